/*
 * On each call, stores the given id in lastFocusedItemId and then sets itemAlreadyFocused to true.
 * Both kind branches do exactly the same, so kind never changes the outcome.
 */
package com.valrino.feature.detail.ui.tv

import androidx.compose.runtime.j0_2

class FocusedItemSetter constructor(
    val lastFocusedItemId: j0_2<String?>,
    val itemAlreadyFocused: j0_2<Boolean>,
    val kind: Int,
) : Function1<String, Unit> {
    override fun invoke(
        p1: String,
    ): Unit {
        when (kind) {
            0 -> {
                lastFocusedItemId.setValue(p1)
                itemAlreadyFocused.setValue(true)
                return Unit
            }
            else -> {
                lastFocusedItemId.setValue(p1)
                itemAlreadyFocused.setValue(true)
                return Unit
            }
        }
    }
}
