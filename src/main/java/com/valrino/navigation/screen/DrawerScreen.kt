/*
 * Closed set of serializable drawer destinations under Screen, each a singleton data object, so
 * destinations can be encoded and matched exhaustively.
 */
package com.valrino.navigation.screen

import kotlinx.serialization.Serializable

@Serializable
sealed class DrawerScreen : Screen() {

    /**
     * The empty companion lets extensions be declared on DrawerScreen.Companion.
     */
    companion object {}

    @Serializable
    data object Home : DrawerScreen()

    @Serializable
    data object Category : DrawerScreen()

    @Serializable
    data object Event : DrawerScreen()

    @Serializable
    data object User : DrawerScreen()

    @Serializable
    data object Score : DrawerScreen()

    @Serializable
    data object Video : DrawerScreen()

}
