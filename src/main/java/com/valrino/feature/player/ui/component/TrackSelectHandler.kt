/*
 * Same two-mode dispatch as TrackSelectFocusHandler without the focus step. The type, set by
 * whichever constructor ran, decides the required item type and whether onDismiss runs before or
 * after onSelect.
 */
package com.valrino.feature.player.ui.component

import com.norbevex.player.core.model.TrackItem
import com.valrino.core.model.PlaybackSpeed

class TrackSelectHandler : (Any) -> Unit {
    val type: Int
    val onDismiss: () -> Unit
    val onSelect: (Any) -> Unit

    /** Track selection: dismisses first, then selects. */
    constructor(onDismiss: () -> Unit, onSelect: (Any) -> Unit) {
        type = 0
        this.onDismiss = onDismiss
        this.onSelect = onSelect
    }

    /** Speed selection: selects first, then dismisses. */
    constructor(onSelect: (Any) -> Unit, onDismiss: () -> Unit) {
        type = 1
        this.onSelect = onSelect
        this.onDismiss = onDismiss
    }

    override fun invoke(item: Any) {
        when (type) {
            0 -> {
                // The cast comes before both callbacks, so an item of the wrong type throws and
                // neither callback runs.
                item as TrackItem
                onDismiss()
                onSelect.invoke(item)
            }
            else -> {
                item as PlaybackSpeed
                onSelect.invoke(item)
                onDismiss()
            }
        }
    }
}
