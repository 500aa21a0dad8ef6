/*
 * Draws a row with a radio indicator and one line of semi-bold text; enabled only decides whether
 * the radio shows as selected, and the row handles no clicks itself.
 */
package com.valrino.feature.player.ui.mobile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import palette.InactiveColor
import theme.AppTheme

/**
 * Seçim düğmesi ve tek satırlık metinden oluşan satır
 * @param enabled Satır seçili mi
 * @param text Satır metni
 */
@Composable
internal fun SectionHeader(
    enabled: Boolean,
    text: String,
) {
    // Children sit 8 dp apart and are centred vertically inside a full-width row with 4 dp
    // padding.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth(),
    ) {
        // With onClick null the radio is display-only; selected uses the theme accent, while
        // unselected and both disabled states use InactiveColor.
        RadioButton(
            selected = enabled,
            onClick = null,
            colors =
                RadioButtonColors(
                    selectedColor = AppTheme.colors.accent,
                    unselectedColor = InactiveColor,
                    disabledSelectedColor = InactiveColor,
                    disabledUnselectedColor = InactiveColor,
                ),
        )
        // weight(1f) gives the text all width left after the radio, and maxLines = 1 cuts longer
        // text to a single line.
        Text(
            text = text,
            style =
                AppTheme.typography.body.copy(
                    fontWeight = FontWeight(600),
                ),
            modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = 2.dp, vertical = 8.dp),
            maxLines = 1,
        )
    }
}
