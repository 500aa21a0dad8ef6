/*
 * Loads teams for a category into a State<Any>, reading the category title and tags from
 * SavedStateHandle on creation and starting the first load from init.
 */
package com.valrino.feature.category.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import category.CategoryContentRepository
import com.norbevex.common.model.State
import com.valrino.feature.category.model.CategoryArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TeamsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val teamRepository: CategoryContentRepository,
) :
    AndroidViewModel(application) {
    private val mutableState = MutableStateFlow<State<Any>>(State.Loading())
    val state: StateFlow<State<Any>> = mutableState.asStateFlow()

    val categoryArgs: CategoryArgs

    init {
        // Set before loadTeams, so categoryArgs is ready by the time LoadTeamsTask starts; a
        // missing tags argument makes CategoryArgs throw, which makes construction fail.
        categoryArgs = CategoryArgs(savedStateHandle)
        loadTeams()
    }

    fun loadTeams() {
        mutableState.value = State.Loading()
        viewModelScope.launch(block = LoadTeamsTask(this@TeamsViewModel))
    }
}
