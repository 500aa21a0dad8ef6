/*
 * Draws a button's content as an optional icon followed by a text label. When icon is set, its
 * painter is loaded and drawn with a modifier built from 18f, and then j_2.c places an element
 * built from 8f before the text. Without an icon, only the text is drawn. The icon colour comes
 * from tint when one is given and from color otherwise, while the text always uses textStyle.
 */
package com.valrino.designsystem.component.mobile

import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.material3.E_2
import androidx.compose.material3.N0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.w
import androidx.compose.ui.m_2
import androidx.compose.ui.p_2
import androidx.compose.ui.text.J_2
import androidx.compose.ui.text.style.f_2
import core.UnitValue
import functions.ComposableFunction3
import graphics.ImagePainter
import kotlin.collections.K_2
import resources.ImageResources

class OutlinedButtonContent(
    @JvmField val icon: Int?,
    @JvmField val tint: w?,
    @JvmField val color: Long,
    @JvmField val text: String,
    @JvmField val textStyle: J_2,
) : ComposableFunction3 {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val composer = p2 as n_2
        val changed = (p3 as Number).toInt()
        // Nothing changed and the composer may skip this group.
        if (((changed and 0x11) == 0x10) && (composer as r_2).x()) {
            (composer as r_2).K()
        } else {
            val composer1 = composer as r_2
            // The optional icon is bracketed between P(-334538999) and p(false), so that pair is
            // present whether icon is null or not.
            composer1.P(-334538999)
            icon?.also {
                val iconPainter: ImagePainter = ImageResources.loadPainter(it, composer1, 0)
                val modifier = m_2.a
                val iconModifier: p_2 = b0_2.i(modifier, 18f)
                E_2.a(
                    iconPainter,
                    null,
                    iconModifier,
                    tint?.a ?: color,
                    composer1,
                    432,
                    0,
                )
                j_2.c(composer1, b0_2.l(modifier, 8f))
            }

            composer1.p(false)
            // The text goes through K_2.J before display and gets no modifier of its own.
            N0_2.a(
                K_2.J(text),
                null,
                0L,
                0L,
                null,
                null,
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
                textStyle,
                composer1,
                0,
                0,
                65022,
            )
        }
        return UnitValue.INSTANCE
    }
}
