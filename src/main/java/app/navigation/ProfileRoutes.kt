/*
 * Profile flow screens, each taking its view model from Hilt and collecting a state flow.
 * ProfileRoute waits for the session flag and sends the user on to the account or the login
 * screen. LoginRoute shows the code and link to confirm on a phone and, once logged in, calls
 * restart after a pause. AccountRoute shows the account and calls restart when its view model
 * emits LogoutEvent. Loading shows a spinner, errors go through ErrorWithRetry, and all content
 * sits in Centered.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import com.norbevex.common.model.State
import com.valrino.feature.account.viewmodel.AccountViewModel
import com.valrino.feature.account.viewmodel.LogoutCollector
import com.valrino.feature.account.viewmodel.SessionViewModel
import com.valrino.feature.account.viewmodel.StartupViewModel
import com.valrino.tv.R
import errortext.toUiMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uimodel.AccountMenuItem
import uimodel.AccountUiState
import uimodel.LogoutEvent

/** The drawer's profile: the account when logged in, the login screen when not (a spinner until it is known). */
@Composable
fun ProfileRoute(navigateToAccount: () -> Unit, navigateToLogin: () -> Unit) {
    val vm: SessionViewModel = hiltViewModel()
    val isLogin by vm.session.collectAsState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // isLogin is null while unknown, which leaves the spinner up. Keying on it reruns the check
    // each time the session value changes.
    LaunchedEffect(isLogin) {
        // Once left (the entry is below STARTED) the redirect is not made again.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@LaunchedEffect
        if (isLogin == true) navigateToAccount()
        else if (isLogin == false) navigateToLogin()
    }
    // The spinner is all this route ever draws; the content lives on the routes it redirects to.
    Centered { CircularProgressIndicator() }
}

/** TV login: the code to enter on the phone and the link to open; the view model polls until it is confirmed. */
@Composable
fun LoginRoute(restart: () -> Unit) {
    val vm: StartupViewModel = hiltViewModel()
    val state by vm.state.collectAsState()
    val context = LocalContext.current
    // The delayed effect below calls whichever restart is current when it fires, even if the
    // caller passes a new lambda during the wait.
    val latestRestart by rememberUpdatedState(restart)
    Centered {
        when (val current = state) {
            is State.Loading -> CircularProgressIndicator()
            is State.Error -> ErrorWithRetry(current.error?.toUiMessage(context)?.message, vm::retry)
            is State.Success -> {
                // A success without data draws nothing inside the box.
                val login = current.data ?: return@Centered
                if (login.isLoggedIn) {
                    Text(context.getString(R.string.login_success), style = MaterialTheme.typography.headlineSmall)
                    // Keyed on Unit, the effect runs once while this branch stays composed. If the
                    // state leaves the logged-in branch within 1.5 s, the effect is cancelled and
                    // restart is not called.
                    LaunchedEffect(Unit) {
                        delay(1500)
                        latestRestart()
                    }
                    return@Centered
                }
                Row(horizontalArrangement = Arrangement.spacedBy(32.dp), verticalAlignment = Alignment.CenterVertically) {
                    // No QR image is drawn: the link it encodes is shown instead.
                    Box(Modifier.size(150.dp).background(Color.LightGray).padding(8.dp), contentAlignment = Alignment.Center) {
                        Text(context.getString(R.string.scan_qr), color = Color.Black)
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        Text(context.getString(R.string.login_title), style = MaterialTheme.typography.headlineSmall)
                        // A blank description falls back to the default subtitle.
                        Text(login.description.ifBlank { context.getString(R.string.login_subtitle) })
                        Text(context.getString(R.string.login_link_label, login.link))
                        Text(context.getString(R.string.login_code_label, login.code), style = MaterialTheme.typography.displaySmall)
                    }
                }
            }
        }
    }
}

/** The account: picture, name, phone, followed teams, the menus with Logout, the app version and a pending update. */
@Composable
fun AccountRoute(restart: () -> Unit) {
    val vm: AccountViewModel = hiltViewModel()
    val state by vm.state.collectAsState()
    val context = LocalContext.current
    val latestRestart by rememberUpdatedState(restart)
    // Events are collected for as long as the route is composed; any event other than LogoutEvent
    // is ignored.
    LaunchedEffect(vm) {
        vm.eventFlow.collect { if (it == LogoutEvent) latestRestart() }
    }
    Centered {
        when (val current = state) {
            is State.Loading -> CircularProgressIndicator()
            is State.Error -> ErrorWithRetry(current.error?.toUiMessage(context)?.message, vm::retry)
            is State.Success -> AccountContent(current.data ?: AccountUiState()) {
                // Logout is launched in the view model's scope rather than the composition's, so
                // the work is not cancelled when the route leaves composition.
                vm.viewModelScope.launch { vm.LogoutCollector() }
            }
        }
    }
}

@Composable
private fun AccountContent(account: AccountUiState, onLogout: () -> Unit) {
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(context.getString(R.string.account_title), style = MaterialTheme.typography.headlineMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
            // The picture is not loaded (no image loader): a placeholder stands in its place.
            Box(Modifier.size(96.dp).background(Color.Gray, CircleShape))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(account.userName.value, style = MaterialTheme.typography.titleLarge)
                Text(context.getString(R.string.account_phone, account.phoneNumber.value))
            }
        }
        if (account.followedTeams.isNotEmpty()) {
            Text(context.getString(R.string.account_followed_teams), style = MaterialTheme.typography.titleMedium)
            // Team names are joined with a middle dot, as in "A · B".
            Text(account.followedTeams.joinToString(" · ") { it.persianTagName })
        }
        // The account's other screens have no route on TV: their items are shown, not actionable.
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            account.topMenu.forEach { Button(onClick = {}, enabled = false) { Text(context.getString(it.label())) } }
        }
        val focus = remember { FocusRequester() }
        // Every bottom-menu button calls onLogout whatever its item, and all of them share one
        // focus requester.
        account.bottomMenu.forEach {
            Button(onClick = onLogout, modifier = Modifier.focusRequester(focus)) { Text(context.getString(it.label())) }
        }
        // Focus is requested only when a button carries the requester, since a requester attached
        // to nothing cannot take focus.
        if (account.bottomMenu.isNotEmpty()) LaunchedEffect(focus) { focus.requestFocus() }
        // The update line appears only when an update is set.
        account.update?.let { Text(context.getString(R.string.update_title, it.version)) }
        Text(context.getString(R.string.account_app_version, account.currentAppVersion))
    }
}

/**
 * This when has no else branch, so each AccountMenuItem case must be listed. Adding a new case
 * fails to compile until it gets a label.
 */
private fun AccountMenuItem.label(): Int = when (this) {
    AccountMenuItem.EDIT_PROFILE -> R.string.account_edit_profile
    AccountMenuItem.FAVORITE_TEAMS -> R.string.account_favorite_teams
    AccountMenuItem.SETTINGS -> R.string.account_settings
    AccountMenuItem.REFERRAL -> R.string.account_referral
    AccountMenuItem.LOGOUT -> R.string.logout
}

@Composable
private fun Centered(content: @Composable () -> Unit) {
    // The content is centred both ways inside 48 dp of padding.
    Box(Modifier.fillMaxSize().padding(48.dp), contentAlignment = Alignment.Center) { content() }
}

@Composable
private fun ErrorWithRetry(message: String?, onRetry: () -> Unit) {
    val context = LocalContext.current
    val focus = remember { FocusRequester() }
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // With no message, the generic error string is shown.
        Text(message ?: context.getString(R.string.common_error))
        Button(onClick = onRetry, modifier = Modifier.focusRequester(focus)) { Text(context.getString(R.string.common_retry)) }
    }
    // Focus goes to Retry once, after the requester is attached, so a D-pad confirm presses Retry
    // without moving first.
    LaunchedEffect(focus) { focus.requestFocus() }
}
