/*
 * Declares three drawer sections as nested navigation graphs, each added with a fade transition.
 * The class is itself a function over NavGraphBuilder, so it can be passed wherever a graph
 * builder is expected. Home and Video hold one screen each. Category holds a chain of screens from
 * sports to leagues, then teams, then a single match. Tag, link and navigator callbacks go
 * straight to the screens. Toggle callbacks are wrapped in ToggleClickHandler, whose kind decides
 * the flag that reaches onItemToggled.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation

import action.NavigationActionWrapper

import com.valrino.feature.category.model.LeaguesDestination
import com.valrino.feature.category.model.MatchDestination
import com.valrino.feature.category.model.TeamDestination
import com.valrino.feature.category.ui.tv.CategoryContent
import com.valrino.navigation.ListScreen
import match.MatchScreen
import com.valrino.navigation.composableFade
import com.valrino.navigation.navigateToLeagues
import com.valrino.navigation.navigateToMatch
import com.valrino.navigation.navigateToTeams
import com.valrino.navigation.screen.DrawerScreen
import com.valrino.navigation.screen.Screen

import content.VideoListContent

class DrawerNavGraph(
    val onTagClicked: (String) -> Unit,
    val onLinkClicked: (String) -> Unit,
    val navigator: StringNavigationAction,
    val onItemToggled: (String, Boolean) -> Unit,
    val navController: NavHostController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.navigation<DrawerScreen.Home>(startDestination = Screen.List) {
            composableFade<Screen.List> {
                // Kind 0 forwards toggles with true.
                ListScreen(onTagClicked, ToggleClickHandler(onItemToggled, 0), onLinkClicked, navigator)
            }
        }
        builder.navigation<DrawerScreen.Video>(startDestination = Screen.VideoList) {
            composableFade<Screen.VideoList> {
                // The video list is the only place that uses kind 1, so toggles from it reach
                // onItemToggled with false. Home and Match send true.
                VideoListContent(onLinkClicked, NavigationActionWrapper(navigator, 1), ToggleClickHandler(onItemToggled, 1))
            }
        }
        builder.navigation<DrawerScreen.Category>(startDestination = Screen.Sports) {
            composableFade<Screen.Sports> {
                // Selecting here goes to leagues, a league goes to teams and a team goes to a
                // match. At every level, navigateToMatch is also available as the first callback.
                CategoryContent(navController::navigateToMatch, navController::navigateToLeagues, 2)
            }
            composableFade<LeaguesDestination> {
                CategoryContent(navController::navigateToMatch, navController::navigateToTeams, 0)
            }
            composableFade<TeamDestination> {
                // This adapter drops the first argument and forwards only the tags to
                // navigateToMatch.
                CategoryContent(navController::navigateToMatch, { _, tags -> navController.navigateToMatch(tags) }, 3)
            }
            composableFade<MatchDestination> {
                MatchScreen(onTagClicked, ToggleClickHandler(onItemToggled, 2), onLinkClicked, navigator)
            }
        }
    }
}
