/*
 * Wraps a zero-argument function reference bound to a NavHostController. Indices 0 to 2 navigate
 * up and discard the result, while any other index navigates to Screen.Profile with
 * MainNavigationAction(false). invoke returns Unit in both cases.
 */
package app.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.AdaptedFunctionReference
import com.valrino.navigation.screen.Screen

class NavigationActionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val index: Int,
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        when (index) {
            0 -> (receiver as NavHostController).navigateUp()
            1 -> (receiver as NavHostController).navigateUp()
            2 -> (receiver as NavHostController).navigateUp()
            else -> (receiver as NavHostController).navigate(Screen.Profile, MainNavigationAction(false))
        }
        return Unit
    }
}
