/*
 * Animates the progress indicator toward a percentage given from 0 to 100, scaled to 0–1 over 200
 * ms.
 */
package com.valrino.feature.splash.ui.tv

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.C_2
import androidx.compose.animation.core.tween

internal suspend fun ProgressAnimationEffect(
    progress: Int,
    progressIndicator: Animatable<Float, AnimationVector1D>
) {
    // Zero or negative progress leaves the indicator where it is; for example, 45 animates to
    // 0.45.
    if (progress > 0) {
        progressIndicator.animateTo(
            targetValue = progress / 100f,
            animationSpec = tween(
                durationMillis = 200,
                easing = C_2.b
            )
        )
    }
}
