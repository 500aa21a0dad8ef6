package com.valrino.feature.player.ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.valrino.core.model.PlaybackSpeed

/**
 * Renders one row of the speed list: it reads the speed at the index, formats its alias name as
 * the label, marks the row selected only when its value exactly equals selectedSpeed, and passes a
 * remembered click lambda to speedItem.
 */
internal class SpeedItemContent(
    private val items: List<PlaybackSpeed>,
    private val selectedSpeed: Float,
    private val onSpeedClick: (PlaybackSpeed) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        i: Int,
    ) {
        var changed = i
        // Change flags supplied by the caller are kept when present; otherwise composer.changed
        // decides, giving 4 or 2 for the scope and 32 or 16 for the index.
        if ((i and 6) == 0) {
            changed = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        }
        if ((i and 0x30) == 0) {
            changed = changed or (if (composer.changed(index)) 32 else 16)
        }
        if ((changed and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val speed = items[index]
            composer.startReplaceableGroup(210749961)
            val label = formatSpeedLabel(speed.aliasName)
            val isSelected = speed.value == selectedSpeed
            composer.startReplaceableGroup(283895890)
            // The click lambda is rebuilt only when onSpeedClick or the speed changes, or when
            // nothing is remembered yet, so speedItem otherwise gets the same lambda.
            val changedOnSpeedClick = composer.changed(onSpeedClick) or composer.changedInstance(speed)
            var onSpeedClickItem = composer.rememberedValue()
            if (changedOnSpeedClick || onSpeedClickItem == Composer.Companion.Empty) {
                onSpeedClickItem = { onSpeedClick(speed) }
                composer.updateRememberedValue(onSpeedClickItem)
            }
            composer.endReplaceableGroup()
            val onSpeedClickItem2 = onSpeedClickItem as () -> Unit
            speedItem(0, onSpeedClickItem2, composer, null, label, isSelected)
            composer.endReplaceableGroup()
        }
    }
}
