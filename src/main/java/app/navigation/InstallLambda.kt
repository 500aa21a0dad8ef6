package app.navigation

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.navigation.NavHostController

/** What the graph's activity launcher does with a result: the player (kind 0) returns to the screen that opened it. */
class InstallLambda(
    private val kind: Int,
    private val context: Context,
    private val navController: NavHostController,
) : (ActivityResult) -> Unit {
    /**
     * Every result is dropped, whatever the kind; nothing navigates.
     */
    override fun invoke(result: ActivityResult) = Unit
}
