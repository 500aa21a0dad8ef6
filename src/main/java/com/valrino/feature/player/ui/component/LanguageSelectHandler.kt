/*
 * Delivers the chosen language to onLanguageSelected first, and only afterwards, when
 * clearFocusOnSelect is set, calls b() on focusManager.
 */
package com.valrino.feature.player.ui.component

import androidx.compose.ui.focus.r_2
import com.valrino.core.model.Language

class LanguageSelectHandler(
    val onLanguageSelected: (Language) -> Unit,
    val clearFocusOnSelect: Boolean,
    val focusManager: r_2
) : (Language) -> Unit {
    override fun invoke(language: Language) {
        onLanguageSelected.invoke(language)
        if (clearFocusOnSelect) {
            focusManager.b()
        }
    }
}
