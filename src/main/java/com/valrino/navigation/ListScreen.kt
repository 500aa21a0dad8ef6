/*
 * Turns the home view model's state into a column of card rows. ListScreen gets HomeViewModel from
 * Hilt and hands its state to StateContent, with reload as the retry. HomeRows maps the slider,
 * home, top-game and top-team groups into pairs of a title and its cards, then adds the schedule
 * summary, then the day's match rows. One FocusRequester is carried by the first row shown: an
 * upper row when there is one, else the first day row.
 */
package com.valrino.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.StringNavigationAction
import app.navigation.ToggleClickHandler
import com.valrino.core.model.MatchRow
import com.valrino.core.model.TopRowItem
import com.valrino.core.model.extension.REFRESH
import com.valrino.core.model.extension.isLink
import com.valrino.feature.home.model.HomeUiState
import com.valrino.feature.home.viewmodel.HomeViewModel
import com.valrino.feature.shared.ui.tv.CardRow
import com.valrino.feature.shared.ui.tv.FocusOnStart
import com.valrino.feature.shared.ui.tv.RowCard
import com.valrino.feature.shared.ui.tv.StateContent
import com.valrino.feature.shared.ui.tv.onSelect
import com.valrino.tv.R

/**
 * The home list: the slider, the live and coming rows (the live row ends in a Refresh card), the top games and
 * teams, the days of the schedule and the day's matches. CENTER on a match plays it when live or with a video,
 * else opens its detail; on a top game or team it opens that tag's matches (or its web link).
 */
@Composable
fun ListScreen(
    onTagClicked: (String) -> Unit,
    onPlay: ToggleClickHandler,
    onLinkClicked: (String) -> Unit,
    navigator: StringNavigationAction,
) {
    // hiltViewModel scopes the view model to the current navigation back stack entry.
    val vm: HomeViewModel = hiltViewModel()
    val state by vm.homeState.collectAsState()
    // The content lambda is given a HomeUiState. The live refresh card reaches the view model
    // through onRefreshLiveClicked.
    StateContent(state, vm::reload) { home ->
        HomeRows(home, vm::onRefreshLiveClicked, onTagClicked, onPlay, onLinkClicked, navigator)
    }
}

@Composable
private fun HomeRows(
    home: HomeUiState,
    onRefreshLive: () -> Unit,
    onTagClicked: (String) -> Unit,
    onPlay: (String) -> Unit,
    onLinkClicked: (String) -> Unit,
    navigator: StringNavigationAction,
) {
    val context = LocalContext.current
    // The label is read on each composition, so the refresh card reads as refreshing while
    // liveRefreshing is true. Its click still calls onRefreshLive then.
    val refreshLabel = context.getString(if (home.liveRefreshing) R.string.main_refreshing_live else R.string.main_refresh_live)
    // Rows with no items are dropped, so they never take a CardRow or the first focus. The item
    // whose id is REFRESH becomes the refresh card, with an empty subtitle. Any other item shows
    // its description, or its reporter when the description is blank or only whitespace.
    fun matchRows(rows: List<MatchRow>) = rows.filter { it.items.isNotEmpty() }.map { row ->
        row.title to row.items.map { item ->
            if (item.id == REFRESH) RowCard(refreshLabel, "", onRefreshLive)
            else RowCard(item.title, item.description.ifBlank { item.reporter }) {
                // row.isLive is passed so that onSelect can tell a live row's match from another.
                item.onSelect(row.isLive, onLinkClicked, onPlay, navigator)
            }
        }
    }
    // Yields zero or one pair: a null row, or one without tags, gives an empty list, so the
    // concatenation below just skips it. A tag whose tags string passes isLink goes to
    // onLinkClicked; any other goes to onTagClicked.
    fun topRow(top: TopRowItem?) = listOfNotNull(top?.takeIf { it.tags.isNotEmpty() }?.let { row ->
        row.title to row.tags.map { tag ->
            RowCard(tag.name, "") { if (tag.tags.isLink()) onLinkClicked(tag.tags) else onTagClicked(tag.tags) }
        }
    })
    // This order is the display order and also decides focus: a non-empty slider row comes first
    // and takes it.
    val rows = matchRows(home.slider) + matchRows(home.home) + topRow(home.topGames) + topRow(home.topTeams)
    val dayRows = matchRows(home.matchList)
    // Remembered so the same requester survives recomposition; at most one CardRow is given it.
    val first = remember { FocusRequester() }
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        items(rows.size) { index -> CardRow(rows[index].first, rows[index].second, if (index == 0) first else null) }
        // With no schedules the block is left out. Otherwise the titles are joined; for example,
        // schedules A and B read "A  ·  B".
        if (home.schedules.isNotEmpty()) {
            item {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(context.getString(R.string.main_schedule), style = MaterialTheme.typography.titleMedium)
                    Text(home.schedules.joinToString("  ·  ") { it.title })
                }
            }
        }
        // A day row takes first only when there is no upper row, so exactly one row holds it
        // whenever any row is shown.
        items(dayRows.size) { index ->
            CardRow(dayRows[index].first, dayRows[index].second, if (rows.isEmpty() && index == 0) first else null)
        }
    }
    // Skipped when both lists are empty, since then no row carries first.
    if (rows.isNotEmpty() || dayRows.isNotEmpty()) FocusOnStart(first)
}
