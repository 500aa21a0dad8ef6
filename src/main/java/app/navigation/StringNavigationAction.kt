package app.navigation

/** Opens a screen for an id (a match's uuid, a video's uid). */
typealias StringNavigationAction = (String) -> Unit
