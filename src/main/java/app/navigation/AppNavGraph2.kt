package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation

import action.NavigationActionWrapper

import com.valrino.feature.category.model.LeaguesDestination
import com.valrino.feature.category.model.MatchDestination
import com.valrino.feature.category.model.TeamDestination
import app.navigation.AppNavGraph
import com.valrino.navigation.composableFade
import com.valrino.navigation.navigateToLeagues
import com.valrino.navigation.navigateToMatch
import com.valrino.navigation.navigateToTeams
import com.valrino.navigation.screen.DrawerScreen
import com.valrino.navigation.screen.Screen

import content.VideoListContent

class AppNavGraph2(
    val onTagClicked: (String) -> Unit,
    val onLinkClicked: (String) -> Unit,
    val navigator: StringNavigationAction,
    val onItemToggled: (String, Boolean) -> Unit,
    val navController: NavHostController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.navigation<DrawerScreen.Home>(startDestination = Screen.List) {
            composableFade<Screen.List>(
                composableLambdaInstance(
                    -356979825,
                    true,
                    NavGraphLambda(
                        onTagClicked,
                        ToggleClickHandler(onItemToggled, 0),
                        onLinkClicked,
                        navigator,
                        2
                    )
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
        }

        builder.navigation<DrawerScreen.Video>(startDestination = Screen.VideoList) {
            composableFade<Screen.VideoList>(
                composableLambdaInstance(
                    -1985397808,
                    true,
                    VideoListContent(
                        onLinkClicked,
                        NavigationActionWrapper(navigator, 1),
                        ToggleClickHandler(onItemToggled, 1),
                        4
                    )
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
        }

        builder.navigation<DrawerScreen.Category>(startDestination = Screen.Sports) {
            composableFade<Screen.Sports>(
                composableLambdaInstance(
                    -77785720,
                    true,
                    AppNavGraph(navController::navigateToMatch, navController::navigateToLeagues, 2)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )

            composableFade<LeaguesDestination>(
                composableLambdaInstance(
                    -1910016126,
                    true,
                    AppNavGraph(navController::navigateToMatch, navController::navigateToTeams, 0)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )

            composableFade<TeamDestination>(
                composableLambdaInstance(
                    -1259957311,
                    true,
                    AppNavGraph(navController::navigateToMatch, navController::navigateToMatch, 3)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )

            composableFade<MatchDestination>(
                composableLambdaInstance(
                    -2072956741,
                    true,
                    NavGraphLambda(
                        onTagClicked,
                        ToggleClickHandler(onItemToggled, 2),
                        onLinkClicked,
                        navigator,
                        3
                    )
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
        }
    }
}
