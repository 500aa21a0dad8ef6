/*
 * Tests the player's control pieces on their own: the PlaybackStateHolder auto-hide countdown, the
 * seek actions, the ExoPlayer controller and the watch-time reporter. Timing tests run in runTest,
 * so virtual time drives the countdown and the per-minute reports. The controller test uses a real
 * ExoPlayer from PlayerControllerFactory.
 */
package com.valrino.feature.player

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import com.valrino.feature.player.state.PlaybackStateHolder
import com.valrino.core.model.request.StatRequest
import com.valrino.feature.player.ui.component.WatchTimeStatsReporter
import com.valrino.feature.player.ui.tv.SeekBackwardAction
import com.valrino.feature.player.ui.tv.SeekForwardAction
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import player.ExoPlayerController
import player.PlayerControllerFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerControlsTest {
    @Test
    fun controlsHideWhenTheCountdownEndsOrAtOnce() = runTest {
        // With 3 here, the controls are still shown at 2.5 s and hidden by 3.5 s.
        val holder = PlaybackStateHolder(backgroundScope, 3)
        holder.emitInitialPage()
        runCurrent()
        assertTrue(holder.isControllerVisible)
        advanceTimeBy(2_500)
        assertTrue(holder.isControlsVisible())
        advanceTimeBy(1_000)
        assertFalse(holder.isControllerVisible)

        // hideControls hides at once, without waiting for the countdown started by showControls.
        holder.showControls(100)
        runCurrent()
        holder.hideControls()
        runCurrent()
        assertFalse(holder.isControllerVisible)
    }

    @Test
    fun seekKeysMove15SecondsWithinTheTimelineAndKeepTheControlsShown() = runTest {
        val holder = PlaybackStateHolder(backgroundScope, 5)
        val progress = mutableFloatStateOf(10_000f)
        val reported = mutableListOf<Float>()
        // From 10,000: back 15 s stops at 0, then forward gives 15,000, 30,000, and 40,000, capped
        // at the 40,000 duration.
        SeekBackwardAction(this, { reported += it }, holder, progress).invoke()
        SeekForwardAction(this, 40_000L, { reported += it }, holder, progress).invoke()
        SeekForwardAction(this, 40_000L, { reported += it }, holder, progress).invoke()
        SeekForwardAction(this, 40_000L, { reported += it }, holder, progress).invoke()
        runCurrent()
        assertEquals(listOf(0f, 15_000f, 30_000f, 40_000f), reported)
        // Seeking keeps the controls on screen.
        assertTrue(holder.isControllerVisible)
    }

    @Test
    fun controllerLoadsALinkAndPlayPauseDrivesExoPlayer() {
        val controller = PlayerControllerFactory.create(RuntimeEnvironment.getApplication(), PlayerControllerFactory.defaultOptions)
        val exo = (controller as ExoPlayerController).exoPlayer
        controller.load(0L, "http://127.0.0.1:9/live/index.mp4", "match-1")
        assertEquals("match-1", exo.currentMediaItem?.mediaId)
        // Loading puts the item in buffering with playWhenReady true; setPlaying(false) clears it.
        assertEquals(Player.STATE_BUFFERING, exo.playbackState)
        assertTrue(exo.playWhenReady)
        controller.setPlaying(false)
        assertFalse(exo.playWhenReady)
        assertEquals(15_000L, exo.seekBackIncrement)
        controller.commitEvent()
    }

    @Test
    fun watchTimeIsReportedEveryMinute() = runTest {
        val reports = mutableListOf<Pair<String, StatRequest>>()
        val watchTime = mutableLongStateOf(0L)
        val job = launch {
            WatchTimeStatsReporter("https://stats/m/1", true, null, "720p", 0L, 0L, mutableStateOf(true), watchTime,
                mutableStateOf({ link: String, req: StatRequest -> reports += link to req }))
        }
        // No report before the first minute; by 121 s in total exactly two have been sent.
        advanceTimeBy(59_000)
        assertTrue(reports.isEmpty())
        advanceTimeBy(62_000)
        job.cancel()
        assertEquals(2, reports.size)
        assertEquals("play", reports[1].second.currentState)
        // The second report says "play" with player time 120.
        assertEquals(120L, reports[1].second.currentPlayerTime)
    }
}
