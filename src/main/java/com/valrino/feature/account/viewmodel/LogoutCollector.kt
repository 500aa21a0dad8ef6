/*
 * Clears user data before sending LogoutEvent on the event channel.
 */
package com.valrino.feature.account.viewmodel

import uimodel.LogoutEvent

internal suspend fun AccountViewModel.LogoutCollector() {
    logoutUseCase.clearUserData()
    eventChannel.trySend(LogoutEvent)
}
