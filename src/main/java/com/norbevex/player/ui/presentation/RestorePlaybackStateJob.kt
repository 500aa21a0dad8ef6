/*
 * Reloads the saved position, URL and video id into the player, but only when a URL was saved.
 */
package com.norbevex.player.ui.presentation

import playback.Player
import playback.PlayerController
import state.PlayerState

internal suspend fun RestorePlaybackStateJob(
    state: PlayerState,
    player: Player,
) {
    // An empty URL means nothing to restore, so load is never called.
    if (state.url.isNotEmpty()) {
        val url = state.url
        val videoId = state.videoId
        val position = state.position
        (player as PlayerController).load(position, url, videoId)
    }
}
