// Stands in for Android's navigation-compose rememberNavController (Android's NavHostController(context) knows its
// activity and opens the deep link of the activity's intent when its graph is set); the desktop one knows no activity.
@file:Suppress("INVISIBLE_REFERENCE") // ComposeNavGraphNavigator, which the desktop one adds as well
package androidx.navigation.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.findActivity
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

/** A NavHostController of the activity of [LocalContext], kept over the host's saved state as the desktop one is. */
@Composable
fun rememberNavController(): NavHostController {
    val context = LocalContext.current
    return rememberSaveable(saver = Saver({ it.saveState() }, { ActivityNavController(context).apply { restoreState(it) } })) {
        ActivityNavController(context)
    }
}

private class ActivityNavController(context: Context) : NavHostController() {
    private var intent: Intent? = context.findActivity().intent

    init {
        navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    // A restored back stack is kept, as Android does; the link is only for a new one.
    override fun restoreState(navState: Bundle?) {
        super.restoreState(navState)
        intent = null
    }

    /**
     * Once the graph is set (on its start destination), a link of the intent that the graph matches opens its
     * destination as Android's handleDeepLink does: on the app's own task (FLAG_ACTIVITY_NEW_TASK, as a launcher
     * starts it) above the start destination, else in place of it.
     */
    override fun setGraph(graph: NavGraph, startDestinationArgs: Bundle?) {
        super.setGraph(graph, startDestinationArgs)
        val intent = intent ?: return
        this.intent = null
        // Only the intent's data URI is matched; Android also follows deep-link ids put in the
        // intent's extras.
        val route = intent.data?.let { graph.routeOf(it.toString()) } ?: return
        navigate(route) {
            if (intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK == 0) popUpTo(graph.id) { inclusive = true }
        }
    }

    // The route, its arguments filled in, of the destination that has a deep link matching [link] (the desktop
    // NavDestination matches routes only, and keeps its deep links to itself).
    private fun NavDestination.routeOf(link: String): String? {
        if (this is NavGraph) return firstNotNullOfOrNull { it.routeOf(link) }
        @Suppress("UNCHECKED_CAST")
        val deepLinks = deepLinksField.get(this) as List<NavDeepLink>
        val args = deepLinks.firstNotNullOfOrNull { it.getMatchingArguments(link, arguments) } ?: return null
        return args.keySet().fold(route ?: return null) { route, name -> route.replace("{$name}", Uri.encode(args.get(name).toString())) }
    }

    private companion object {
        val deepLinksField = NavDestination::class.java.getDeclaredField("deepLinks").apply { isAccessible = true }
    }
}
