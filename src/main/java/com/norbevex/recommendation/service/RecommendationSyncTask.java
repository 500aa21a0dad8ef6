package com.norbevex.recommendation.service;

import com.norbevex.recommendation.model.ChannelData;
import com.norbevex.recommendation.model.ProgramData;

/** The app's channel and its programs in the TV provider. */
public interface RecommendationSyncTask {
    /** The provider id of the channel whose internal id is {@code id}, or null. */
    Long findChannelId(String id);

    /**
     * channelId here and below is the provider id from findChannelId or insertChannel, not the
     * internal string id.
     */
    void removeChannelPrograms(long channelId);

    /** Adds the channel; returns its provider id, or null when the provider refused it. */
    Long insertChannel(ChannelData channel);

    void updateChannel(long channelId, ChannelData channel);

    void deleteProgramsForChannel(long channelId);

    void insertProgram(long channelId, ProgramData program);
}
