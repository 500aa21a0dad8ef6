/*
 * Turns a uuid and live flag into a PlayerDestination and starts PlayerActivity with it. The
 * context and result launcher are captured at construction and passed along on every call.
 */
package app.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.valrino.feature.player.model.PlayerDestination
import com.valrino.tv.ui.player.PlayerActivity

class PlayerNavigator(
    private val context: Context,
    private val activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : Function2<String, Boolean, Unit> {

    override fun invoke(uuid: String, isLive: Boolean) {

        val destination = PlayerDestination(uuid = uuid, isLive = isLive)


        PlayerActivity.launch(
            context,
            destination,
            activityResultLauncher,
        )
    }
}
