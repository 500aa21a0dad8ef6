package com.valrino.feature.account.viewmodel

import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import result.Result
import ui.AllNotificationsSwitch
import ui.MatchResultSwitch
import ui.MatchStartSwitch
import ui.MatchSummarySwitch
import ui.SettingsUiState

private suspend fun ProfileViewModel.loadSettings() {
    when (val result = userUseCase.getUserData(userConfig)) {
        is Result.Success -> mutableState.value = SettingsUiState(
            all = AllNotificationsSwitch(::onToggleAll, result.data.setting.all),
            matchStart = MatchStartSwitch(::onToggleStart, result.data.setting.matchStart),
            matchResult = MatchResultSwitch(::onToggleResult, result.data.setting.matchResult),
            matchSummary = MatchSummarySwitch(::onToggleSummery, result.data.setting.matchSummery),
        ).toSuccess()

        is Result.Failure -> mutableState.value = result.error.toError()
    }
}
