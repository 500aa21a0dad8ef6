/*
 * Two composable lambdas share this class, selected by switching_field. Mode 0 reads `state` as a
 * boolean state holder and builds a centered column. The column holds a row with a dashed outline
 * whose alpha animates between 0 and 1, made of two animated slots around a 32f icon, then a text
 * line, then a bottom animated slot. Any other mode passes `state` as composable content into
 * a.a_2.c with the defaults from w3.c_2.a. Both modes return early without emitting anything when
 * the low two bits of the flags equal 2 and x() is true.
 */
package com.valrino.feature.account.ui.tv

import android.graphics.DashPathEffect

import androidx.compose.animation.K_2
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.Y_2
import androidx.compose.foundation.layout.a0
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.r1
import androidx.compose.runtime.r_2
import androidx.compose.runtime.v0_2
import androidx.compose.ui.p_2
import androidx.compose.ui.q_2
import androidx.compose.ui.text.J_2
import androidx.tv.material3.G0_2
import androidx.tv.material3.H0_2

import x6.z_2

/**
 * `state` must be a j0_2 when switching_field is 0 and a runtime.internal.d_2 otherwise; a
 * mismatch fails at the cast.
 */
class DashedCircleContent(val state: Any?, val switching_field: Int) : H6.n_2 {

    override fun invoke(o: Any?, o1: Any?): Any {
        val unit = z_2.a
        when (switching_field) {
            0 -> {
                val composer = o as androidx.compose.runtime.n_2
                if (((o1 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return unit
                    }
                }
                // Dashed outline whose alpha follows the visibility animation
                val intervals = floatArrayOf(10.0f, 10.0f)
                // The intervals are 10 on and 10 off with phase 0, giving evenly spaced dashes of
                // equal gaps.
                val dashPathEffect = androidx.compose.ui.graphics.k_2(DashPathEffect(intervals,
                        0.0f))
                val visible: r1 = state as j0_2
                // The animation target is 1f when `visible` holds true and 0f when false; the
                // label is empty.
                val alpha: r1 = androidx.compose.animation.core.i_2.b(if (visible.getValue() as Boolean) 1.0f else 0.0f,
                        null, "", composer, 3072, 22)
                val center = androidx.compose.ui.a_2.n
                val modifier = androidx.compose.ui.m_2.a
                // The column uses i_2.c arrangement and centers its children horizontally.
                val columnPolicy: x_2 = v_2.a(androidx.compose.foundation.layout.i_2.c, center, composer, 48)
                val composerImpl = composer as r_2
                val columnKeyHash = composerImpl.P
                val columnLocals: v0_2 = composerImpl.m()
                val columnModifier: p_2 = q_2.d(composer, modifier)
                val createNode = androidx.compose.ui.node.i_2.b
                composerImpl.T()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.c0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.i_2.e
                androidx.compose.runtime.d_2.T(setMeasurePolicy, composer, columnPolicy)
                val setLocals = androidx.compose.ui.node.i_2.d
                androidx.compose.runtime.d_2.T(setLocals, composer, columnLocals)
                val setKeyHash = androidx.compose.ui.node.i_2.f
                if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.D(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.i_2.c
                androidx.compose.runtime.d_2.T(setModifier, composer, columnModifier)
                val columnScope = androidx.compose.foundation.layout.z_2.a
                // 90f separates the leading slot, the icon and the trailing slot within the row.
                val rowSpacing = androidx.compose.foundation.layout.i_2.g(90f)
                val rowAlignment = androidx.compose.ui.a_2.k
                val iconSize = 32f
                // Mask 7 defaults the first three padding values, so iconSize (32f) is the only
                // padding supplied.
                val paddedModifier: p_2 = androidx.compose.foundation.layout.j_2.o(modifier, 0.0f, 0.0f, 0.0f, iconSize, 7)
                composerImpl.P(1986771528)
                // The draw block is rebuilt only when h reports dashPathEffect changed, f reports
                // alpha changed, or the slot is still the empty sentinel.
                val changed = composerImpl.h(dashPathEffect) or composerImpl.f(alpha)
                var drawBlock = composerImpl.G()
                if (changed || drawBlock === androidx.compose.runtime.m_2.a) {
                    drawBlock = L3.a_2(3, dashPathEffect, alpha)
                    composerImpl.Z(drawBlock)
                }
                val onDraw = drawBlock as H6.k_2
                composerImpl.p(false)
                // onDraw is attached to the padded modifier, so the outline is drawn over the area
                // of the whole row.
                val rowModifier: p_2 = androidx.compose.ui.draw.h.d(paddedModifier, onDraw)
                // The row node gets the same four setup steps as the column and reuses its setters
                // and createNode.
                val rowPolicy: Y_2 = W_2.a(rowSpacing, rowAlignment, composer, 54)
                val rowKeyHash = composerImpl.P
                val rowLocals: v0_2 = composerImpl.m()
                val rowNodeModifier: p_2 = q_2.d(composer, rowModifier)
                composerImpl.T()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.c0()
                }
                androidx.compose.runtime.d_2.T(setMeasurePolicy, composer, rowPolicy)
                androidx.compose.runtime.d_2.T(setLocals, composer, rowLocals)
                if (composerImpl.O || composerImpl.G() != rowKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.D(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.T(setModifier, composer, rowNodeModifier)
                val rowScope = a0.a
                // All three animated slots read the same `visible` value, so they appear and
                // disappear together with the outline alpha.
                K_2.e(rowScope, visible.getValue() as Boolean, null, null, null, null, AccountSingletons.leadingContent, composer, 1572870, 30)
                // The icon is drawn at iconSize with no content description.
                androidx.compose.foundation.q_2.c(X4.f_2.C(2131231039, composer, 0), null, b0_2.i(modifier, iconSize), null, null,
                        0.0f, null, composer, 432, 120)
                K_2.e(rowScope, visible.getValue() as Boolean, null, null, null, null, AccountSingletons.trailingContent, composer, 1572870, 30)
                // This closes the row before the text is added, so the text becomes a child of the
                // column.
                composerImpl.p(true)
                composerImpl.P(415138486)
                val typography = composerImpl.k(w3.b_2.b) as w3.a_2
                composerImpl.p(false)
                // The text uses typography.g and themeColors.l, each read inside its own group.
                val textStyle: J_2 = typography.g
                composerImpl.P(-259210089)
                val themeColors = composerImpl.k(w3.b_2.c) as u3.a_2
                composerImpl.p(false)
                val textColor = themeColors.l
                G0_2.b(a.a_2.N(2131886302, composer), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, composer, 0, 0, 65530)
                // The bottom slot uses columnScope with K_2.d, whereas the row slots use rowScope
                // with K_2.e.
                K_2.d(columnScope, visible.getValue() as Boolean, null, null, null, null, AccountSingletons.bottomContent, composer, 1572870, 30)
                // This closes the column opened by the first T().
                composerImpl.p(true)
                return unit
            }
            else -> {
                val composer = o as androidx.compose.runtime.n_2
                if ((3 and (o1 as Number).toInt()) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return unit
                    }
                }
                val defaults: H0_2 = w3.c_2.a
                // `state` is cast to runtime.internal.d_2 and passed as the fourth argument with
                // flags 390.
                a.a_2.c(w3.b_2.a, null, defaults, state as androidx.compose.runtime.internal.d_2, composer, 390, 2)
                return unit
            }
        }
    }
}
