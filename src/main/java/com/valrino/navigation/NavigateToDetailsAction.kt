/*
 * Nav-options callback that, when shouldPopUp is set, pops the back stack down to and including
 * the DetailsDestination entry; it never changes the builder.
 */
package com.valrino.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.valrino.feature.detail.model.DetailsDestination

class NavigateToDetailsAction(
    val shouldPopUp: Boolean,
    val navController: NavController
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(builder: NavOptionsBuilder) {
        if (shouldPopUp) {
            navController.popBackStack<DetailsDestination>(inclusive = true)
        }
    }
}
