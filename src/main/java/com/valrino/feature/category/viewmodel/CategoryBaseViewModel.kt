/*
 * Base for the category screen view models: it holds a loading, success or error state for the
 * screen and mirrors the items of the last success into a plain list. Subclasses should push every
 * change through updateState so the flow and the list stay in step.
 */
package com.valrino.feature.category.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.norbevex.common.model.State
import com.valrino.domain.category.model.Category
import com.valrino.feature.category.model.CategoryArguments
import com.valrino.feature.category.model.CategoryUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class CategoryBaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts as Loading before any subclass has begun fetching.
     */
    val mutableState = MutableStateFlow<State<CategoryUiState>>(State.Loading())

    val state: StateFlow<State<CategoryUiState>> = mutableState.asStateFlow()

    /**
     * Holds only the items of the most recent Success, and Loading or Error states leave it
     * unchanged.
     */
    val categories = arrayListOf<Category>()

    fun updateState(state: State<CategoryUiState>) {
        mutableState.value = state
        if (state is State.Success) {
            categories.clear()
            // A Success must carry non-null data, or the !! throws here.
            categories.addAll(state.data!!.items)
        }
    }
}

/** The tags a category screen was opened with: navigation keeps a list route argument as a String array. */
internal fun SavedStateHandle.tags(): List<String> = get<Array<String>>(CategoryArguments.TAGS).orEmpty().toList()
