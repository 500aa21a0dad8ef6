/*
 * Draws the inside of picker rows on a TV surface: a radio button with its label, and a language
 * entry whose label and colour follow the selection and focus state. Both are BoxScope extensions,
 * so they are laid out inside the caller's surface box, with colours and typography read from the
 * theme locals at composition time.
 */
package com.valrino.feature.player.ui.tv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.RadioButton
import androidx.tv.material3.RadioButtonColors
import androidx.tv.material3.Text

import com.valrino.core.model.Language
import com.valrino.feature.player.R

import palette.RadioUnselectedColor
import theme.LocalColors
import theme.LocalTypography

// Surface content of a radio option: radio button followed by its label.
@Composable
private fun BoxScope.RadioOptionContent(
    selected: Boolean,
    onClick: () -> Unit,
    text: String,
) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The four colours are passed by position: the low-emphasis text colour, the unselected
        // palette colour, then the disabled colour for both remaining slots.
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors =
                RadioButtonColors(
                    LocalColors.current.onTextNeutralLowEmphasis,
                    RadioUnselectedColor,
                    LocalColors.current.onTextDisabled,
                    LocalColors.current.onTextDisabled,
                ),
        )
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 2.dp, vertical = 12.dp),
        )
    }
}

// Surface content of a language entry; the label is muted unless selected or focused.
@Composable
private fun BoxScope.LanguageItemContent(
    selected: Boolean,
    item: Language,
    isFocused: State<Boolean>,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isFocused is read through State at this point, so a focus change recomposes this entry
        // to switch the colour without the caller recomposing.
        val color =
            if (selected || isFocused.value) {
                androidx.compose.ui.graphics.w.g
            } else {
                LocalColors.current.onTextNeutralLowEmphasis
            }
        val reporterName = item.reporterName
        // A blank or missing reporter name falls back to the upper-cased language code alone. For
        // example, language "en" with reporterName null or "  " shows "EN". Otherwise both parts
        // are formatted into the separate_language_track_title string resource.
        val label =
            if (reporterName.isNullOrBlank()) {
                item.language.uppercase()
            } else {
                stringResource(
                    R.string.separate_language_track_title,
                    item.language.uppercase(),
                    item.reporterName.orEmpty(),
                )
            }
        // The item label style is copied with only the font weight replaced, so the rest of the
        // theme style stays intact.
        Text(
            text = label,
            color = color,
            style = LocalTypography.current.itemLabel.copy(fontWeight = androidx.compose.ui.text.font.E_2.h),
        )
    }
}
