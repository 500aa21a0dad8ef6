/*
 * Navigation helpers for the app's NavHostController: the default enter and exit transitions under
 * the main graph's names, and moves to the profile, login, account and splash screens. The moves
 * to login, account and splash also pop the back stack.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valrino.navigation.defaultEnterTransition
import com.valrino.navigation.defaultExitTransition
import com.valrino.navigation.screen.Screen

val mainEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = defaultEnterTransition

val mainExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = defaultExitTransition

fun NavHostController.navigateToProfile() = NavigationActionReference(0, this, NavHostController::class.java, "navigateToProfile", "", 0, 3).invoke()

/**
 * Profile is popped inclusive, so Back from Login or Account does not land on the profile screen
 * that redirected there.
 */
fun NavHostController.navigateToLogin() = navigate(Screen.Login) { popUpTo(Screen.Profile) { inclusive = true } }

fun NavHostController.navigateToAccount() = navigate(Screen.Account) { popUpTo(Screen.Profile) { inclusive = true } }

/** Starts the app's flow again from the splash, with an empty back stack (after login, logout or a failed download). */
fun NavHostController.restart() = navigate(Screen.Splash) { popUpTo(graph.id) { inclusive = true } }
