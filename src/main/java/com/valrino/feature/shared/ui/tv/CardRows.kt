package com.valrino.feature.shared.ui.tv

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbevex.common.model.State
import com.valrino.core.model.MatchItem
import com.valrino.core.model.extension.isLink
import com.valrino.tv.R

/** One card of a row: its title, a second line and what CENTER does. */
class RowCard(val title: String, val text: String, val onClick: () -> Unit)

/**
 * What CENTER on a match or video does: a web link opens as a link; a live match or one with a video plays;
 * any other opens its detail.
 */
fun MatchItem.onSelect(isLive: Boolean, onLink: (String) -> Unit, onPlay: (String) -> Unit, onOpen: (String) -> Unit) =
    when {
        /**
         * The link check comes first, so a live match with a web link opens the link instead of
         * playing.
         */
        link.isLink() -> onLink(link)
        /**
         * Plays by uuid when the caller marks it live or it has a video.
         */
        isLive || hasVideo -> onPlay(uuid)
        else -> onOpen(uuid)
    }

/** A titled row of focusable cards; [firstFocus] goes to its first card. */
@Composable
fun CardRow(title: String, cards: List<RowCard>, firstFocus: FocusRequester? = null) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Only the first card gets the requester, so focus set from code enters the row at its
            // first card.
            itemsIndexed(cards) { index, card ->
                FocusCard(card, if (index == 0) firstFocus else null)
            }
        }
    }
}

/** A card that shows when it has the D-pad focus; a placeholder box stands where the image goes. */
@Composable
fun FocusCard(card: RowCard, focusRequester: FocusRequester? = null) {
    var focused by remember { mutableStateOf(false) }
    Surface(
        onClick = card.onClick,
        modifier = Modifier.size(200.dp, 140.dp)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { focused = it.isFocused },
        shape = RoundedCornerShape(8.dp),
        color = if (focused) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
        border = if (focused) BorderStroke(3.dp, Color.White) else null,
    ) {
        Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Box(Modifier.fillMaxWidth().height(56.dp).background(Color.DarkGray, RoundedCornerShape(4.dp)))
            Text(card.title, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // A blank second line is left out, so the card shows the title alone.
            if (card.text.isNotBlank()) {
                Text(card.text, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/** A view model's state: a spinner while loading, the message and a Retry button on an error, else [content]. */
@Composable
fun <T> StateContent(state: State<T>, onRetry: () -> Unit, content: @Composable (T) -> Unit) {
    val data = state.data
    when {
        state is State.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        // Success without data is shown as an error too, so content never gets null.
        state is State.Error || data == null -> {
            val context = LocalContext.current
            val retry = remember { FocusRequester() }
            Column(Modifier.fillMaxSize(), Arrangement.spacedBy(16.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
                // A missing or blank error message falls back to the generic text.
                Text(state.error?.message.orEmpty().ifBlank { context.getString(R.string.common_error) })
                Button(onClick = onRetry, modifier = Modifier.focusRequester(retry)) { Text(context.getString(R.string.common_retry)) }
            }
            // Retry takes the focus so the D-pad lands on it at once.
            LaunchedEffect(retry) { retry.requestFocus() }
        }
        else -> content(data)
    }
}

/** Gives [requester] the focus once its composable is laid out (lazy items come a frame later). */
@Composable
fun FocusOnStart(requester: FocusRequester) {
    LaunchedEffect(requester) {
        // Tries once per frame, at most 30 times. requestFocus throws while the node is not
        // attached, so a failure waits for the next frame; after 30 failures it stops without
        // focusing.
        repeat(30) {
            withFrameNanos { }
            if (runCatching { requester.requestFocus() }.isSuccess) return@LaunchedEffect
        }
    }
}
