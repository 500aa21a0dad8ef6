/*
 * Serves as a single callback object whose branch, chosen at construction, returns the player
 * view, builds an effect, or seeks.
 */
package com.norbevex.player.ui.presentation

import androidx.activity.compose.b_2
import playback.Player
import playback.PlayerController

@Suppress(
    "UNCHECKED_CAST",
)
internal class PlayerCallbacks(
    private val player: Player,
    private val kind: Int,
) : (Any?) -> Any? {
    // kind selects the callback: 0 view factory, 1 disposable effect, otherwise seek.
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Hands back the view the controller already holds; no new view is created here.
        0 -> (player as PlayerController).viewHolder.playerView
        1 -> b_2(player, 8)
        else -> {
            (player as PlayerController).mediaPlayer.seekTo(5, (arg as Float).toLong())
            // The seek branch needs arg to be a Float, and toLong truncates it, so 12.9f seeks to
            // 12.
            Unit
        }
    }
}
