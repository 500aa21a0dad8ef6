/*
 * Runs one of several actions depending on kind, casting the receiver held by the j_2 base to the
 * type that action needs. Kinds 0 to 2 expect a PlayerViewModel, 3, 4 and 8 a PlaybackViewModel, 5
 * and 6 a SplashViewModel, and 7 and every other value a PlayerActivity. A receiver of the wrong
 * type throws ClassCastException. The launching kinds start their task in viewModelScope and
 * return at once.
 */
package com.valrino.feature.player.ui.component

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.norbevex.common.model.State
import com.norbevex.common.model.toSuccess
import com.valrino.feature.player.state.PlayerUiState
import com.valrino.feature.player.state.ReadyState
import com.valrino.feature.player.viewmodel.PlaybackRetryTask
import com.valrino.feature.player.viewmodel.PlaybackViewModel
import com.valrino.feature.player.viewmodel.PlayerRetryTask
import com.valrino.feature.player.viewmodel.PlayerViewModel
import com.valrino.feature.splash.viewmodel.SplashDownloadTask
import com.valrino.feature.splash.viewmodel.SplashViewModel
import com.valrino.tv.ui.player.PlayerActivity
import kotlinx.coroutines.flow.A0_2
import kotlinx.coroutines.launch

/** Function reference to a view model or activity action, selected by [kind]. */
class PlayerActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = receiver as PlayerViewModel
                // When the current State carries no data, nothing is emitted, but the retry
                // counter is still reset to 0 below.
                val data = ((viewModel.uiState.a as A0_2<*>).value as State<*>).data as PlayerUiState?
                if (data != null) {
                    // copy keeps every other field of the current data and replaces only
                    // buffering, and the result is wrapped with toSuccess before going to
                    // mutableUiState.
                    val success = data.copy(buffering = ReadyState(false)).toSuccess()
                    viewModel.mutableUiState.j(success)
                }
                viewModel.retryCounter.set(0)
            }
            1 -> {
                val viewModel = receiver as PlayerViewModel
                viewModel.viewModelScope.launch(block = PlayerRetryTask(viewModel, null))
            }
            2 -> {
                val viewModel = receiver as PlayerViewModel
                viewModel.viewModelScope.launch(block = PlayerRetryTask(viewModel, null))
            }
            3 -> {
                val viewModel = receiver as PlaybackViewModel
                viewModel.viewModelScope.launch(block = PlaybackRetryTask(viewModel, null))
            }
            4 -> {
                val viewModel = receiver as PlaybackViewModel
                viewModel.viewModelScope.launch(block = PlaybackRetryTask(viewModel, null))
            }
            5 -> (receiver as SplashViewModel).loadConfig()
            6 -> {
                val viewModel = receiver as SplashViewModel
                // An empty currentUrl launches no download.
                if (viewModel.currentUrl.length > 0) {
                    val url = viewModel.currentUrl
                    viewModel.currentUrl = url
                    viewModel.viewModelScope.launch(block = SplashDownloadTask(viewModel, url, null))
                }
            }
            7 -> (receiver as PlayerActivity).finish()
            8 -> {
                val viewModel = receiver as PlaybackViewModel
                viewModel.retryCounter.set(0)
                // The counter is reset and any earlier job is cancelled before loadContent starts
                // a new load, and a null job is skipped by the safe call.
                viewModel.job?.cancel(null)
                viewModel.loadContent()
            }
            else -> {
                val activity: Activity = receiver as PlayerActivity
                // Kinds outside 0 to 8 report result code 1000 to the calling activity before
                // finishing.
                activity.setResult(1000)
                activity.finish()
            }
        }
    }
}
