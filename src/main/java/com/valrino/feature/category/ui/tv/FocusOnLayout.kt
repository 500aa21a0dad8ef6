package com.valrino.feature.category.ui.tv

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import com.valrino.domain.category.model.Category

// Requests focus for the first item while nothing is selected, otherwise for the selected
// item unless [focused] is set.
class FocusOnLayout(
    val mode: Int,
    val focusRequester: FocusRequester,
    val category: Category,
    val selectedId: MutableState<String?>,
    val focused: MutableState<Boolean>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        // With no selection, only mode 0 requests focus; other modes wait for a selected id.
        if (selectedId.value == null && mode == 0) {
            focusRequester.requestFocus()
        } else if (selectedId.value == category.id && !focused.value) {
            focusRequester.requestFocus()
        }
    }
}
