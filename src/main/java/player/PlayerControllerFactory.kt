/*
 * Builds the screens' player: create always returns an ExoPlayerController using the given
 * options.
 */
package player

import android.app.Application

object PlayerControllerFactory {
    @JvmField
    val defaultOptions = PlayerOptions()

    @JvmStatic
    fun create(app: Application, defaultOptions: PlayerOptions): PlayerController =
        ExoPlayerController(app, defaultOptions)
}
