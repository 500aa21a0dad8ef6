/*
 * Suspend action that runs a padding animation to completion and only then calls whichever logout
 * callback the State holds at that moment.
 */
package com.valrino.feature.account.ui.tv

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.C_2
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class PaddingAnimationCoroutine(
	private val padding: Animatable<Float, AnimationVector1D>,
	private val latestOnLogout: State<() -> Unit>
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// Animate the padding to its target, then run the latest logout callback.
		padding.animateTo(32f, tween(durationMillis = 1500, delayMillis = 200, easing = C_2.b))
		// If the coroutine is cancelled during animateTo, the call throws and this callback never
		// runs.
		latestOnLogout.value.invoke()
	}
}
