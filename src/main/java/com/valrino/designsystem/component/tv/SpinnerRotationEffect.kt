/*
 * Suspends while animating this Animatable toward 360 only when refreshing. Otherwise it returns
 * at once and leaves the current value untouched.
 */
package com.valrino.designsystem.component.tv

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.C_2
import androidx.compose.animation.core.d_2
import androidx.compose.animation.core.e_2

// Turns the rotation to 360 degrees over 1500 ms while refreshing.
suspend fun Animatable<Float, AnimationVector1D>.SpinnerRotationEffect(isRefreshing: Boolean) {
    if (isRefreshing) {
        d_2.c(this, 360f, e_2.j(e_2.m(1500, 0, C_2.c, 2), 0, 6))
    }
}
