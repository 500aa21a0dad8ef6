/*
 * Builds either the app's navigation graph or one category grid, depending on a private kind
 * number. Applied to a NavGraphBuilder, it registers each destination with its transitions, deep
 * links and the callbacks its route needs. Applied to a LazyGridScope, it adds an optional title
 * row and then one cell per category item. Six untyped fields hold whichever set of arguments was
 * given, and only the two public constructors fill them, so the casts in invoke line up with the
 * kind the constructor set. The caller must pass the receiver type that matches that kind.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valrino.feature.category.model.CategoryItem
import com.valrino.feature.category.model.MatchDestination
import com.valrino.feature.category.ui.tv.TvCategoryItemContent
import com.valrino.feature.category.ui.tv.TvCategoryTitle
import com.valrino.feature.detail.model.DetailsDestination
import com.valrino.feature.player.model.PlayerDestination
import com.valrino.navigation.composableFade
import com.valrino.navigation.defaultEnterTransition
import com.valrino.navigation.defaultExitTransition
import com.valrino.navigation.navigateToDetail
import com.valrino.navigation.navigateToMain
import com.valrino.navigation.navigateToMatch
import com.valrino.navigation.screen.Screen
import com.valrino.tv.ui.player.PlayerActivity
import kotlinx.collections.immutable.ImmutableList
import match.MatchScreen
import java.io.File

// Kind 0 builds the app's navigation graph, kind 1 fills the category grid.
class AppNavGraph private constructor(
    private val kind: Int,
    private val navControllerOrTitle: Any?,
    private val onLinkClickOrItems: Any?,
    private val onInstallOrFocusState: Any?,
    private val onNavigateToStoreOrItemClick: Any?,
    private val contextOrItemFocus: Any?,
    private val launcherOrSelectedState: Any?
) : Function1<Any, Unit> {

    /**
     * Graph form: fixes kind 0 and stores the arguments by position so invoke can cast each field
     * back to the type declared here.
     */
    constructor(
        navController: NavHostController,
        onLinkClick: (String) -> Unit,
        onInstall: (File) -> Unit,
        onNavigateToStore: (String) -> Unit,
        context: Context,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    ) : this(0, navController, onLinkClick, onInstall, onNavigateToStore, context, launcher)

    /**
     * Grid form: fixes kind 1; an empty title adds no header, and the two MutableState objects are
     * shared by every cell this instance creates.
     */
    constructor(
        title: String,
        items: ImmutableList<CategoryItem>,
        focusState: MutableState<Int>,
        onItemClick: (CategoryItem) -> Unit,
        onItemFocused: (CategoryItem, Int) -> Unit,
        selectedState: MutableState<Int>,
    ) : this(1, title, items, focusState, onItemClick, onItemFocused, selectedState)

    /**
     * The receiver must be a NavGraphBuilder for kind 0 and a LazyGridScope for kind 1; any other
     * receiver fails its cast with ClassCastException.
     */
    override fun invoke(receiver: Any) {

        when (kind) {

            0 -> {

                val builder = receiver as NavGraphBuilder
                val navController = navControllerOrTitle as NavHostController
                val context = contextOrItemFocus as Context
                val launcher = launcherOrSelectedState as ManagedActivityResultLauncher<Intent, ActivityResult>
                val onLinkClick = onLinkClickOrItems as (String) -> Unit

                // Bound references capture the controller now, but they only navigate when a route
                // calls them after the user acts, not while the graph is being built.
                val navigateToDetail: (String) -> Unit = navController::navigateToDetail
                val navigateToProfile: () -> Unit = navController::navigateToProfile
                // Playback runs outside this graph: PlayerActivity is handed the context, the
                // destination and the activity result launcher.
                val onPlayerClick = { destination: PlayerDestination ->
                    PlayerActivity.launch(context, destination, launcher)
                }

                // Main uses its own transition pair for push and pop, unlike the default pair
                // shared by the other screens.
                builder.composable<Screen.Main>(
                    enterTransition = mainEnterTransition,
                    exitTransition = mainExitTransition,
                    popEnterTransition = mainEnterTransition,
                    popExitTransition = mainExitTransition,
                ) {
                    MainRoute(navigateToProfile, onLinkClick, navigateToDetail, onPlayerClick)
                }

                val navigateToMain: () -> Unit = navController::navigateToMain
                val onInstall = onInstallOrFocusState as (File) -> Unit
                val onNavigateToStore = onNavigateToStoreOrItemClick as (String) -> Unit

                // Splash receives the install callback for a downloaded file, a way on to Main and
                // a callback that takes a string to open the store.
                builder.composable<Screen.Splash>(
                    enterTransition = defaultEnterTransition,
                    exitTransition = defaultExitTransition,
                    popEnterTransition = defaultEnterTransition,
                    popExitTransition = defaultExitTransition,
                ) {
                    SplashScreenRoute(onInstall, navigateToMain, onNavigateToStore)
                }

                val navigateToMatch: (String) -> Unit = navController::navigateToMatch
                val navigateToDetailFromDetail: (String) -> Unit = navController::navigateToDetail
                // Details plays through PlayerNavigator, which builds a PlayerDestination from a
                // uuid and live flag and launches PlayerActivity with the same context and
                // launcher that onPlayerClick uses.
                val playerNavigator = PlayerNavigator(context, launcher)

                // Details can be opened from outside through five URI patterns, four host forms
                // and one custom scheme, and each captures a {uuid} path segment as a route
                // argument.
                builder.composable<DetailsDestination>(
                    deepLinks = listOf(
                        navDeepLink { uriPattern = "www.streamhub.example/m/{uuid}" },
                        navDeepLink { uriPattern = "streamhub.example/m/{uuid}" },
                        navDeepLink { uriPattern = "www.streamhub-intl.example/m/{uuid}" },
                        navDeepLink { uriPattern = "streamhub-intl.example/m/{uuid}" },
                        navDeepLink { uriPattern = "streamhub://m/{uuid}" },
                    ),
                    enterTransition = defaultEnterTransition,
                    exitTransition = defaultExitTransition,
                    popEnterTransition = defaultEnterTransition,
                    popExitTransition = defaultExitTransition,
                ) {
                    DetailRoute(navigateToMatch, onLinkClick, navigateToDetailFromDetail, playerNavigator)
                }

                // A tag chosen on a detail opens its matches above the detail (the drawer's graph has its own).
                builder.composableFade<MatchDestination> {
                    // The play action goes through ToggleClickHandler with the argument 2; its
                    // lambda turns an id and live flag into a PlayerDestination and reuses
                    // onPlayerClick.
                    MatchScreen(
                        navigateToMatch,
                        ToggleClickHandler({ id, isLive -> onPlayerClick(PlayerDestination(id, isLive)) }, 2),
                        onLinkClick,
                        navigateToDetail,
                    )
                }

                val navigateToLogin: () -> Unit = navController::navigateToLogin
                val navigateToAccount: () -> Unit = navController::navigateToAccount

                // Profile is also reachable through an argument-free custom-scheme deep link.
                builder.composable<Screen.Profile>(
                    deepLinks = listOf(
                        navDeepLink { uriPattern = "streamhub://account" },
                    ),
                    enterTransition = defaultEnterTransition,
                    exitTransition = defaultExitTransition,
                    popEnterTransition = defaultEnterTransition,
                    popExitTransition = defaultExitTransition,
                ) {
                    ProfileRoute(navigateToAccount, navigateToLogin)
                }

                // Login and Account both finish by calling restart on the controller, the same
                // call the playback-error handler makes after its toast.
                val restartFromLogin: () -> Unit = navController::restart

                builder.composable<Screen.Login>(
                    enterTransition = defaultEnterTransition,
                    exitTransition = defaultExitTransition,
                    popEnterTransition = defaultEnterTransition,
                    popExitTransition = defaultExitTransition,
                ) {
                    LoginRoute(restartFromLogin)
                }

                val restartFromAccount: () -> Unit = navController::restart

                builder.composable<Screen.Account>(
                    enterTransition = defaultEnterTransition,
                    exitTransition = defaultExitTransition,
                    popEnterTransition = defaultEnterTransition,
                    popExitTransition = defaultExitTransition,
                ) {
                    AccountRoute(restartFromAccount)
                }

                val navigateUp: () -> Unit = navController::navigateUp
                // This is a lambda rather than a bound reference, but it calls the same
                // navigateToDetail extension, with the uuid the player passes.
                val onOpenDetail = { uuid: String -> navController.navigateToDetail(uuid) }
                // Kind 0 of ScreenActionHandler shows the asset download error toast and then
                // calls restart on this controller.
                val onPlaybackError = ScreenActionHandler(0, context, navController)

                builder.composable<PlayerDestination>(
                    enterTransition = defaultEnterTransition,
                    exitTransition = defaultExitTransition,
                    popEnterTransition = defaultEnterTransition,
                    popExitTransition = defaultExitTransition,
                ) {
                    // The player route pops one entry for navigateUp and can open a detail by
                    // uuid.
                    PlayerRoute(onPlaybackError, navigateUp, onOpenDetail)
                }

                // The overlay gets separate navigateUp references for back and close, so each pops
                // one entry; it can also open a match by uuid.
                val navigateUpOnBack: () -> Unit = navController::navigateUp
                val navigateUpOnClose: () -> Unit = navController::navigateUp
                val onOpenMatch = { uuid: String -> navController.navigateToMatch(uuid) }

                builder.composable<PlayerDestination>(
                    enterTransition = defaultEnterTransition,
                    exitTransition = defaultExitTransition,
                    popEnterTransition = defaultEnterTransition,
                    popExitTransition = defaultExitTransition,
                ) {
                    PlayerOverlayRoute(navigateUpOnBack, navigateUpOnClose, onOpenMatch)
                }
            }

            else -> {
                val scope = receiver as LazyGridScope
                val title = navControllerOrTitle as String
                // The title row spans maxLineSpan, the full width of a line, so it sits alone
                // above the cells.
                if (title.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        TvCategoryTitle(title)
                    }
                }
                val items = onLinkClickOrItems as ImmutableList<CategoryItem>
                // One focusState and one selectedState object go to every cell, so a write from
                // any cell is seen by all of them.
                val focusState = onInstallOrFocusState as MutableState<Int>
                val onItemClick = onNavigateToStoreOrItemClick as (CategoryItem) -> Unit
                val onItemFocused = contextOrItemFocus as (CategoryItem, Int) -> Unit
                val selectedState = launcherOrSelectedState as MutableState<Int>
                // Cells are keyed by item id, so Compose keeps each cell's state when the list
                // changes order; ids must be unique within items, or the lazy grid throws.
                scope.items(items = items, key = { it.id }) { item ->
                    TvCategoryItemContent(
                        item,
                        focusState,
                        onItemClick,
                        onItemFocused,
                        selectedState
                    )
                }
            }
        }
    }
}
