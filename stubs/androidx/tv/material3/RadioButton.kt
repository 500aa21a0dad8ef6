// Stands in for androidx.tv:tv-material3 (not served): RadioButton, handing on to Compose material3.
package androidx.tv.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** tv-material3 RadioButtonColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor). */
typealias RadioButtonColors = androidx.compose.material3.RadioButtonColors

/** tv-material3 RadioButton. */
@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: RadioButtonColors = RadioButtonDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) {
    androidx.compose.material3.RadioButton(selected, onClick, modifier, enabled, colors, interactionSource)
}
