/*
 * Gives each submit-button situation a label resource, an optional icon and a content color stored
 * as a Long.
 */
package com.valrino.domain.match.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valrino.R

enum class SubmitButtonState(
    @StringRes
    val text: Int = R.string.edit_predictions_to_register,
    @DrawableRes
    val icon: Int? = null,
    val contentColor: Long = 0xFF79C050
) {
    BeforeLiveLogin(R.string.edit_predictions_to_register_sign_in),
    BeforeLiveSubmit(R.string.edit_predictions_to_register),
    /**
     * Only this entry overrides contentColor; the others keep the constructor default.
     */
    BeforeLiveEdit(R.string.edit_predictions_registered_now, contentColor = 0xFFFDB022),
    /**
     * Takes every default, so it shows the same label as BeforeLiveSubmit.
     */
    Empty()
}
