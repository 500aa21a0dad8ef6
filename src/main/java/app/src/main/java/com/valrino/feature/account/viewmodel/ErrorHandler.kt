package com.valrino.feature.account.viewmodel

import uimodel.ErrorEvent

internal suspend fun UserNameViewModel.ErrorHandler(e: Throwable) {
    nameEvents.trySend(ErrorEvent(e.message.toString()))
}
