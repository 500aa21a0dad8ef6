/*
 * Draws an outer circle of radius min(width, height)/2 in the alphaTarget colour and an inner
 * circle one third that size in w.c. Both circles are opaque when isActive and invisible
 * otherwise. A non-null label string is measured with fontState's style and drawn centred above
 * the middle.
 */
package com.valrino.feature.player.ui.mobile.controls

import androidx.compose.runtime.j0_2
import androidx.compose.runtime.r1
import androidx.compose.ui.graphics.w
import androidx.compose.ui.text.H_2
import androidx.compose.ui.text.J_2
import androidx.privacysandbox.ads.adservices.java.internal.a_2
import drawing.CanvasScope
import geometry.OffsetOps
import geometry.SizeOps
import kotlin.collections.N_2

/**
 * Draws a filled circle with a smaller white circle inside and an optional
 * label above the centre.
 */
class CenterLabelDrawer(
    val alphaTarget: Long,
    val isActive: Boolean,
    val textStyle: H_2,
    val labelState: r1,
    val fontState: j0_2
) : (CanvasScope) -> Unit {
    override fun invoke(scope: CanvasScope) {
        // For example, a 60×40 canvas gives an outer radius of 20 and an inner radius of about
        // 6.67.
        val circleRadius = SizeOps.minDimension(scope.size()) / 2
        val alpha = if (isActive) 1f else 0f
        a_2.k(scope, w.b(alphaTarget, alpha), circleRadius, 0L, null, 124)
        val innerRadius = SizeOps.minDimension(scope.size()) / 6
        a_2.k(scope, w.b(w.c, if (isActive) 1f else 0f), innerRadius, 0L, null, 124)
        if ((labelState.value as String?) != null) {
            val value = labelState.value as String?
            val text = value ?: ""
            val style = fontState.value as J_2
            val measured = H_2.a(textStyle, text, style)
            val centerX = OffsetOps.x(scope.center())
            // The packed size keeps width in the high 32 bits and height in the low 32. The
            // label's left edge is centre x minus half the width, and its top sits 1.4 heights
            // above centre y.
            val measuredSize = measured.c
            N_2.z(
                scope, measured, N_2.e(
                    centerX - (measuredSize shr 32).toInt() / 2,
                    OffsetOps.y(scope.center()) - (measuredSize and 0xffffffffL).toInt() * 1.4f
                )
            )
        }
    }
}
