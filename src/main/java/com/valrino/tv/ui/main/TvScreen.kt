package com.valrino.tv.ui.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import app.navigation.AppNavHost

/** The app's look around the activity's content: a dark TV theme on a full-screen surface. */
@Composable
fun attachComposeToActivity(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = darkColorScheme()) {
        Surface(Modifier.fillMaxSize()) { content() }
    }
}

/** The app's screens: the navigation graph, starting at the splash. */
@Composable
fun TvScreen() {
    // The cast holds only while this screen sits in a TvActivity; any other host throws
    // ClassCastException.
    val activity = LocalContext.current as TvActivity
    AppNavHost(
        onInstall = activity::installApk,
        onLinkClick = activity::openLink,
        onNavigateToStore = activity::openLink,
        navController = rememberNavController(),
    )
}

/** Opens a link (a page, a store entry, a deep link) in the app that handles it; with no such app, nothing happens. */
fun Context.openLink(url: String) {
    // With no app for the link, startActivity throws ActivityNotFoundException, which is dropped
    // so the tap does nothing.
    try {
        // NEW_TASK lets the link start from a context that is not an activity, such as the
        // application context.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
    }
}
