/*
 * Bridges the settings panel to one external renderer. The private extension on
 * AnimatedVisibilityScope takes the panel's text, flags, playback state, position, focus requester
 * and callbacks, and hands all of them on unchanged to a single call. Because it extends
 * AnimatedVisibilityScope, it can only be invoked from inside an animated-visibility content
 * block.
 */
package com.valrino.feature.player.ui.tv

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

import com.valrino.feature.player.state.PlaybackStateHolder

@Suppress("LongMethod")
@Composable
private fun AnimatedVisibilityScope.animatedSettingsContent(
    title: String,
    showIcon: Boolean,
    isEnabled: Boolean,
    isSelected: Boolean,
    supportingText: String? = null,
    isLive: Boolean,
    isPlaying: Boolean,
    onClick: () -> Unit,
    playerState: PlaybackStateHolder,
    currentPosition: Long,
    duration: Long,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onBackClick: () -> Unit,
    onDismiss: () -> Unit,
    onReset: () -> Unit,
    focusRequester: FocusRequester,
    onSeek: (Long) -> Unit,
) {
    // Arguments go through by position in declaration order, followed by a trailing null after
    // onSeek. Since most callbacks share the type () -> Unit, reordering the parameters here would
    // swap handlers without a type error.
    androidx.work.J_2.e(
        title,
        showIcon,
        isEnabled,
        isSelected,
        supportingText,
        isLive,
        isPlaying,
        onClick,
        playerState,
        currentPosition,
        duration,
        onLeftClick,
        onRightClick,
        onSettingsClick,
        onBackClick,
        onDismiss,
        onReset,
        focusRequester,
        onSeek,
        null,
    )
}
