/*
 * Defines a closed set of screens, each a stateless data object, so a screen value carries only
 * its identity; @Serializable lets kotlinx.serialization encode any of them.
 */
package com.valrino.navigation.screen

import kotlinx.serialization.Serializable

@Serializable
sealed class Screen {

    @Serializable
    data object Splash : Screen()
    @Serializable
    data object Account : Screen()

    @Serializable
    data object AccountEdit : Screen()

    @Serializable
    data object ContactUs : Screen()

    @Serializable
    data object Crab : Screen()

    @Serializable
    data object FollowAdd : Screen()

    /**
     * Inside Screen, an unqualified List names this object rather than kotlin.collections.List.
     */
    @Serializable
    data object List : Screen()

    @Serializable
    data object LiveScore : Screen()

    @Serializable
    data object Login : Screen()

    @Serializable
    data object Main : Screen()

    @Serializable
    data object Profile : Screen()

    @Serializable
    data object Referral : Screen()

    @Serializable
    data object Setting : Screen()

    @Serializable
    data object Sports : Screen()

    @Serializable
    data object VideoList : Screen()

    @Serializable
    data object Web : Screen()
}
