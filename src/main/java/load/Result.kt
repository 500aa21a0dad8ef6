package load

import com.valrino.feature.player.state.PlayerUiState
import kotlinx.coroutines.flow.StateFlow

/** The player's load, as its refresh screen follows it: the screen's state flow (loading, error). */
typealias Result = StateFlow<PlayerUiState>
