/*
 * Runs one of nine actions, chosen by kind, and reinterprets target and extra for each one. The
 * caller must pass the types each branch casts to, or invoke throws ClassCastException. The
 * actions cover a navigation restart, drawer clicks, focus moves, mute, picture-in-picture,
 * language and install callbacks, and finishing the player activity.
 */
package app.navigation

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavHostController

import com.valrino.core.model.Language
import com.valrino.feature.splash.viewmodel.SplashViewModel
import com.valrino.tv.R
import com.valrino.tv.ui.player.PlayerActivity

import drawer.DrawerItem
import player.ExoPlayerController
import util.showToast

import java.io.File

class ScreenActionHandler(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {

            0 -> {
                val navController = extra as NavHostController
                val context = target as Context

                // Kind 0 reports the download error to the user before calling restart on the
                // controller.
                context.showToast(R.string.asset_download_error_message)

                navController.restart()
            }

            1 -> {
                val item = extra as DrawerItem
                val onDrawerItemClicked = target as (DrawerItem) -> Unit
                onDrawerItemClicked(item)
            }

            // Kind 2 moves focus down, then sets the controls state to null, a third value besides
            // true and false.
            2 -> {
                val focusManager = target as FocusManager
                focusManager.moveFocus(FocusDirection.Down)
                val showControlsValue = extra as MutableState<Boolean?>
                showControlsValue.value = null
            }

            3 -> {

                val playerController = target as ExoPlayerController
                val isMuted = extra as MutableState<Boolean?>

                val exoPlayer = playerController.exoPlayer
                // Kind 3 toggles mute: a volume of 0 becomes 1, and any other volume, such as 0.5,
                // becomes 0; isMuted then mirrors the new volume.
                exoPlayer.volume = if (exoPlayer.volume == 0f) 1f else 0f
                isMuted.value = exoPlayer.volume == 0f

            }

            4 -> {
                val activity = target as Activity
                val player = extra as ExoPlayerController
                val playerView: View = player.viewHolder.view

                // Picture-in-picture parameters need API 26 (O), so below that this kind does
                // nothing; the source hint is the player view's on-screen visible rectangle.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val sourceRect = Rect()
                    playerView.getGlobalVisibleRect(sourceRect)
                    activity.enterPictureInPictureMode(
                        PictureInPictureParams.Builder()
                            .setSourceRectHint(sourceRect)
                            .build(),
                    )
                }
            }

            5 -> {
                target as (Language) -> Unit
                extra as Language
                target.invoke(extra)
            }

            6 -> {
                target as (SplashViewModel)
                val splashUiState = target.state.value.data

                // Kind 6 calls the install callback only when the splash state already holds a
                // downloaded file; a null state, download or file skips it.
                splashUiState?.download?.file?.let {
                    (extra as (File) -> Unit).invoke(it)
                }
            }

            7 -> {
                target as ((String) -> Unit)
                target.invoke(extra as String)
            }

            else -> {

                val context = target as PlayerActivity
                val isFullScreen = extra as Boolean

                // Else branch: a full-screen player sets result code 1001 before finishing;
                // otherwise the activity finishes with no result set.
                if (isFullScreen) {

                    context.setResult(1001)

                }

                context.finish()
            }
        }
    }
}
