/*
 * Draws a match's detail from DetailViewModel's state flow. The flow's state goes to StateContent
 * with a retry hook, and its lambda builds a list from the DetailUiState: a header, the score or
 * start time, Play and tag buttons, then the related match rows. One FocusRequester, first, goes
 * to whichever of Play, the first tag or the related rows comes first, and an effect requests
 * focus on it. Play goes through play, which checks the login requirement before calling
 * playerNavigator.
 */
package app.navigation

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valrino.feature.shared.ui.tv.StateContent
import com.valrino.feature.detail.model.DetailUiState
import com.valrino.feature.detail.viewmodel.DetailViewModel
import com.valrino.tv.R
import match.matchRows
import match.onMatchClick

/**
 * A match's detail (DetailsDestination): league, title, teams with the score or the start time, the countdown to the
 * start, a live badge, the tags (each opens its matches), Play for a live or archived match, then the related rows.
 * [playerNavigator] is the graph's PlayerNavigator (uuid, isLive).
 */
@Composable
fun DetailRoute(
    navigateToMatch: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    navigateToDetail: (String) -> Unit,
    playerNavigator: (String, Boolean) -> Unit,
) {
    val viewModel: DetailViewModel = hiltViewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    StateContent(state, onRetry = viewModel::startLoading) { detail ->
        val first = remember { FocusRequester() }
        // Play is offered for a live or an archived match. This flag also decides which element
        // receives the first focus.
        val playable = detail.live || detail.archive
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                if (detail.leagueName.isNotEmpty()) Text(detail.leagueName, style = MaterialTheme.typography.labelLarge)
                Text(detail.title, style = MaterialTheme.typography.headlineSmall)
            }
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    if (!detail.isIndividualSport) {
                        // With a result, the middle reads like "2 - 1"; otherwise it is a single
                        // dash.
                        val middle = if (detail.hasResult) "${detail.resultOne} - ${detail.resultTwo}" else "-"
                        Text("${detail.homeTeamName}   $middle   ${detail.awayTeamName}", style = MaterialTheme.typography.titleLarge)
                    }
                    Text(detail.persianStartTime)
                    if (detail.live) {
                        Text(
                            context.getString(R.string.detail_live),
                            color = Color.White,
                            modifier = Modifier.background(Color.Red).padding(horizontal = 8.dp, vertical = 2.dp),
                        )
                    }
                }
                // The countdown shows only before the start and with at least a second left,
                // because remainText drops milliseconds and anything less would read 0:00:00.
                if (!detail.live && detail.remainTime >= 1000L) {
                    Text(context.getString(R.string.detail_starts_in, remainText(detail.remainTime)))
                }
                if (detail.description.isNotEmpty()) Text(detail.description, maxLines = detail.maxDescriptionLines)
            }
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    if (playable) {
                        Button(onClick = { play(detail, context, playerNavigator) }, modifier = Modifier.focusRequester(first)) {
                            Text(context.getString(R.string.detail_play))
                        }
                    }
                    detail.tagList.forEachIndexed { index, tag ->
                        OutlinedButton(
                            onClick = { navigateToMatch(tag.id) },
                            modifier = if (!playable && index == 0) Modifier.focusRequester(first) else Modifier,
                        ) { Text(tag.title) }
                    }
                }
            }
            // The related rows get first only when neither Play nor a tag exists. Otherwise they
            // get a fresh requester, so first is never handed out twice.
            matchRows(detail.matches, if (playable || detail.tagList.isNotEmpty()) FocusRequester() else first) { row, item ->
                onMatchClick(row, item, navigateToDetail, navigateToDetail, navigateToMatch, onLinkClick)
            }
        }
        // Focus starts on the first item there is: Play, else the first tag, else the first related match.
        val firstItem = if (playable) 0 else if (detail.tagList.isNotEmpty()) 1 else if (detail.matches.isNotEmpty()) 2 else 3
        // The effect is keyed on firstItem, so the request runs again when the first element
        // changes. runCatching stops a failed request, such as one on a requester attached to
        // nothing, from throwing out of the effect.
        LaunchedEffect(firstItem) { runCatching { first.requestFocus() } }
    }
}

/** Play: a match that needs a login the user lacks says so; else the player opens it. */
internal fun play(detail: DetailUiState, context: Context, playerNavigator: (String, Boolean) -> Unit) {
    // A match that needs a login shows a short toast and does not open the player.
    if (detail.loginRequired) {
        Toast.makeText(context, R.string.login_required_message, Toast.LENGTH_SHORT).show()
    } else {
        // The flag is !archive: a live match that is not archived passes true, while an archived
        // match passes false even when it is also live.
        playerNavigator(detail.uuid, !detail.archive)
    }
}

/** The time to the start as h:mm:ss. */
private fun remainText(millis: Long): String {
    // Integer division drops the milliseconds: 3725000 ms is 3725 s, formatted as "1:02:05". Hours
    // are not capped, so 90000 s reads "25:00:00".
    val seconds = millis / 1000
    return "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
}
