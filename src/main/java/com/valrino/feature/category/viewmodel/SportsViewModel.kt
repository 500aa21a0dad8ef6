/*
 * Holds sports list state as a State<Any>; loadSports runs once from init and can be called again
 * to reload.
 */
package com.valrino.feature.category.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import category.SportsRepository
import com.norbevex.common.model.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SportsViewModel(
    private val sportRepository: SportsRepository,
) : ViewModel() {
    private val mutableState = MutableStateFlow<State<Any>>(State.Loading())
    val state: StateFlow<State<Any>> = mutableState.asStateFlow()

    init {
        loadSports()
    }

    fun loadSports() {
        // Loading is set before each launch so a reload shows progress, and tasks launched earlier
        // are not cancelled.
        mutableState.value = State.Loading()
        viewModelScope.launch(block = LoadSportsTask(this@SportsViewModel))
    }
}
