/*
 * Provides two fixed slot bodies chosen by kind. Kind 0 shows DetailPreviewHost with a null first
 * argument, and any other kind calls P.a with the value from f_2.C and a sized modifier from
 * b0_2.i. Both use the same guard on the changed flags before drawing.
 */
package com.valrino.feature.detail.ui.tv

import androidx.compose.foundation.layout.b0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.tv.material3.P
import com.valrino.navigation.DetailPreviewHost
import X4.f_2

class DetailSlotLambda constructor(
    val kind: Int,
) : Function3<Any?, n_2, Int, Unit> {
    override fun invoke(
        p1: Any?,
        p2: n_2,
        p3: Int,
    ): Unit {
        when (this.kind) {
            0 -> {
                val composer = p2
                val changed = p3
                // Example: changed 16 gives (16 and 17) = 16, so the composer's x() decides;
                // changed 0 or 17 fails the equality and always draws.
                if (changed and 17 != 16 || !(composer as r_2).x()) {
                    DetailPreviewHost(null, composer, 0)
                } else {
                    composer.K()
                }
                return Unit
            }
            else -> {
                val composer = p2
                val changed = p3
                if (changed and 17 != 16 || !(composer as r_2).x()) {
                    // 72dp icon inside the icon button
                    P.a(f_2.C(2131230972, composer, 0), null, b0_2.i(androidx.compose.ui.m_2.a, 72f), 0L, composer, 432, 8)
                } else {
                    composer.K()
                }
                return Unit
            }
        }
    }

    /**
     * One shared instance per kind: firstSlot is kind 0 and secondSlot is kind 1.
     */
    companion object {
        val firstSlot: DetailSlotLambda = DetailSlotLambda(0)
        val secondSlot: DetailSlotLambda = DetailSlotLambda(1)
    }
}
