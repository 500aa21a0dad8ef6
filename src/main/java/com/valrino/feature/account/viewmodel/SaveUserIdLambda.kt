package com.valrino.feature.account.viewmodel

import androidx.lifecycle.viewModelScope
import com.valrino.domain.user.model.User
import kotlinx.coroutines.launch

private class SaveUserIdLambda(private val userInfoViewModel: UserInfoViewModel) {
    suspend operator fun invoke(it: User) {
        userInfoViewModel.query = it.userId.orEmpty()
        userInfoViewModel.viewModelScope.launch(block = LoadReferralCountContinuation(userInfoViewModel))
    }
}
