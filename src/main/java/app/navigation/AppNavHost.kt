/*
 * Builds the app's navigation host. It remembers an install result callback, registers it with an
 * activity-result launcher, and passes the launcher, the context and the caller's callbacks to
 * AppNavGraph. NavHost then uses that graph as its builder, starting at startDestination.
 */
package app.navigation

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.valrino.navigation.screen.Screen
import java.io.File

import androidx.activity.result.contract.ActivityResultContracts

@Composable
fun AppNavHost(
    onInstall: (File) -> Unit,
    onLinkClick: (String) -> Unit,
    onNavigateToStore: (String) -> Unit,
    startDestination: Screen = Screen.Splash,
    navController: NavHostController
) {
    val context = LocalContext.current
    // Keyed on context and controller, so recompositions reuse one callback instance until either
    // of them changes.
    val onResult = remember(context, navController) {
        InstallLambda(0, context, navController)
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), onResult)
    // Every argument is a key, so passing a new lambda for onLinkClick, onInstall or
    // onNavigateToStore on recomposition rebuilds the graph builder.
    val graph = remember(navController, onLinkClick, context, launcher, onInstall, onNavigateToStore) {
        AppNavGraph(navController, onLinkClick, onInstall, onNavigateToStore, context, launcher)
    }
    NavHost(
        navController = navController,
        startDestination = startDestination,
        builder = graph
    )
}

/**
 * Pops up to and including Splash, so pressing Back from Main never returns to the splash screen.
 */
fun navigateToMain(navController: NavHostController) {
    navController.navigate(Screen.Main) { popUpTo(Screen.Splash) { inclusive = true } }
}
