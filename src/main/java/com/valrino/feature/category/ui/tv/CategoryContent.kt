/*
 * Shows one level of the category grid. kind picks the view model, StateContent handles loading
 * and errors, and the loaded items fill a five-column grid through AppNavGraph. Retry bumps a
 * saved attempt counter that changes the view model key. A saved id hash remembers the last
 * focused card. A plain focus flag lets one card, the one whose id hash matches, take the focus
 * back each time the screen composes.
 */
package com.valrino.feature.category.ui.tv

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.AppNavGraph
import com.valrino.feature.category.model.CategoryItem
import com.valrino.feature.category.viewmodel.CategoryBaseViewModel
import com.valrino.feature.category.viewmodel.CategoryViewModel
import com.valrino.feature.category.viewmodel.LeaguesViewModel
import com.valrino.feature.category.viewmodel.TeamViewModel
import com.valrino.feature.shared.ui.tv.StateContent
import com.valrino.tv.R

/**
 * The category grid of sports (kind 2), a sport's leagues (kind 0) or a league's teams (kind 3). The "all" item (no
 * id) opens the matches of its tags, any other item the next level.
 */
@Composable
fun CategoryContent(navigateToMatch: (String) -> Unit, navigateNext: (String, String) -> Unit, kind: Int) {
    // Retry makes a fresh view model (a new key), which loads again.
    var attempt by rememberSaveable { mutableIntStateOf(0) }
    // The key decides which view model instance hiltViewModel returns. Attempt 0 uses the default
    // null key. Attempt 2 uses "retry2", a key not used before, so a fresh view model is created
    // and loads again.
    val key = if (attempt == 0) null else "retry$attempt"
    // Kind 0 gives leagues and kind 3 gives teams; 2 and every other value give CategoryViewModel.
    val viewModel: CategoryBaseViewModel = when (kind) {
        0 -> hiltViewModel<LeaguesViewModel>(key = key)
        3 -> hiltViewModel<TeamViewModel>(key = key)
        else -> hiltViewModel<CategoryViewModel>(key = key)
    }
    val state by viewModel.state.collectAsState()
    // rememberSaveable keeps the last focused card's id hash when the screen's saved state is
    // restored; -1 means no card has been chosen yet.
    val selectedState = rememberSaveable { mutableIntStateOf(-1) }
    // Plain remember resets this to 0 each time the content enters composition again, which lets
    // focus be restored once more.
    val focusState = remember { mutableIntStateOf(0) }
    // onRetry only bumps the counter; the new key above does the reloading.
    StateContent(state, onRetry = { attempt++ }) { uiState ->
        val items = uiState.items
        // Before any card has had focus, the first item's id hash is the default target.
        if (selectedState.intValue == -1 && items.isNotEmpty()) selectedState.intValue = items.first().id.hashCode()
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The click lambda routes an item with an empty id to the matches of its tags, and any
            // other item to the next level with its name and tags. The focus lambda stores the
            // focused card's id hash in selectedState.
            AppNavGraph(
                uiState.title,
                items,
                focusState,
                { item -> if (item.id.isEmpty()) navigateToMatch(item.tags) else navigateNext(item.name, item.tags) },
                { _, focused -> selectedState.intValue = focused },
                selectedState,
            ).invoke(this)
        }
    }
}

@Composable
fun TvCategoryTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.headlineSmall,
    )
}

/**
 * A grid card of [item]. Focus comes back to the card whose id hash is in [selectedState] once per composition of
 * the grid ([focusState] 0 until then); a focused card reports its id hash through [onItemFocused].
 */
@Composable
fun TvCategoryItemContent(
    item: CategoryItem,
    focusState: MutableState<Int>,
    onItemClick: (CategoryItem) -> Unit,
    onItemFocused: (CategoryItem, Int) -> Unit,
    selectedState: MutableState<Int>,
) {
    // remember keeps one requester per card across recompositions, so the restore effect below
    // targets the attached card.
    val focusRequester = remember { FocusRequester() }
    var focused by remember { mutableStateOf(false) }
    Card(
        onClick = { onItemClick(item) },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                // Focus-change events also report loss of focus, so only a gain updates the
                // selection.
                focused = it.isFocused
                if (it.isFocused) onItemFocused(item, item.id.hashCode())
            }
            .border(3.dp, if (focused) MaterialTheme.colorScheme.primary else Color.Transparent, MaterialTheme.shapes.medium),
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Pictures are not loaded: a placeholder stands where the category's picture goes.
            Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.DarkGray))
            Text(
                text = item.name,
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
    // Each card runs this once when it enters composition. The first card whose id hash equals the
    // saved one while focusState is still 0 sets it to 1 and takes focus, so no card composed
    // later takes it. For example, with saved hash 42, the first card with hash 42 takes focus,
    // and any later card with the same hash leaves it alone.
    LaunchedEffect(Unit) {
        if (focusState.value == 0 && selectedState.value == item.id.hashCode()) {
            focusState.value = 1
            focusRequester.requestFocus()
        }
    }
}
