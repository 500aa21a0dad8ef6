/*
 * Lays out the player controls as a full-width column that holds an optional seek bar and, below
 * it, a full-width row hosting ControlsBar. Both layout nodes follow the same sequence: compute
 * the measure policy, read the hash and locals, materialize the modifier, call T(), then write
 * policy, locals, hash and modifier through the shared setters. isExpanded drives every size here:
 * padding, inset and row spacing. The two p(true) calls at the end close the row and then the
 * column, in that order.
 */
package com.valrino.feature.player.ui.mobile.controls

import androidx.compose.animation.L_2
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.m_2
import androidx.compose.ui.q_2
import androidx.privacysandbox.ads.adservices.java.internal.a_2
import com.valrino.feature.player.state.PlaybackStateHolder
import playercontrols.PlayerComposablesKt
import playercontrols.PlayerControlsLayoutKt

/**
 * Controls content: a column with the seek bar above a row of control buttons.
 */
class AnimatedControlsContent(
    val isExpanded: Boolean,
    val isPlaying: Boolean,
    val isBuffering: Boolean,
    val positionMs: Long,
    val durationMs: Long,
    val playerState: PlaybackStateHolder,
    val onSeek: (Long) -> Unit,
    val isLive: Boolean,
    val showSubtitles: Boolean,
    val isMuted: Boolean,
    val title: String,
    val onPlayPause: () -> Unit,
    val onNext: () -> Unit,
    val onPrevious: () -> Unit,
    val onSettings: () -> Unit,
    val onFullscreen: () -> Unit,
    val onBack: () -> Unit,
    val onSpeedClick: () -> Unit,
    val onDismiss: () -> Unit
) : (L_2, n_2, Int) -> Unit {
    override fun invoke(scope: L_2, composer: n_2, changed: Int) {
        val modifier = m_2.a
        val fullWidth = b0_2.d(modifier, 1.0f)
        // The outer call pads by 18 when expanded and by 12 otherwise. The inner call gets 22 and
        // 22 when expanded, and 0 and 8 when collapsed.
        val columnModifier = androidx.compose.foundation.layout.j_2.n(
            androidx.compose.foundation.layout.j_2.o(
                fullWidth, 0.0f, if (!isExpanded) 0f else 22f, 0.0f, if (isExpanded) 22f else 8f, 5
            ),
            if (isExpanded) 18f else 12f, 0.0f, 2
        )

        // Column node
        val columnPolicy = v_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.a_2.m, composer, 0)
        val composerImpl = composer as r_2
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnMaterialized = q_2.d(composer, columnModifier)
        val nodeFactory = androidx.compose.ui.node.i_2.b
        composerImpl.T()
        // After T(), composerImpl.O chooses between l(nodeFactory) and c0(). The setters that
        // follow act on whichever node results.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.c0()
        }
        val policySetter = androidx.compose.ui.node.i_2.e
        androidx.compose.runtime.d_2.T(policySetter, composer, columnPolicy)
        val localsSetter = androidx.compose.ui.node.i_2.d
        androidx.compose.runtime.d_2.T(localsSetter, composer, columnLocals)
        val hashSetter = androidx.compose.ui.node.i_2.f
        // The hash is written only when O is true or the stored slot value differs from
        // columnHash, so an unchanged hash causes no write.
        if (composerImpl.O || composerImpl.G() != columnHash) {
            a_2.D(columnHash, composerImpl, columnHash, hashSetter)
        }
        val modifierSetter = androidx.compose.ui.node.i_2.c
        androidx.compose.runtime.d_2.T(modifierSetter, composer, columnMaterialized)

        // The P(-1347965025)…p(false) pair is opened and closed on every call, whether or not the
        // seek bar appears inside it.
        composerImpl.P(-1347965025)
        // The bar is hidden only while buffering and not playing. For example, isPlaying=false
        // with isBuffering=true hides it, and any other combination shows it.
        if (isPlaying || !isBuffering) {
            // The single set padding value is 12 when expanded and 0 when collapsed.
            val seekBarModifier = androidx.compose.foundation.layout.j_2.o(
                modifier, 0.0f, 0.0f, 0.0f, if (!isExpanded) 0f else 12f, 7
            )
            PlayerComposablesKt.SeekBar(
                0, positionMs, durationMs, onSeek, composer, seekBarModifier, playerState, isBuffering
            )
        }
        composerImpl.p(false)

        // Row node with the control buttons
        val rowModifier = b0_2.d(modifier, 1.0f)
        val rowAlignment = androidx.compose.ui.a_2.k
        // Buttons are spaced 12 apart when expanded and 8 otherwise. The row reuses nodeFactory
        // and the setters read for the column.
        val rowPolicy = W_2.a(
            androidx.compose.foundation.layout.i_2.g(if (isExpanded) 12f else 8f), rowAlignment, composer, 48
        )
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowMaterialized = q_2.d(composer, rowModifier)
        composerImpl.T()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.c0()
        }
        androidx.compose.runtime.d_2.T(policySetter, composer, rowPolicy)
        androidx.compose.runtime.d_2.T(localsSetter, composer, rowLocals)
        if (composerImpl.O || composerImpl.G() != rowHash) {
            a_2.D(rowHash, composerImpl, rowHash, hashSetter)
        }
        androidx.compose.runtime.d_2.T(modifierSetter, composer, rowMaterialized)
        // Both Long arguments share a type, so a swap would still compile; here durationMs comes
        // before positionMs.
        PlayerControlsLayoutKt.ControlsBar(
            isExpanded, isLive, isBuffering, showSubtitles, isMuted, title,
            isPlaying, playerState, durationMs, positionMs, onPlayPause,
            onNext, onPrevious, onSettings, onFullscreen, onBack,
            onSpeedClick, onDismiss, composer, 6, 0
        )
        composerImpl.p(true)
        composerImpl.p(true)
    }
}
