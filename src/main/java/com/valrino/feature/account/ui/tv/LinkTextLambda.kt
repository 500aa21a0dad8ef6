/*
 * Acts as a one-argument lambda with two modes fixed by the constructor, and the five fields take
 * different meanings in each mode. Mode 0 receives a text layout result. For `link` and then
 * `code`, it builds a path of rounded rectangles over each one's position in `text`, then writes
 * the resulting list of paths into the state holder in `target`. Mode 1 receives a lazy list
 * scope, adds a header item built from the label, click action and focus requester, then runs the
 * given content on the same scope.
 */
package com.valrino.feature.account.ui.tv

import androidx.compose.animation.x0_2
import androidx.compose.runtime.j0_2
import androidx.compose.ui.focus.r_2
import androidx.compose.ui.graphics.G_2
import androidx.compose.ui.text.F_2

import kotlin.collections.v_2
import kotlin.collections.w

import x6.z_2

class LinkTextLambda : H6.k_2 {
    /**
     * `mode` is 1 for the content constructor and 0 for the link constructor, and it is never
     * changed afterwards.
     */
    val mode: Int
    val payload: Any
    val label: String
    val extra: Any
    val target: Any

    constructor(content: H6.k_2, label: String, onClick: H6.a_2, focusRequester: r_2) {
        mode = 1
        this.payload = content
        this.label = label
        this.extra = onClick
        this.target = focusRequester
    }

    override fun invoke(o: Any?): Any {
        when (mode) {
            0 -> {
                val layoutResult = o as F_2
                val link = label
                val code = payload as String
                val text = extra as String
                // The same 32f radius is used for all four corners of every rectangle.
                val cornerRadius = o5.b_2.d(32.0f, 32.0f)
                // The order is link, then code, and the output list follows this order index for
                // index.
                val highlights = v_2.Z(arrayOf(link, code)) as Iterable<*>
                val paths = ArrayList<Any?>(w.g0(highlights, 10))
                for (item in highlights) {
                    val highlight = item as String
                    val path = G_2.h()
                    // `end` is index plus the length of the highlight, and the loop visits every
                    // position up to and including `end`. Example: a 4-character match starting at
                    // 5 visits positions 5 through 9.
                    var index = kotlin.text.l_2.o0(text, highlight, 6)
                    val end = highlight.length + index
                    // Character boxes of the highlighted range, merged into one rectangle per line
                    val rects = ArrayList<F.d_2>()
                    if (index <= end) {
                        var groupStart: F.d_2? = null
                        var previous: F.d_2? = null
                        while (true) {
                            // Boxes whose c is 0 are ignored unless they sit at the final
                            // position. A rectangle is closed when a box's d differs from the
                            // previous box's d, or at the end. The closed rectangle takes a, b and
                            // d from groupStart and c from the previous box.
                            val bounds = layoutResult.a(index)
                            val isLast = index == end
                            // If no box has started a group by the final position, that final box
                            // starts one, so a rectangle is still produced.
                            if (isLast && groupStart == null) {
                                groupStart = bounds
                                previous = groupStart
                            }
                            if (isLast || bounds.c != 0.0f) {
                                if (groupStart != null) {
                                    if (previous != null && (previous.d != bounds.d || isLast)) {
                                        rects.add(F.d_2(groupStart.a, groupStart.b, previous.c, groupStart.d))
                                        // The box that closed the previous rectangle becomes the
                                        // start of the next one.
                                        groupStart = bounds
                                    }
                                } else {
                                    groupStart = bounds
                                }
                                previous = bounds
                            }
                            if (index == end) {
                                break
                            }
                            index++
                        }
                    }
                    for (rect in rects) {
                        x0_2.l(path, F.e_2(rect.a, rect.b, rect.c, rect.d, cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                    }
                    paths.add(path)
                }
                (target as j0_2).setValue(paths)
                return z_2.a
            }
            else -> {
                val scope = o as androidx.compose.foundation.lazy.k_2
                val onClick = extra as H6.a_2
                val focusRequester = target as r_2
                // The header content is built from label, onClick and focusRequester, with a
                // trailing argument of 1.
                val headerContent = M3.a_2(label, onClick, focusRequester, 1)
                x0_2.H(scope, androidx.compose.runtime.internal.d_2(-1417288913, headerContent, true))
                (payload as H6.k_2).invoke(scope)
                return z_2.a
            }
        }
    }

    /**
     * The link constructor stores `code` in payload, `text` in extra and the state holder in
     * target, and sets mode to 0.
     */
    constructor(link: String, code: String, text: String, layoutResults: j0_2) {
        mode = 0
        this.label = link
        this.payload = code
        this.extra = text
        this.target = layoutResults
    }
}
