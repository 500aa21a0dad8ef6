/*
 * Serves as two composable lambdas chosen by `mode`. Mode 0 draws AppTheme.LoadingIndicator for
 * the navigator. Any other mode renders a B3.i_2 state, showing either an animated block or
 * AppTheme.AccountPage depending on state.f. The non-zero branch creates a mode-0 instance as the
 * content of its animated block, so the two branches nest.
 */
package com.valrino.feature.account.ui.tv

import H6.o_2

import androidx.compose.animation.K_2
import androidx.compose.runtime.r_2

import com.valrino.navigation.AppTheme

import x6.z_2

class AnimatedNavContent(val navigator: D3.d_2, val mode: Int) : o_2 {

    override fun a(o: Any?, o1: Any?, o2: Any?): Any {
        when (mode) {
            0 -> {
                // Mode 0 uses only the second argument and draws unconditionally, with no skip
                // check.
                val composer = o1 as androidx.compose.runtime.n_2
                AppTheme.LoadingIndicator(null, navigator, composer, 0)
                return z_2.a
            }
            else -> {
                val state = o as B3.i_2
                val composer = o1 as androidx.compose.runtime.n_2
                val changed = (o2 as Number).toInt()
                // If bits 1–2 of changed are clear, 4 or 2 is added depending on f(state). The
                // result is masked with 0x13 and compared to 18. Example: changed = 16 and f false
                // gives 16|2 = 18, so the body is skipped when x() is true.
                if (((if ((changed and 6) == 0) changed or (if ((composer as r_2).f(state)) 4 else 2) else changed) and 0x13) == 18
                        && (composer as r_2).x()) {
                    (composer as r_2).K()
                } else if (state.f) {
                    val composerImpl = composer as r_2
                    // Each branch opens its own group key, so switching state.f replaces one group
                    // with the other rather than mixing their slots.
                    composerImpl.P(-630631946)
                    // K_2.f receives a constant true and wraps a fresh mode-0 instance as its
                    // content.
                    K_2.f(true, null, null, null, null,
                            androidx.compose.runtime.internal.e_2.d(-965361700, AnimatedNavContent(navigator, 0), composerImpl), composerImpl, 196614,
                            30)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as r_2
                    composerImpl.P(-630502304)
                    // state.b and state.a are passed in that order, and the third argument is
                    // null.
                    AppTheme.AccountPage(state.b, state.a, null, composerImpl, 0)
                    composerImpl.p(false)
                }
                return z_2.a
            }
        }
    }
}
