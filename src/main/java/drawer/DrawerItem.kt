package drawer

import com.valrino.navigation.screen.Screen

/** An entry of the main screen's side drawer: the screen it opens, its label and icon. */
data class DrawerItem(
    val id: Screen,
    val labelRes: Int,
    val iconRes: Int
)
