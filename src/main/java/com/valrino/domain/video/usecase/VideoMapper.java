/*
 * Converts a list of video response items into domain Video objects, one for one and in the same
 * order, filling absent optional text fields with empty strings.
 */
package com.valrino.domain.video.usecase;

import com.valrino.data.video.model.VideoResponse;
import com.valrino.domain.video.model.Video;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VideoMapper {

    public static final ArrayList<Video> toDomainVideos(List<VideoResponse.Video> videos) {
        // Pre-sizes the result to the input's size, since any List is a Collection; a null list
        // throws before any mapping, and an empty one yields a new empty ArrayList.
        ArrayList<Video> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videos, 10));
        Iterator<VideoResponse.Video> iterator = videos.iterator();
        while (iterator.hasNext()) {
            // bigPoster also falls back to an empty string, while id, uid, title and description
            // are copied without any substitution.
            VideoResponse.Video videoDto = iterator.next();
            // Missing uuid and poster values become empty strings
            Video video = new Video(
                    videoDto.getId(),
                    videoDto.getUid(),
                    videoDto.getUuid() != null ? videoDto.getUuid() : "",
                    videoDto.getTitle(),
                    videoDto.getPoster() != null ? videoDto.getPoster() : "",
                    videoDto.getBigPoster() != null ? videoDto.getBigPoster() : "",
                    videoDto.getDescription()
            );
            destination.add(video);
        }
        return destination;
    }
}
