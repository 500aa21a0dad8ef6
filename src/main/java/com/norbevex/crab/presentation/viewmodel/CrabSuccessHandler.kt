package com.norbevex.crab.presentation.viewmodel

import com.norbevex.common.model.toSuccess
import com.norbevex.crab.presentation.model.CrabUiState

import immutable.CategoryList

class CrabSuccessHandler(private val viewModel: CrabViewModel) {
    suspend operator fun invoke(crabs: CategoryList) {
        viewModel.state.publish(CrabUiState(crabs).toSuccess())
    }
}
