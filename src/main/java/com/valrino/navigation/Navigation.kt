/*
 * Helpers for the navigation graph. composableFade registers a typed destination with the same
 * fade for enter, exit, pop enter and pop exit. Each navigate function builds a typed destination,
 * turning tag strings into tag paths with toTags.
 */
package com.valrino.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.valrino.core.model.extension.toTags
import com.valrino.feature.category.model.LeaguesDestination
import com.valrino.feature.category.model.MatchDestination
import com.valrino.feature.category.model.TeamDestination
import com.valrino.feature.detail.model.DetailsDestination

/**
 * ComposableTransitions.fadeIn gets the transition scope, and its result is cast to
 * EnterTransition, the type that composable expects. The exit value below does the same with
 * fadeOut.
 */
val defaultEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    { ComposableTransitions.fadeIn(this) as EnterTransition }

val defaultExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    { ComposableTransitions.fadeOut(this) as ExitTransition }

/** A destination that fades in and out. */
inline fun <reified T : Any> NavGraphBuilder.composableFade(
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = composable<T>(
    enterTransition = defaultEnterTransition,
    exitTransition = defaultExitTransition,
    popEnterTransition = defaultEnterTransition,
    popExitTransition = defaultExitTransition,
    content = content,
)

/**
 * Delegates to app.navigation.navigateToMain, passing this controller.
 */
fun NavHostController.navigateToMain() = app.navigation.navigateToMain(this)

/**
 * The uuid goes into DetailsDestination unchanged.
 */
fun NavController.navigateToDetail(uuid: String) = navigate(DetailsDestination(uuid))

/** The matches of a tag path, such as a category's or a team's. */
fun NavController.navigateToMatch(tags: String) = navigate(MatchDestination(tags.toTags()))

/**
 * The title travels unchanged beside the tag path that toTags parses. navigateToTeams works the
 * same way with TeamDestination.
 */
fun NavController.navigateToLeagues(title: String, tags: String) = navigate(LeaguesDestination(title, tags.toTags()))

fun NavController.navigateToTeams(title: String, tags: String) = navigate(TeamDestination(title, tags.toTags()))
