/*
 * Fetches the sport categories for a CategoryViewModel and reports the outcome through its
 * updateState. A success becomes a state with an empty title, and a failure becomes an Error
 * state.
 */
package com.valrino.feature.category.viewmodel

import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import com.valrino.feature.category.model.CategoryUiState
import result.Failure
import result.Success

/**
 * Suspends until the fetch completes, so the caller chooses the coroutine scope.
 */
internal suspend fun loadCategory(categoryViewModel: CategoryViewModel) {

    when (val categories = categoryViewModel.sportCategoriesUseCase.fetchSportCategories()) {
        is Success -> {
            categoryViewModel.updateState(
                CategoryUiState(
                    "",
                    categories.value,
                ).toSuccess(),
            )
        }
        is Failure -> {
            categoryViewModel.updateState(categories.error.toError())
        }
    }
}
