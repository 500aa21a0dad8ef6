/*
 * Builds a horizontal layout with a QR image made from `link` on the left and a column of texts on
 * the right, emitting the Compose layout nodes by hand. Each node is set up in a fixed order:
 * measure policy, then locals, then key hash, then modifier. The row is opened first, followed by
 * the image, the nested column and its texts. The column and then the row are closed by the two
 * p(true) calls at the end. The QR drawable is wrapped in a DrawablePainter held in a composer
 * slot, and theme colors and typography are read from the w3.b_2 composition locals.
 */
package com.valrino.feature.account.ui.tv

import android.graphics.drawable.Drawable

import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.Y_2
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.s1
import androidx.compose.runtime.v0_2
import androidx.compose.ui.graphics.G_2
import androidx.compose.ui.p_2
import androidx.compose.ui.q_2
import androidx.compose.ui.text.font.E_2
import androidx.tv.material3.G0_2
import androidx.work.J_2

import com.valrino.navigation.AppTheme
import com.google.accompanist.drawablepainter.DrawablePainter

import kotlin.collections.K_2
import kotlin.collections.N_2

import x6.z_2

/**
 * `link` is both the QR input and, with `code`, the text handed to AppTheme.LinkAndCodeText at the
 * end.
 */
class AccountHeader(val link: String, val code: String) : H6.n_2 {

    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as androidx.compose.runtime.n_2
        // When the low two bits of the changed flags equal 2 and composer.x() is true, nothing is
        // emitted and only K() runs; every other flag value builds the full layout.
        if (((o1 as Number).toInt() and 3) == 2 && (composer as r_2).x()) {
            (composer as r_2).K()
        } else {
            // 32f separates the QR image from the text column; a_2.j is the row's vertical
            // alignment.
            val rowSpacing = androidx.compose.foundation.layout.i_2.g(32f)
            val modifier = androidx.compose.ui.m_2.a
            val rowPolicy: Y_2 = W_2.a(rowSpacing, androidx.compose.ui.a_2.j, composer, 6)
            val composerImpl = composer as r_2
            // The key hash is captured before the node starts so it can be compared with G() after
            // the node is entered.
            val rowKeyHash = composerImpl.P
            val rowLocals: v0_2 = composerImpl.m()
            val rowModifier: p_2 = q_2.d(composer, modifier)
            val createNode = androidx.compose.ui.node.i_2.b
            composerImpl.T()
            // When O is true the row node is created through createNode; otherwise c0() is called
            // on the existing node.
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.c0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.i_2.e
            androidx.compose.runtime.d_2.T(setMeasurePolicy, composer, rowPolicy)
            val setLocals = androidx.compose.ui.node.i_2.d
            androidx.compose.runtime.d_2.T(setLocals, composer, rowLocals)
            val setKeyHash = androidx.compose.ui.node.i_2.f
            // The key hash is written only when O is true or the stored value G() differs from
            // rowKeyHash, so an unchanged node skips this write.
            if (composerImpl.O || composerImpl.G() != rowKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.D(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.i_2.c
            androidx.compose.runtime.d_2.T(setModifier, composer, rowModifier)
            // QR code that encodes the link
            val black = v4.e_2(-16777216)
            val qrData = r4.d_2(link)
            val pixelStyle = t4.d_2()
            val shapes = v4.q_2()
            o5.b_2.c(4278190080L)
            val logo = v4.m_2()
            val background = v4.a_2()
            val dataOptions = r4.f_2()
            // The same black value fills all three color slots, so the whole code renders in one
            // color.
            val qrColors = v4.i_2(black, black, black, 2)
            val options = u4.c_2(pixelStyle, shapes, qrColors, logo, background, dataOptions)
            // A new drawable is built from qrData and options on every pass through this branch.
            val qrDrawable: Drawable = u4.b_2(qrData, options, null)
            // The image modifier applies h.b with u.f_2.a(6f) to the base modifier and then a 150f
            // size through b0_2.i.
            val qrModifier: p_2 = b0_2.i(androidx.compose.ui.draw.h.b(modifier, u.f_2.a(6f)), 150f)
            composerImpl.P(-259210089)
            val colorsLocal: s1 = w3.b_2.c
            val themeColors = composerImpl.k(colorsLocal) as u3.a_2
            composerImpl.p(false)
            // themeColors.b with G_2.a is layered under the QR, then 4f is added through j_2.l;
            // the color is read from the theme on each pass.
            val imageModifier: p_2 = androidx.compose.foundation.layout.j_2.l(androidx.compose.foundation.q_2.e(qrModifier, themeColors.b, G_2.a), 4f)
            com.google.accompanist.drawablepainter.e_2.a
            composerImpl.Q(1756822313)
            composerImpl.Q(-1791785024)
            // A new painter is made only when f reports qrDrawable changed or the slot still holds
            // the empty sentinel m_2.a; otherwise the cached painter is reused.
            val drawableChanged = composerImpl.f(qrDrawable)
            var painter = composerImpl.G()
            if (drawableChanged || painter === androidx.compose.runtime.m_2.a) {
                // mutate() gives the painter a drawable that does not share its state with other
                // drawables.
                val mutated = qrDrawable.mutate()
                painter = DrawablePainter(mutated)
                composerImpl.Z(painter)
            }
            val qrPainter = painter as I.c_2
            // The two p(false) calls close the groups opened by Q(1756822313) and Q(-1791785024),
            // in reverse order.
            composerImpl.p(false)
            composerImpl.p(false)
            // The QR image has no content description (null second argument).
            androidx.compose.foundation.q_2.c(qrPainter, null, imageModifier, null, null, 0.0f, null, composer, 48, 120)
            val gap = 16f
            val columnPolicy: x_2 = v_2.a(androidx.compose.foundation.layout.i_2.g(gap), androidx.compose.ui.a_2.m, composer, 6)
            val columnKeyHash = composerImpl.P
            val columnLocals: v0_2 = composerImpl.m()
            val columnModifier: p_2 = q_2.d(composer, modifier)
            composerImpl.T()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.c0()
            }
            // The column node goes through the same four setup steps as the row, in the same
            // order, reusing the row's setter objects.
            androidx.compose.runtime.d_2.T(setMeasurePolicy, composer, columnPolicy)
            androidx.compose.runtime.d_2.T(setLocals, composer, columnLocals)
            if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.D(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.T(setModifier, composer, columnModifier)
            J_2.h(a.a_2.N(2131886168, composer), null, false, composer, 0, 6)
            composerImpl.P(-259210089)
            val textColors = composerImpl.k(colorsLocal) as u3.a_2
            composerImpl.p(false)
            val subtitleColor = textColors.g
            // Mask 13 has only bit 1 cleared, so `gap` is the only padding value supplied; the
            // other three sides keep their defaults.
            val subtitleModifier: p_2 = androidx.compose.foundation.layout.j_2.o(modifier, 0.0f, gap, 0.0f, 0.0f, 13)
            composerImpl.P(415138486)
            val typography = composerImpl.k(w3.b_2.b) as w3.a_2
            composerImpl.p(false)
            // Mask 16777209 clears only bits 1 and 2, so only N_2.K(13) and E_2.h replace the
            // values copied from typography.h; the color argument 0L is ignored.
            val subtitleStyle = androidx.compose.ui.text.J_2.a(typography.h, 0L, N_2.K(13), E_2.h, null, 0L, 0L,
                    null, null, 16777209)
            G0_2.b(a.a_2.N(2131886299, composer), subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 48, 0, 65528)
            // Both strings go through K_2.Z before being passed to the shared link-and-code text.
            AppTheme.LinkAndCodeText(K_2.Z(link), K_2.Z(code), composer, 0)
            // The first p(true) closes the column and the second closes the row, matching the two
            // T() calls in reverse order.
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return z_2.a
    }
}
