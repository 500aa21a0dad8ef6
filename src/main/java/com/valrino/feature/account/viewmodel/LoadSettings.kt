/*
 * Turns fetched user data into the notification settings state and handles its switch toggles.
 * Each switch gets its stored value plus a handler; every handler copies the current state through
 * toggle, which hands the result to dispatch and does nothing when the state holds no data.
 */
package com.valrino.feature.account.viewmodel

import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import result.Result
import ui.AllNotificationsSwitch
import ui.MatchResultSwitch
import ui.MatchStartSwitch
import ui.MatchSummarySwitch
import ui.SettingsUiState

internal suspend fun ProfileViewModel.loadSettings() {
    when (val result = userUseCase.getUserData(config)) {
        is Result.Success -> mutableState.value = SettingsUiState(
            all = AllNotificationsSwitch(::onToggleAll, result.data.setting.all),
            matchStart = MatchStartSwitch(::onToggleStart, result.data.setting.matchStart),
            matchResult = MatchResultSwitch(::onToggleResult, result.data.setting.matchResult),
            matchSummary = MatchSummarySwitch(::onToggleSummery, result.data.setting.matchSummery),
        ).toSuccess()

        is Result.Failure -> mutableState.value = result.error.toError()
    }
}

/**
 * The master switch forces all three notice switches to its own value, so turning it off clears
 * start, result and summary at once.
 */
internal fun ProfileViewModel.onToggleAll(checked: Boolean) = toggle {
    it.copy(
        all = it.all.copy(checked = checked),
        matchStart = it.matchStart.copy(checked = checked),
        matchResult = it.matchResult.copy(checked = checked),
        matchSummary = it.matchSummary.copy(checked = checked),
    )
}

/**
 * Only the one switch changes here; the master switch is left as it was.
 */
internal fun ProfileViewModel.onToggleStart(checked: Boolean) = toggle { it.copy(matchStart = it.matchStart.copy(checked = checked)) }

internal fun ProfileViewModel.onToggleResult(checked: Boolean) = toggle { it.copy(matchResult = it.matchResult.copy(checked = checked)) }

internal fun ProfileViewModel.onToggleSummery(checked: Boolean) = toggle { it.copy(matchSummary = it.matchSummary.copy(checked = checked)) }

private fun ProfileViewModel.toggle(change: (SettingsUiState) -> SettingsUiState) {
    mutableState.value.data?.let { dispatch(change(it)) }
}
