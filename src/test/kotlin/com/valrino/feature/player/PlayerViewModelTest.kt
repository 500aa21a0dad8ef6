/*
 * Runs PlayerViewModel with its real use cases over Retrofit services backed by BackendStandIn,
 * and only the PlayerController faked. The viewModel helper starts the backend with a data file,
 * passes the match id, the live flag and a 30,000 ms last position through SavedStateHandle, and
 * waits until loading ends. Tests then check which URL and position reach the fake controller and
 * how play, pause, login gating and error recovery change it.
 */
package com.valrino.feature.player

import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.PlaybackException
import androidx.media3.common.TrackSelectionParameters
import api.ApiProvider
import backend.BackendStandIn
import com.valrino.data.match.remote.MatchService
import com.valrino.data.player.remote.StatService
import com.valrino.data.user.remote.UserApiService
import com.valrino.domain.backendRetrofit
import com.valrino.domain.match.usecase.GetLiveStatusUseCase
import com.valrino.domain.match.usecase.MatchInfoUseCase
import com.valrino.domain.user.until
import com.valrino.domain.user.userRepository
import com.valrino.domain.user.usecase.GetLoginStatusUseCase
import com.valrino.domain.video.usecase.GetVideoDetailsUseCase
import com.valrino.feature.player.viewmodel.PlayerViewModel
import config.AppConfigModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import playbackevent.PlayerEvent
import player.PlayerController
import resources.AppContextHolder
import videoapi.VideoApi
import java.io.File

/** The player screen's view model on its real use cases against the backend stand-in; only the player itself is faked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerViewModelTest {
    @get:Rule
    val dir = TemporaryFolder()

    /** Records what the view model asks of the player (ExoPlayer can't decode here). */
    private class FakeController : PlayerController {
        // Throws if read, so these flows must never touch the player view.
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

    private val controller = FakeController()

    private fun viewModel(uuid: String, live: Boolean, data: File = File("stubs/backend/data.json")): PlayerViewModel {
        val retrofit = backendRetrofit(BackendStandIn.start(data))
        val strings = AppContextHolder(RuntimeEnvironment.getApplication().resources)
        val matches = ApiProvider(retrofit.create(MatchService::class.java))
        // The user repository uses an empty temporary folder, so the viewer is signed out.
        val vm = PlayerViewModel(
            controller, SavedStateHandle(mapOf("uuid" to uuid, "live" to live, "lastPositionWatched" to 30_000L)),
            MatchInfoUseCase(strings, matches), retrofit.create(StatService::class.java), GetLiveStatusUseCase(matches),
            GetLoginStatusUseCase(userRepository(retrofit.create(UserApiService::class.java), dir.root)),
            GetVideoDetailsUseCase(AppConfigModule.createAppConfig(), retrofit.create(VideoApi::class.java), strings),
        )
        until("the match") { !vm.uiState.value.loading }
        return vm
    }

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun aLiveMatchPlaysItsStreamAndTheControlsPauseAndResumeIt() {
        val vm = viewModel("m-live-1001", live = true)
        // A live stream starts at 0, ignoring the saved 30,000 ms position.
        assertEquals(listOf(0L to "https://live.media-hub.example/1001/index.m3u8"), controller.loads)
        assertTrue(vm.uiState.value.widget.statLink.endsWith("stat/m-live-1001"))

        // Each player action toggles playback: first a pause, then a resume.
        vm.onPlayerAction(vm.uiState.value)
        assertEquals(false, controller.on)
        vm.onPlayerAction(vm.uiState.value)
        assertEquals(true, controller.on)
    }

    @Test
    fun aLoginForcedMatchAsksASignedOutViewerToLogInInsteadOfPlaying() {
        val data = dir.newFile("data.json").apply {
            // A copy of the backend data with login_force switched to true for the first
            // occurrence only.
            writeText(File("stubs/backend/data.json").readText().replaceFirst("\"login_force\": false", "\"login_force\": true"))
        }
        val vm = viewModel("m-live-1001", live = true, data)
        assertEquals(true, vm.uiState.value.loginRequired)
        assertEquals(emptyList<Pair<Long, String>>(), controller.loads)

        // With login required nothing is loaded, and the action does not start playback.
        vm.onPlayerAction(vm.uiState.value)
        assertEquals(false, controller.on)
    }

    @Test
    fun aVideoPlaysItsHlsLinkFromTheLastPositionAndResumesThereAfterAnError() {
        val vm = viewModel("vd2002", live = false)
        // A video resumes from the saved 30,000 ms.
        assertEquals(listOf(30_000L to "https://vod.media-hub.example/2002/index.m3u8"), controller.loads)

        // The error carries the position 42,000 ms, and after refresh the video reloads from
        // there.
        vm.onPlayerError(PlaybackException("io", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED), 42_000L)
        assertEquals(PlaybackException.ERROR_CODE_IO_UNSPECIFIED, vm.uiState.value.error?.code)
        vm.onRefresh()
        until("the reload") { controller.loads.size == 2 }
        assertEquals(42_000L to "https://vod.media-hub.example/2002/index.m3u8", controller.loads.last())
    }
}
