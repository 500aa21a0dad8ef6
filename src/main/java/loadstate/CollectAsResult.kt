package loadstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.norbevex.common.model.State
import com.valrino.feature.player.state.PlayerUiState
import kotlinx.coroutines.flow.StateFlow

/** The player screen's load, from its state flow, as the common State: Error while it failed, Loading while it loads, else Success. */
@Composable
fun collectAsResult(source: StateFlow<PlayerUiState>): State<Unit> {
    val state by source.collectAsState()
    // Error is checked before loading, so a failed load still flagged as loading shows the error.
    return when {
        state.error != null -> State.Error(state.error)
        state.loading -> State.Loading()
        else -> State.Success(Unit)
    }
}
