/*
 * Draws a slider thumb in one of two ways chosen by kind. With kind 0, tintState holds the colour
 * and enabledState the enabled flag, and both go to SliderThumb. With any other kind the two
 * states swap roles: tintState holds a focused flag and enabledState the colour. Focus also
 * switches the highlight from w.c to the accent colour read from LocalAppColors.
 */
package com.valrino.feature.player.ui.mobile.controls

import androidx.compose.material3.G0_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.w
import com.valrino.navigation.NavigationOverlays
import designsystem.AppColors
import playercontrols.PlayerComposablesKt
import theme.ThemeLocals

/**
 * Slider thumb content; [kind] selects between the two thumb variants.
 */
class ControlsTintContent(
    val isPlaying: Boolean,
    val positionMs: Long,
    val tintState: j0_2,
    val enabledState: j0_2,
    val kind: Int
) : (G0_2, n_2, Int) -> Unit {
    override fun invoke(sliderState: G0_2, composer: n_2, changed: Int) {
        when (kind) {
            0 -> {
                // Both variants skip through K() only when bits 0 and 4 of changed (mask 0x11)
                // read exactly 16 and x() is true.
                if ((changed and 0x11) == 16 && (composer as r_2).x()) {
                    composer.K()
                } else {
                    val color = (tintState.value as w).a
                    val enabled = enabledState.value as Boolean
                    PlayerComposablesKt.SliderThumb(color, isPlaying, enabled, positionMs, null, composer, 0)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as r_2).x()) {
                    composer.K()
                } else {
                    val focused = tintState.value as Boolean
                    val color = (enabledState.value as w).a
                    val composerImpl = composer as r_2
                    // The accent lookup has its own P(-259210089)…p(false) group, which is opened
                    // only when focused and sits inside the outer P(1633372753) group.
                    composerImpl.P(1633372753)
                    val highlight: Long
                    if (tintState.value as Boolean) {
                        composerImpl.P(-259210089)
                        val colors = composerImpl.k(ThemeLocals.LocalAppColors) as AppColors
                        composerImpl.p(false)
                        highlight = colors.accent
                    } else {
                        highlight = w.c
                    }
                    composerImpl.p(false)
                    NavigationOverlays.FocusedSliderThumb(
                        color, highlight, isPlaying, focused, positionMs, null, composerImpl, 0
                    )
                }
            }
        }
    }
}
