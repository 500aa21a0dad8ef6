/*
 * A suspend effect block whose invoke calls b on the held FocusRequester only when onClick is
 * non-null; with a null onClick it does nothing.
 */
package com.valrino.designsystem.component.tv

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

// Requests focus once, but only for clickable content
class ClickFocusEffect(
    private val onClick: (() -> Unit)?,
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (onClick != null) {
            focusRequester.b()
        }
    }
}
