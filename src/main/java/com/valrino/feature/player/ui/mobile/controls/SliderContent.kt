/*
 * Draws a slider track in the given colours. Kind 0 uses l0_2.a.b with the modifier b0_2.e(m_2.a,
 * 2), and any other kind delegates to NavigationOverlays.SliderTrack. Both paths first fold a
 * sliderState comparison into the flags, skip when allowed, and then forward the flags.
 */
package com.valrino.feature.player.ui.mobile.controls

import androidx.compose.foundation.layout.b0_2
import androidx.compose.material3.G0_2
import androidx.compose.material3.e0_2
import androidx.compose.material3.l0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.m_2
import com.valrino.navigation.NavigationOverlays

/**
 * Slider track content; [kind] selects between the default track and
 * [NavigationOverlays.SliderTrack].
 */
class SliderContent(
    val colors: e0_2,
    val kind: Int
) : (G0_2, n_2, Int) -> Unit {
    override fun invoke(sliderState: G0_2, composer: n_2, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // Bit 3 (value 8) chooses the comparison, f or h. The result sets bits 1 and 2 to 4 on
            // a change, or to 2 otherwise.
            val stateChanged = if ((dirty and 8) == 0) {
                (composer as r_2).f(sliderState)
            } else {
                (composer as r_2).h(sliderState)
            }
            dirty = dirty or (if (stateChanged) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && (composer as r_2).x()) {
            composer.K()
            return
        }
        when (kind) {
            // Mask 0xe passes bits 1 to 3 through unshifted.
            0 -> l0_2.a.b(
                sliderState, b0_2.e(m_2.a, 2), false, colors, null, null, 0, 1, composer,
                0x6d86038 or (dirty and 0xe), 36
            )
            else -> {
                // Shifts bits 1 to 3 up to bits 4 to 6 and adds 0x40. For example, dirty=2 gives
                // 16 or 64 = 80, and dirty=4 gives 96.
                val trackChanged = ((dirty shl 3) and 0x70) or 0x40
                NavigationOverlays.SliderTrack(colors, sliderState, null, composer, trackChanged)
            }
        }
    }
}
