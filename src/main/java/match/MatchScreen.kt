/*
 * Shows MatchViewModel's state as a title over rows of match cards. matchRows lays out each row as
 * a horizontal list of MatchCards and gives every click to a handler. MatchScreen points that
 * handler at onMatchClick, which picks play, detail, tag or link from the item's fields. The first
 * card of the first row carries a FocusRequester, which the screen asks for once the content is
 * shown.
 */
package match

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.StringNavigationAction
import app.navigation.ToggleClickHandler
import com.valrino.core.model.MatchItem
import com.valrino.core.model.MatchRow
import com.valrino.core.model.extension.isLink
import com.valrino.feature.shared.ui.tv.StateContent
import com.valrino.feature.category.viewmodel.MatchViewModel
import com.valrino.tv.R

/** The matches of a tag path (MatchDestination): the tag's title, then its rows of matches. */
@Composable
fun MatchScreen(
    onTagClicked: (String) -> Unit,
    onPlay: ToggleClickHandler,
    onLinkClicked: (String) -> Unit,
    navigator: StringNavigationAction,
) {
    val viewModel: MatchViewModel = hiltViewModel()
    val state by viewModel.matchState.collectAsState()
    // loadMatch is the retry. The content lambda gets the loaded UI state with its title and rows.
    StateContent(state, onRetry = viewModel::loadMatch) { uiState ->
        val first = remember { FocusRequester() }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(24.dp)) {
            item {
                Text(uiState.title, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(bottom = 8.dp))
            }
            // The navigator is wrapped in a lambda so it can serve as the detail callback, taking
            // the match's uuid.
            matchRows(uiState.items, first) { row, item ->
                onMatchClick(row, item, onPlay, { navigator.invoke(it) }, onTagClicked, onLinkClicked)
            }
        }
        // runCatching swallows the failure when no card holds first, as with no rows or an empty
        // first row. The effect runs once each time the content enters composition.
        LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
    }
}

/**
 * A match card's click: a match of a live row plays, another match opens its
 * detail; an item without a match opens its tags, or its link (a web link; any other link is a tag path).
 */
internal fun onMatchClick(
    row: MatchRow,
    item: MatchItem,
    onPlay: (String) -> Unit,
    onDetail: (String) -> Unit,
    onTag: (String) -> Unit,
    onLink: (String) -> Unit,
) {
    // The first matching branch wins: uuid before tags, and tags before link. An item with all
    // three empty does nothing. For example, uuid "a" with tags "x" in a row that is not live
    // calls onDetail("a").
    when {
        item.uuid.isNotEmpty() -> if (row.isLive) onPlay(item.uuid) else onDetail(item.uuid)
        item.tags.isNotEmpty() -> onTag(item.tags)
        item.link.isNotEmpty() -> if (item.link.isLink()) onLink(item.link) else onTag(item.link)
    }
}

/** Rows of match cards, each under its title; [first] goes to the first card. */
internal fun LazyListScope.matchRows(rows: List<MatchRow>, first: FocusRequester, onClick: (MatchRow, MatchItem) -> Unit) {
    // Rows are not filtered, so a row with no items still shows its title. If that row is row 0,
    // no card takes first.
    itemsIndexed(rows) { rowIndex, row ->
        Column(Modifier.padding(vertical = 8.dp)) {
            // A live row's title gets two spaces, a filled circle and the detail_live text
            // appended.
            val live = if (row.isLive) "  \u25CF " + LocalContext.current.getString(R.string.detail_live) else ""
            Text(row.title + live, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 8.dp))
            // Each row scrolls sideways in its own LazyRow inside the outer column.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                itemsIndexed(row.items) { index, item ->
                    MatchCard(item, if (rowIndex == 0 && index == 0) Modifier.focusRequester(first) else Modifier) {
                        onClick(row, item)
                    }
                }
            }
        }
    }
}

/**
 * A fixed-width card whose border turns primary while focused and is transparent otherwise, so
 * focus changes the card's colour but not its size.
 */
@Composable
private fun MatchCard(item: MatchItem, modifier: Modifier, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Card(
        onClick = onClick,
        modifier = modifier
            .width(220.dp)
            .onFocusChanged { focused = it.isFocused }
            .border(3.dp, if (focused) MaterialTheme.colorScheme.primary else Color.Transparent, MaterialTheme.shapes.medium),
    ) {
        // Images are not loaded: a placeholder stands where the match's picture goes.
        Box(Modifier.fillMaxWidth().height(110.dp).background(Color.DarkGray))
        // Long titles stop at two lines with an ellipsis.
        Text(item.title, modifier = Modifier.padding(8.dp), maxLines = 2, overflow = TextOverflow.Ellipsis)
        // Falls back to the reporter only when the description is empty, so a whitespace
        // description is kept, unlike the ifBlank in the home list. With both empty, no subtitle
        // line is drawn.
        val subtitle = item.description.ifEmpty { item.reporter }
        if (subtitle.isNotEmpty()) {
            Text(subtitle, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
        }
    }
}
