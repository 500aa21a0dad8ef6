/*
 * Renders one text label, read from the aparat_go string resource, as a three-argument content
 * lambda: the composer arrives as the second argument and the changed bitmask as the third, while
 * the first is ignored. The modifier is built from the current alpha value and the numbers 4 and
 * 2. The text uses weight 600 and a style whose size depends on large.
 */
package com.valrino.designsystem.component.mobile

import androidx.compose.foundation.layout.j_2
import androidx.compose.material3.N0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r1
import androidx.compose.runtime.r_2
import androidx.compose.ui.draw.h
import androidx.compose.ui.m_2
import androidx.compose.ui.p_2
import androidx.compose.ui.text.J_2
import androidx.compose.ui.text.font.E_2
import androidx.compose.ui.text.style.f_2
import androidx.compose.ui.text.w
import com.valrino.designsystem.R
import core.UnitValue
import functions.ComposableFunction3
import kotlin.collections.N_2
import uikit.StringResources

class AparatTextButtonContent(
    @JvmField val alpha: r1,
    @JvmField val large: Boolean,
) : ComposableFunction3 {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val composer = p2 as n_2
        // Bitmask of changed flags from the caller; only its bits 0x11 are tested below.
        val changed = (p3 as Number).toInt()
        // Nothing changed and the composer may skip this group.
        if (((changed and 0x11) == 0x10) && (composer as r_2).x()) {
            (composer as r_2).K()
        } else {
            val modifier: p_2 = j_2.m(
                h.a(m_2.a, (alpha.value as Number).toFloat()),
                4f,
                2f,
            )
            val fontWeight = E_2(600)
            val text = StringResources.getString(R.string.aparat_go, composer)
            // The size put into the style is 10 when large is true and 8 otherwise; every other
            // style argument is fixed.
            val style = J_2(0L, N_2.K(if (large) 10 else 8), null, null, 0, w(), 16252925)
            N0_2.a(
                text,
                modifier,
                0L,
                0L,
                null,
                fontWeight,
                null,
                0L,
                null,
                f_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                196608,
                0,
                64988,
            )
        }
        // Both the skip path and the drawing path return the unit value.
        return UnitValue.INSTANCE
    }
}
