/*
 * Draws the splash screen: the app's name, then one pane chosen from the view model's State.
 * Loading shows a spinner and the loading text. Error shows a message and a Retry button bound to
 * loadConfig. Success runs NavigateToMainEffect keyed by the update and hands the data to
 * UpdateOffer, which starts downloads through the same view model and runs InstallEffect once a
 * downloaded file appears. Callbacks reach the effects through rememberUpdatedState, so a new
 * lambda from the caller is used without restarting an effect.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norbevex.common.model.State
import com.valrino.feature.splash.model.SplashUiState
import com.valrino.feature.splash.ui.tv.InstallEffect
import com.valrino.feature.splash.ui.tv.NavigateToMainEffect
import com.valrino.feature.splash.viewmodel.SplashViewModel
import com.valrino.tv.R
import java.io.File

/** The splash: the app's name and version while the config loads; then Main, or the update offer; Retry on an error. */
@Composable
fun SplashScreenRoute(
    onInstall: (File) -> Unit,
    navigateToMain: () -> Unit,
    onNavigateToStore: (String) -> Unit,
) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
    // recompositions, Retry and the download buttons all act on the one view model whose state is
    // collected below.
    val viewModel: SplashViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // The effect reads this State when it needs the callback, so it calls the newest
    // navigateToMain without being keyed on it.
    val latestNavigateToMain = rememberUpdatedState(navigateToMain)
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(context.getString(R.string.app_name), style = MaterialTheme.typography.displaySmall)
            when (val current = state) {
                is State.Loading -> {
                    CircularProgressIndicator()
                    // The loading payload is shown as text and must be a String for this cast.
                    Text(current.loading as String)
                }
                is State.Error -> {
                    // A missing or blank message falls back to the common error string. For
                    // example, a null error gives "" from orEmpty, and ifBlank then picks
                    // R.string.common_error.
                    Text(current.error?.message.orEmpty().ifBlank { context.getString(R.string.common_error) })
                    SplashButton(context.getString(R.string.common_retry), viewModel::loadConfig)
                }
                is State.Success -> {
                    // A Success without data is drawn as a default SplashUiState, so the effect
                    // and the offer still compose.
                    val data = current.data ?: SplashUiState()
                    // Keyed only on data.update, the effect starts once per update value and is
                    // not restarted by download-progress emissions that leave the update
                    // unchanged.
                    LaunchedEffect(data.update) { NavigateToMainEffect(data, latestNavigateToMain) }
                    UpdateOffer(data, viewModel, navigateToMain, onNavigateToStore, onInstall)
                }
            }
        }
    }
}

/**
 * Shows the update offer when the data carries an update. Once the download has a file, it starts
 * the install effect, and it picks one of three panes: a download error, download progress, or the
 * action buttons.
 */
@Composable
private fun UpdateOffer(
    data: SplashUiState,
    viewModel: SplashViewModel,
    navigateToMain: () -> Unit,
    onNavigateToStore: (String) -> Unit,
    onInstall: (File) -> Unit,
) {
    // Without an update, nothing is drawn here.
    val update = data.update ?: return
    val context = LocalContext.current
    Text(context.getString(R.string.update_title, update.version), style = MaterialTheme.typography.titleLarge)
    Text(update.changeLog)
    val download = data.download
    val file = download?.file
    if (file != null) {
        // The lambda binds this file and the newest onInstall, so the effect installs the current
        // file through the current callback.
        val latestOnInstall = rememberUpdatedState { onInstall(file) }
        // Keyed on the file, the install effect runs once for each distinct downloaded file.
        LaunchedEffect(file) { InstallEffect(latestOnInstall) }
    }
    when {
        // Order matters: an error wins over progress, and progress is shown only while a download
        // exists with no file yet. With no download, or once the file exists, the buttons show
        // again.
        download?.error != null -> {
            Text(context.getString(R.string.asset_download_error_message))
            SplashButton(context.getString(R.string.common_retry)) { viewModel.startDownload(update.fileUrl) }
        }
        // percent is on a 0–100 scale; for example 45 becomes progress 0.45.
        download != null && file == null -> LinearProgressIndicator(progress = { download.percent / 100f }, modifier = Modifier.width(320.dp))
        else -> Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            SplashButton(context.getString(R.string.update_download)) { viewModel.startDownload(update.fileUrl) }
            // The store button appears only when the update gives a non-blank store URL.
            if (update.storeUrl.isNotBlank()) {
                Button(onClick = { onNavigateToStore(update.storeUrl) }) { Text(context.getString(R.string.update_store)) }
            }
            // A forced update hides "Later", so this pane then offers no way on to Main.
            if (!update.forceUpdate) {
                Button(onClick = navigateToMain) { Text(context.getString(R.string.update_later)) }
            }
        }
    }
}

/** A button that takes the D-pad focus when it appears. */
@Composable
private fun SplashButton(text: String, onClick: () -> Unit) {
    // remember keeps one FocusRequester across recompositions, so the effect below targets the
    // button actually attached.
    val focus = remember { FocusRequester() }
    Button(onClick = onClick, modifier = Modifier.focusRequester(focus)) { Text(text) }
    // Keyed on the requester, focus is requested once when the button enters composition, not on
    // every recomposition.
    LaunchedEffect(focus) { focus.requestFocus() }
}
