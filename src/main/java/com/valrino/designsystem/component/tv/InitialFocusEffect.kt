/*
 * A suspend effect block that calls b on its FocusRequester on every run, with no condition and no
 * use of the scope.
 */
package com.valrino.designsystem.component.tv

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class InitialFocusEffect(
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.b()
    }
}
