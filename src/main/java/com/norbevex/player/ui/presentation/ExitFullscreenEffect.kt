/*
 * Leaves fullscreen when invoked, and pauses playback if it was running. When enabled and the
 * context is an Activity with a window, it picks a bar controller by SDK level, shows the system
 * bars and locks the screen to portrait. The pause step runs whether or not the flag is set. It
 * records the pause in the shared fullscreen state, which OrientationEffect later reads to resume.
 */
package com.norbevex.player.ui.presentation

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.core.view.r0_2
import androidx.core.view.s0_2
import androidx.core.view.t0_2
import androidx.core.view.u0_2
import playback.Player
import playback.PlayerController
import insets.DecorViewWrapper

internal class ExitFullscreenEffect(
    private val enabled: Boolean,
    private val context: Context,
    private val player: Player,
    private val fullscreenState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The visual change needs both the flag and a real Activity with a window; a non-Activity
        // context skips it silently.
        if (enabled) {
            (context as? Activity)?.let { activity ->
                activity.window?.let { window ->
                    val controller = when {
                        // The checks run from the newest SDK level down, so each device gets the
                        // first wrapper its version supports.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                            u0_2(window, DecorViewWrapper(window.decorView))
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                            t0_2(window, DecorViewWrapper(window.decorView))
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                            s0_2(window, DecorViewWrapper(window.decorView))
                        else -> r0_2(window, DecorViewWrapper(window.decorView))
                    }
                    controller.show(7)
                    controller.show(2)
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }

        // The player must be a PlayerController, or this cast throws ClassCastException.
        val controller = player as PlayerController
        // The state is only set to true when something was actually paused, so resuming later does
        // not start a player that was already stopped.
        if (controller.isPlaying()) {
            controller.setPlaying(false)
            fullscreenState.value = true
        }
    }
}
