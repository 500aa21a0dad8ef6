package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.valrino.feature.player.model.PlayerDestination
import com.valrino.navigation.navigateToMatch
import com.valrino.navigation.screen.DrawerScreen
import com.valrino.navigation.screen.Screen

/**
 * The main screen: the side drawer (Home, Category, Videos, Profile) beside the drawer's screens in their own
 * navigation graph. A match opens its detail; a live match or a video opens the player; a tag opens its matches.
 */
@Composable
fun MainRoute(
    navigateToProfile: () -> Unit,
    onLinkClick: (String) -> Unit,
    navigateToDetail: (String) -> Unit,
    onPlayerClick: (PlayerDestination) -> Unit,
) {
    val navController = rememberNavController()
    // As state, so a navigation recomposes the drawer's selection.
    val entry by navController.currentBackStackEntryAsState()
    // Keyed only on navController: later onLinkClick, navigateToDetail or onPlayerClick values are
    // not picked up.
    val graph = remember(navController) {
        DrawerNavGraph(
            { tags -> navController.navigateToMatch(tags) },
            onLinkClick,
            navigateToDetail,
            { id, isLive -> onPlayerClick(PlayerDestination(id, isLive)) },
            navController,
        )
    }
    MainDrawer(
        selected = { item -> entry?.destination?.hierarchy?.any { it.hasRoute(item.id::class) } == true },
        onItemClick = { item ->
            if (item.id == Screen.Profile) {
                // Profile is left to the caller and never pushed on this graph.
                navigateToProfile()
            } else {
                navController.navigate(item.id) {
                    // Switching items pops to the start, so the back stack does not grow;
                    // launchSingleTop keeps a reselected item single.
                    popUpTo(navController.graph.findStartDestination().id)
                    launchSingleTop = true
                }
            }
        },
    ) {
        // The drawer opens on Home.
        NavHost(navController, startDestination = DrawerScreen.Home, builder = graph)
    }
}
