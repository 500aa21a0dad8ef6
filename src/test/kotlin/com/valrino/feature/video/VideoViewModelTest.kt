/*
 * Turns fixed VideoApi answers into VideoViewModel state, reading uiState straight after
 * construction. The tests cover grouping into titled rows, image choice on TV versus mobile, the
 * abroad image and a failure. Only getVideos is used; the details call throws if reached.
 */
package com.valrino.feature.video

import android.app.Application
import com.norbevex.common.model.State
import com.valrino.core.model.AppConfig
import com.valrino.core.model.NetworkResponse
import com.valrino.data.video.model.VideoDetailsResponse
import com.valrino.data.video.model.VideoResponse
import com.valrino.domain.video.usecase.GetVideosUseCase
import com.valrino.feature.video.viewmodel.VideoViewModel
import errors.AppError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import result.Result
import videoapi.VideoApi

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The mobile flag sits in the ninth position; only it changes between calls.
     */
    private fun config(mobile: Boolean) = AppConfig("id", "store", "Valrino", "https://x/", false, 1, "", "", mobile, "tv", "1", "id")
    private fun video(id: String) = VideoResponse.Video(id, "uid-$id", "Title $id", null, "About $id", "medium-$id", null)

    private fun api(answer: Result<VideoResponse>) = object : VideoApi {
        override suspend fun getVideos() = answer
        override suspend fun getVideoDetails(uid: String): Result<NetworkResponse<VideoDetailsResponse>> = error("not used")
    }

    private fun state(answer: Result<VideoResponse>, mobile: Boolean = false) =
        VideoViewModel(config(mobile), GetVideosUseCase(api(answer)), app).uiState.value

    @Test
    fun videoRowsBecomeTvMatchRowsInVipFootballOtherOrder() {
        // Videos in the second list form the VIP row and those in the fourth the Other row; the
        // third is null, so no row appears for it.
        val data = state(Result.Success(VideoResponse(null, listOf(video("1")), null, listOf(video("2"), video("3"))))).data!!
        assertEquals(listOf("VIP" to listOf("uid-1"), "Other" to listOf("uid-2", "uid-3")), data.videosTv!!.map { row -> row.title to row.items.map { it.uuid } })
        val item = data.videosTv!![0].items[0]
        // On TV the image stays empty, while on mobile the medium image is used.
        assertEquals(listOf("Title 1", "", "About 1"), listOf(item.title, item.image, item.description))
        assertEquals("medium-1", state(Result.Success(VideoResponse(null, listOf(video("1")), null, null)), mobile = true).data!!.videosTv!![0].items[0].image)
    }

    @Test
    fun anAbroadImageReplacesTheListAndAFailureIsAnError() {
        val abroad = state(Result.Success(VideoResponse("abroad.png", listOf(video("1")), null, null))).data!!
        assertEquals("abroad.png", abroad.abroadImage)
        // With an abroad image set, the TV rows are null even though a video is present.
        assertNull(abroad.videosTv)
        assertEquals(AppError(500, "down"), (state(Result.Failure(AppError(500, "down"))) as State.Error).error)
    }
}
