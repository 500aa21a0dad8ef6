/*
 * Renders the row for one playback speed: the index picks the speed, its alias name becomes the
 * title, and the row is selected when its value equals selectedId. The click action is kept in a
 * composer slot.
 */
package com.valrino.feature.player.ui.mobile

import androidx.compose.foundation.lazy.d_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import com.valrino.core.model.PlaybackSpeed
import com.valrino.feature.category.ui.tv.CategoryActions
import kotlin.collections.K_2
import kotlin.collections.N_2

/**
 * Composes one [PlaybackSpeed] list item.
 */
class SpeedItemContent(
    private val items: List<PlaybackSpeed>,
    private val selectedId: Float,
    private val onClick: (PlaybackSpeed) -> Unit,
    private val onDismiss: () -> Unit
) : (d_2, Int, n_2, Int) -> Unit {
    override fun invoke(scope: d_2, index: Int, composer: n_2, changed: Int) {
        // Bits 1 and 2 of changed (mask 6) hold the scope state; when both are zero they are set
        // to 4 if composerImpl.f(scope) is true, else to 2.
        val scopeChanged = if ((changed and 6) == 0) {
            (if ((composer as r_2).f(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 4 and 5 (mask 0x30) are filled the same way for index, with 32 or 16.
        val dirty = if ((changed and 0x30) == 0) {
            scopeChanged or (if ((composer as r_2).d(index)) 32 else 16)
        } else {
            scopeChanged
        }
        // Skips when neither the scope nor the index changed
        if ((dirty and 0x93) == 146 && (composer as r_2).x()) {
            composer.K()
        } else {
            val speed = items[index]
            val composerImpl = composer as r_2
            composerImpl.P(1971814935)
            val title = K_2.J(speed.aliasName)
            // Float equality is exact, so a value that differs from selectedId by any amount shows
            // as unselected.
            val selected = speed.value == selectedId
            composerImpl.P(-1321863426)
            val argsChanged = composerImpl.f(onClick) or composerImpl.h(speed) or composerImpl.f(onDismiss)
            var onSelect = composerImpl.G()
            // The action is rebuilt when onClick, speed or onDismiss changed, or when the slot
            // still holds m_2.a. Z stores the new action so later calls reuse it.
            if (argsChanged || onSelect === m_2.a) {
                onSelect = CategoryActions(onClick, speed, onDismiss, 2)
                composerImpl.Z(onSelect)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelectAction = onSelect as () -> Unit
            composerImpl.p(false)
            N_2.b(0, onSelectAction, composerImpl, null, title, selected)
            composerImpl.p(false)
        }
    }
}
