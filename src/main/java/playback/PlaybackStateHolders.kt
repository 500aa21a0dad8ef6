package playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valrino.feature.player.state.PlaybackStateHolder
import kotlinx.coroutines.CoroutineScope

/** Seconds the player controls stay shown after a key press. */
const val CONTROLS_VISIBLE_SECONDS = 10

/**
 * The same scope and page keep one holder across recompositions; a change to either makes a new
 * one.
 */
@Composable
fun rememberPlaybackStateHolder(scope: CoroutineScope, initialPage: Int = CONTROLS_VISIBLE_SECONDS): PlaybackStateHolder =
    remember(scope, initialPage) { PlaybackStateHolder(scope, initialPage) }
