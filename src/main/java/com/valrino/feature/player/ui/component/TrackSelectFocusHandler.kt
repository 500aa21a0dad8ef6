/*
 * Serves two pickers from one class: the constructor used sets type, which decides whether the
 * item must be a TrackItem or a PlaybackSpeed and whether onDismiss runs before or after onSelect.
 * In both modes focusManager.b() runs last, and only when clearFocusOnSelect is set.
 */
package com.valrino.feature.player.ui.component

import androidx.compose.ui.focus.r_2
import com.norbevex.player.core.model.TrackItem
import com.valrino.core.model.PlaybackSpeed

class TrackSelectFocusHandler : (Any) -> Unit {
    /**
     * Set to 0 by the track constructor and 1 by the speed constructor; invoke sends every value
     * other than 0 down the speed path.
     */
    val type: Int
    val onDismiss: () -> Unit
    val onSelect: (Any) -> Unit
    val clearFocusOnSelect: Boolean
    val focusManager: r_2

    /** Track selection: dismisses first, then selects. */
    constructor(onDismiss: () -> Unit, onSelect: (Any) -> Unit, clearFocusOnSelect: Boolean, focusManager: r_2) {
        type = 0
        this.onDismiss = onDismiss
        this.onSelect = onSelect
        this.clearFocusOnSelect = clearFocusOnSelect
        this.focusManager = focusManager
    }

    /** Speed selection: selects first, then dismisses. */
    constructor(onSelect: (Any) -> Unit, onDismiss: () -> Unit, clearFocusOnSelect: Boolean, focusManager: r_2) {
        type = 1
        this.onSelect = onSelect
        this.onDismiss = onDismiss
        this.clearFocusOnSelect = clearFocusOnSelect
        this.focusManager = focusManager
    }

    override fun invoke(item: Any) {
        when (type) {
            0 -> {
                // An item of the wrong type throws ClassCastException here, before any callback
                // runs.
                item as TrackItem
                onDismiss()
                onSelect.invoke(item)
                if (clearFocusOnSelect) {
                    focusManager.b()
                }
            }
            else -> {
                item as PlaybackSpeed
                onSelect.invoke(item)
                onDismiss()
                if (clearFocusOnSelect) {
                    focusManager.b()
                }
            }
        }
    }
}
