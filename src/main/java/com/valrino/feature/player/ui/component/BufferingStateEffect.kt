/*
 * Copies the loading flag into the buffering state holder.
 */
package com.valrino.feature.player.ui.component

import androidx.compose.runtime.MutableState

suspend fun BufferingStateEffect(
    loading: Boolean,
    buffering: MutableState<Boolean>
) {
    buffering.value = loading
}
