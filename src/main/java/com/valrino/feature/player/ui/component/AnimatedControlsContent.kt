/*
 * Supplies the body of an animated-content slot by rendering SharedComposables.PlayerControls with
 * the layout, subtitle and visibility flags fixed at construction. The callback given to the
 * controls is a ControlsAction over the player, coroutine scope and controls state. The same
 * instance is reused across calls until one of those inputs changes.
 */
package com.valrino.feature.player.ui.component

import androidx.compose.animation.L_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import com.valrino.feature.player.state.PlaybackStateHolder
import com.valrino.navigation.SharedComposables
import kotlinx.coroutines.CoroutineScope
import player.PlayerController

class AnimatedControlsContent(
    val isTvLayout: Boolean,
    val showSubtitles: Boolean,
    val isVisible: Boolean,
    val player: PlayerController,
    val coroutineScope: CoroutineScope,
    val controlsState: PlaybackStateHolder
) : Function3<L_2, Composer, Int, Unit> {
    override fun invoke(animatedContent: L_2, composer: Composer, flags: Int) {
        val composerImpl = composer as r_2
        composerImpl.P(-2061257564)
        // Recreate the remembered callback when any of its inputs changed.
        val inputsChanged = composerImpl.h(player) or
            // Using or instead of || makes all three h calls run on every invocation, even when an
            // earlier input already reports a change.
            composerImpl.h(coroutineScope) or
            composerImpl.h(controlsState)
        var controlsVisibilityCallback = composerImpl.G()
        // A value from G() equal to m_2.a also forces a new ControlsAction, which is then handed
        // to Z.
        if (inputsChanged || controlsVisibilityCallback == androidx.compose.runtime.m_2.a) {
            controlsVisibilityCallback = ControlsAction(player, coroutineScope, controlsState, 1)
            composerImpl.Z(controlsVisibilityCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val onControlsVisibilityChanged = controlsVisibilityCallback as () -> Unit
        composerImpl.p(false)
        SharedComposables.PlayerControls(
            isTvLayout,
            showSubtitles,
            null,
            isVisible,
            onControlsVisibilityChanged,
            composerImpl,
            0,
            4
        )
    }
}
