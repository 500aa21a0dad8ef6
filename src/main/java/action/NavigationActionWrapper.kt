package action

import app.navigation.StringNavigationAction

/** Hands an id on to the navigator; [kind] tells the call sites apart. */
class NavigationActionWrapper(
    val navigator: StringNavigationAction,
    val kind: Int
) : (String) -> Unit {
    /**
     * Lets the wrapper stand wherever a (String) -> Unit is taken.
     */
    override fun invoke(id: String) {
        navigator(id)
    }
}
