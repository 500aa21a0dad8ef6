package loadstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.norbevex.common.model.State
import load.Result

/** The load as the common State: Error while it failed, Loading while it loads, else Success. */
@Composable
fun collectAsResult(source: Result): State<Unit> {
    val state by source.collectAsState()
    return when {
        state.error != null -> State.Error(state.error)
        state.loading -> State.Loading()
        else -> State.Success(Unit)
    }
}
