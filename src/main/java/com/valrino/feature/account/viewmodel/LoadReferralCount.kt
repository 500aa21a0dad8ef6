/*
 * Fetches user data with the view model's config and writes either a success state or the mapped
 * error into uiState.
 */
package com.valrino.feature.account.viewmodel

import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import result.Result
import ui.UserInfoState

internal suspend fun UserInfoViewModel.loadReferralCount() {
    when (val result = userUseCase.getUserData(config)) {
        is Result.Success -> {
            val referralCount = result.data.referralCount
            // The view model's existing query is carried along with the fresh referral count.
            uiState.value = UserInfoState(
                referralCount,
                query,
            ).toSuccess()
        }

        is Result.Failure -> uiState.value = result.error.toError()
    }
}
