package videoapi

import com.valrino.core.model.NetworkResponse
import com.valrino.data.video.model.VideoDetailsResponse
import com.valrino.data.video.model.VideoResponse
import result.Result
import retrofit2.http.GET
import retrofit2.http.Path

/** The backend's video calls: the video rows of the video page, and one video to play. */
interface VideoApi {
    @GET("sport/video/list")
    suspend fun getVideos(): Result<VideoResponse>

    @GET("sport/video/detail/uid/{uid}")
    suspend fun getVideoDetails(@Path("uid") uid: String): Result<NetworkResponse<VideoDetailsResponse>>
}
