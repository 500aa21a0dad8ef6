/*
 * A navigation options block that pops the back stack up to Main only when popUpToMain is true.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder

import com.valrino.navigation.screen.Screen

class MainNavigationAction(private val popUpToMain: Boolean) : Function1<NavOptionsBuilder, Unit> {

    override fun invoke(builder: NavOptionsBuilder) {

        if (popUpToMain) {
            builder.popUpTo(Screen.Main)
        }
    }
}
