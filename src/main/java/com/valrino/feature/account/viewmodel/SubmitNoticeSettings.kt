/*
 * Recomputes the master switch from the three notice switches, shows that state at once, then
 * sends the notice request and reports success or the mapped error as a message event.
 */
package com.valrino.feature.account.viewmodel

import android.app.Application
import com.norbevex.common.model.toSuccess
import com.valrino.data.user.model.request.NoticeRequest
import com.valrino.feature.account.R
import errortext.toUiMessage
import result.Result
import ui.ActionSwitch
import ui.ProfileEvent
import ui.SettingsUiState

internal suspend fun ProfileViewModel.submitNoticeSettings(currentState: SettingsUiState) {
    // "all" is on only while every single notice switch is on
    val allTurnedOn = listOf(
        currentState.matchStart,
        currentState.matchResult,
        currentState.matchSummary
    ).all(ActionSwitch::checked)
    val settingsToSubmit = currentState.copy(
        all = currentState.all.copy(checked = allTurnedOn)
    )
    mutableState.value = settingsToSubmit.toSuccess()

    // When all three are on, NoticeRequest is built with its defaults instead of explicit flags;
    // otherwise on, off, on is sent as those three values.
    val noticeMessageRequest = if (settingsToSubmit.all.checked) NoticeRequest()
    else NoticeRequest(
        settingsToSubmit.matchStart.checked,
        settingsToSubmit.matchResult.checked,
        settingsToSubmit.matchSummary.checked,
    )

    when (val result = userRepository.setUserNotice(noticeMessageRequest)) {
        is Result.Success -> {
            // trySend returns without suspending, so an event the channel cannot take is not
            // delivered.
            events.trySend(
                ProfileEvent.ShowMessage(
                    message = getApplication<Application>().getString(R.string.account_set_notice_message_success_message)
                )
            )
        }

        is Result.Failure -> {
            events.trySend(
                ProfileEvent.ShowMessage(
                    message = result.error.toUiMessage(context = getApplication()).message
                )
            )
        }
    }
}
