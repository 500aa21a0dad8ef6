/*
 * Registers a SelectedTabListener holding the shared selectedId state on the nav controller; every
 * collect() call registers another new listener instance.
 */
package com.valrino.tv.ui.main

import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableState

class SelectedTabCollector(
    private val navController: NavHostController,
    private val selectedId: MutableState<Boolean>,
) {
    fun collect() {
        // Collect selectedId from navController
        val destinationListener =
            SelectedTabListener(selectedId)
        navController.addOnDestinationChangedListener(
            destinationListener,
        )
    }
}
