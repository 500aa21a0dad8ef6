// Pending: runs once PlayerViewModel and its use cases are in the build. Checked green against stand-in use cases
// taking lambdas (MatchInfoUseCase { result }, GetLoginStatusUseCase(true)...): build their fakes from the real ones.
package com.valrino.feature.player

import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.PlaybackException
import androidx.media3.common.TrackSelectionParameters
import com.valrino.core.model.MatchInfo
import com.valrino.core.model.request.StatRequest
import com.valrino.data.player.remote.StatService
import com.valrino.domain.match.usecase.GetLiveStatusUseCase
import com.valrino.domain.match.usecase.MatchInfoUseCase
import com.valrino.domain.user.usecase.GetLoginStatusUseCase
import com.valrino.domain.video.usecase.GetVideoDetailsUseCase
import com.valrino.feature.player.viewmodel.PlayerViewModel
import errors.AppError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playbackevent.PlayerEvent
import player.PlayerController
import player.PlayerViewHolder
import result.Failure
import result.Result
import result.Success

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerViewModelTest {
    private class FakeController : PlayerController {
        override val viewHolder get() = error("no view")
        var on = false
        val loads = mutableListOf<Pair<Long, String>>()
        override fun isPlaying() = on
        override fun setPlaying(playing: Boolean) { on = playing }
        override fun currentPosition() = 0L
        override fun load(position: Long, url: String, videoId: String) { loads += position to url; on = true }
        override fun setTrackParams(params: TrackSelectionParameters?) {}
        override fun setSpeed(speed: Float) {}
        override fun setListener(listener: ((PlayerEvent) -> Unit)?) {}
        override fun commitEvent() {}
    }

    private val stats = object : StatService {
        override suspend fun sendStat(statLink: String, request: StatRequest): Result<Unit> = Success(Unit)
    }

    private fun viewModel(controller: PlayerController, live: Boolean, video: Result<MatchInfo>) = PlayerViewModel(
        controller, SavedStateHandle(mapOf("uuid" to "m1", "live" to live, "lastPositionWatched" to 30_000L)),
        MatchInfoUseCase { video }, stats, GetLiveStatusUseCase { error("no poll") }, GetLoginStatusUseCase(true),
        GetVideoDetailsUseCase { video },
    )

    @Test
    fun loadsTheStreamLinkAndTogglesPlayPause() {
        val controller = FakeController()
        val vm = viewModel(controller, live = false, Success(MatchInfo(title = "Final", m3u8 = "https://cdn/m1.m3u8", statLink = "https://stats/m1")))
        assertEquals(listOf(30_000L to "https://cdn/m1.m3u8"), controller.loads)
        assertEquals("https://stats/m1", vm.uiState.value.widget.statLink)
        vm.onPlayerAction(vm.uiState.value)
        assertFalse(controller.on)
        vm.onPlayerError(PlaybackException("io", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED), 42_000L)
        assertTrue(vm.uiState.value.error != null)
        vm.onRefresh()
        assertEquals(42_000L to "https://cdn/m1.m3u8", controller.loads.last())
    }

    @Test
    fun aFailedLoadShowsTheErrorAndPlaysNothing() {
        val controller = FakeController()
        val vm = viewModel(controller, live = true, Failure(AppError(500, "down")))
        assertEquals(500, vm.uiState.value.error?.code)
        assertTrue(controller.loads.isEmpty())
    }
}
