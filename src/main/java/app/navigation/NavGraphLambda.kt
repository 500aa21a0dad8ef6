/*
 * Renders the content of one composable destination as a Function4 object. Both constructors fill
 * the same five fields, taking the arguments in a different order. invoke casts each field to the
 * type that the chosen screen needs. Because of this, the arguments given at construction must
 * match kind, or a ClassCastException is thrown when the content is composed.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.valrino.navigation.ListScreen
import kotlin.collections.NavigationChartPlayer
import match.MatchScreen
import player.PlayerScreen

// Content of a composable destination; kind selects which screen is shown.
class NavGraphLambda : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * 0 shows NavigationChartPlayer, 1 PlayerScreen and 2 ListScreen; any other value, including
     * negatives, shows MatchScreen.
     */
    val kind: Int
    val onTagClicked: (String) -> Unit
    val onToggle: Function<*>
    val target: Function<*>
    val navigator: Function<*>

    constructor(
        onTagClicked: (String) -> Unit,
        onToggle: Function1<*, *>,
        target: Function1<*, *>,
        navigator: StringNavigationAction,
        kind: Int
    ) {
        this.kind = kind
        this.onTagClicked = onTagClicked
        this.onToggle = onToggle
        this.target = target
        this.navigator = navigator
    }

    constructor(
        onToggle: Any,
        onTagClicked: (String) -> Unit,
        navigator: Function<*>,
        target: Function<*>,
        kind: Int
    ) {
        this.kind = kind
        // If onToggle is not a function, this cast fails at construction rather than later in
        // invoke.
        this.onToggle = onToggle as Function<*>
        this.onTagClicked = onTagClicked
        this.navigator = navigator
        this.target = target
    }

    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // The replace group gives this branch its own remembered slot. The handler is
                // rebuilt on first composition (Empty) or when the InstallLambda instance changes;
                // otherwise the stored one is reused.
                composer.startReplaceGroup(46686473)
                // For kind 0, target must be an InstallLambda.
                val install = target as InstallLambda
                val installChanged = composer.changed(install)
                var handler = composer.rememberedValue()
                if (installChanged || handler === Composer.Empty) {
                    handler = InstallActionHandler(install, 0)
                    composer.updateRememberedValue(handler)
                }
                composer.endReplaceGroup()
                // Here onToggle must be a ScreenCallback, and the handler is passed as a
                // two-argument function.
                NavigationChartPlayer(
                    onToggle as ScreenCallback,
                    onTagClicked,
                    navigator as StringNavigationAction,
                    handler as Function2<*, *, *>,
                    composer,
                    0
                )
            }

            1 -> {
                // Kind 1 treats onToggle as a PlayerNavigator and target as a PlayerCallback.
                PlayerScreen(
                    onToggle as PlayerNavigator,
                    onTagClicked,
                    navigator as StringNavigationAction,
                    target as PlayerCallback,
                    null,
                    composer,
                    0
                )
            }

            2 -> {
                // This branch and the fallback take the same argument shape: onToggle must be a
                // ToggleClickHandler and target a one-argument function.
                ListScreen(
                    onTagClicked,
                    onToggle as ToggleClickHandler,
                    target as Function1<*, *>,
                    navigator as StringNavigationAction,
                    null,
                    composer,
                    0
                )
            }

            else -> {
                MatchScreen(
                    onTagClicked,
                    onToggle as ToggleClickHandler,
                    target as Function1<*, *>,
                    navigator as StringNavigationAction,
                    null,
                    composer,
                    0
                )
            }
        }
    }
}
