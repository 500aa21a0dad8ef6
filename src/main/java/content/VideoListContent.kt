/*
 * Shows VideoViewModel's state through StateContent, with loadVideos as the retry. When
 * abroadImage is not null, a dark grey box is drawn at the top. The videosTv rows that have items
 * follow it as CardRows, and each card hands its item to onSelect with the row's live flag.
 */
package content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import action.NavigationActionWrapper
import app.navigation.ToggleClickHandler
import com.valrino.feature.shared.ui.tv.CardRow
import com.valrino.feature.shared.ui.tv.FocusOnStart
import com.valrino.feature.shared.ui.tv.RowCard
import com.valrino.feature.shared.ui.tv.StateContent
import com.valrino.feature.shared.ui.tv.onSelect
import com.valrino.feature.video.viewmodel.VideoViewModel

/** The videos: the abroad banner when there is one, else a row per kind of video; CENTER on a video plays it. */
@Composable
fun VideoListContent(
    onLinkClicked: (String) -> Unit,
    onOpen: NavigationActionWrapper,
    onPlay: ToggleClickHandler,
) {
    val vm: VideoViewModel = hiltViewModel()
    val state by vm.uiState.collectAsState()
    StateContent(state, vm::loadVideos) { videos ->
        val rows = videos.videosTv.orEmpty().filter { it.items.isNotEmpty() }
        // Given only to the first row, which FocusOnStart then asks to take focus. The grey box
        // has no focus modifier, so it never takes focus.
        val first = remember { FocusRequester() }
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // Only a 240 dp dark grey box is drawn for the image, and the rows still follow it.
            if (videos.abroadImage != null) {
                item { Box(Modifier.fillMaxWidth().height(240.dp).background(Color.DarkGray)) }
            }
            // The first row is found by reference with ===, so only that object takes first, even
            // if another row has equal content.
            items(rows) { row ->
                CardRow(row.title, row.items.map { item ->
                    RowCard(item.title, item.description) { item.onSelect(row.isLive, onLinkClicked, onPlay, onOpen) }
                }, if (row === rows.first()) first else null)
            }
        }
        // Skipped when no row has items, including a null videosTv, since then nothing carries
        // first.
        if (rows.isNotEmpty()) FocusOnStart(first)
    }
}
