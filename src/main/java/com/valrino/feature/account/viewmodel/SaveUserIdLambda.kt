/*
 * Stores the given user's id as UserInfoViewModel's query, using an empty string when the id is
 * null, then launches loadReferralCount in viewModelScope without waiting for it.
 */
package com.valrino.feature.account.viewmodel

import androidx.lifecycle.viewModelScope
import com.valrino.domain.user.model.User
import kotlinx.coroutines.launch

internal class SaveUserIdLambda(private val userInfoViewModel: UserInfoViewModel) : suspend (User) -> Unit {
    override suspend operator fun invoke(it: User) {
        userInfoViewModel.query = it.userId.orEmpty()
        userInfoViewModel.viewModelScope.launch { userInfoViewModel.loadReferralCount() }
    }
}
