/*
 * Covers the player while a load is not done. Nothing is drawn on success and a centred spinner
 * shows while loading. On error the message shows with a Refresh button, which takes focus so the
 * remote's centre key can retry at once.
 */
package com.valrino.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.norbevex.common.model.State
import com.valrino.tv.R
import errortext.toUiMessage

/** A load seen over the player: a spinner while it loads, its error with a Refresh button when it failed. */
@Composable
fun NavigationRefreshScreen(result: State<*>, onRefresh: () -> Unit, modifier: Modifier = Modifier) {
    // Returning before the Box leaves the player beneath uncovered.
    if (result is State.Success) return
    val context = LocalContext.current
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Read before the branch because it may be null even for an Error; the fallback below
        // handles that case.
        val error = result.error
        if (result is State.Error) {
            val focus = remember { FocusRequester() }
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // toUiMessage gives the server's message, or the general one when that message is
                // blank. A null error gets the general one directly.
                Text(error?.toUiMessage(context)?.message ?: context.getString(R.string.common_error), color = Color.White)
                Button(onClick = onRefresh, modifier = Modifier.focusRequester(focus)) {
                    Text(context.getString(R.string.player_refresh))
                }
            }
            // Keyed on the remembered requester, so it runs once when the error view enters
            // composition, after the button has been attached.
            LaunchedEffect(focus) { focus.requestFocus() }
        } else {
            CircularProgressIndicator()
        }
    }
}
