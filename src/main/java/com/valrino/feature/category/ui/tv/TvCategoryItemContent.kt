/*
 * Emits one grid cell per category for a TV layout and brings D-pad focus back to the category
 * that last held it once the grid is laid out. Two caller-owned states coordinate every cell:
 * lastFocusedItemIdDelegate holds the id of the category that last gained focus, and
 * itemAlreadyFocusedDelegate stops any more cells from requesting focus while it is true. A click
 * reports the category id to onAllClick and then the id and name to onClick.
 */
package com.valrino.feature.category.ui.tv

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import com.valrino.domain.category.model.Category

internal fun LazyGridScope.tvCategoryItemContent(
    items: List<Category>,
    lastFocusedItemIdDelegate: MutableState<String?>,
    onAllClick: (String) -> Unit,
    onClick: (String, String) -> Unit,
    itemAlreadyFocusedDelegate: MutableState<Boolean>,
) {
    itemsIndexed(items) { index, category ->
        val focusRequester = remember { FocusRequester() }

        val modifier = Modifier
            .focusRequester(focusRequester)
            // Moves focus back to the last focused item once it has been laid out
            .onGloballyPositioned {
                // For example, with no stored id the item at index 0 takes focus, and with a
                // stored id "b" only the category whose id is "b" does, whatever its index.
                if (!itemAlreadyFocusedDelegate.value &&
                    (lastFocusedItemIdDelegate.value == category.id ||
                        (lastFocusedItemIdDelegate.value == null && index == 0))
                ) {
                    focusRequester.requestFocus()
                    // Setting the flag keeps later layout passes, such as those caused by
                    // scrolling, from pulling focus back to this item.
                    itemAlreadyFocusedDelegate.value = true
                }
            }
            .onFocusChanged {
                if (it.isFocused) {
                    lastFocusedItemIdDelegate.value = category.id
                    // Focus gained by the user also sets the flag, so restoration does not
                    // override the user's own navigation.
                    itemAlreadyFocusedDelegate.value = true
                }
            }

        val name = category.name
        val pic = category.picture

        CategoryItem(
            modifier = modifier,
            name = name,
            image = pic,
            onClick = {
                onAllClick(category.id)
                onClick(category.id, category.name)
            },
        )
    }
}
