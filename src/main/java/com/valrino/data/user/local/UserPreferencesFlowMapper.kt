package com.valrino.data.user.local

import androidx.datastore.preferences.core.Preferences
import com.valrino.data.user.model.UserDTO
import f5.UserMapper
import kotlinx.coroutines.flow.FlowCollector

internal class UserPreferencesFlowMapper(
    private val downstream: FlowCollector<UserDTO>,
    private val mapper: UserMapper
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        downstream.emit(mapper.run {
            UserDTO(
                jwt = value[jwtKey] ?: "",
                userId = value[userIdKey] ?: "",
                username = value[userNameKey] ?: "",
                mobileNumber = value[mobileKey] ?: "",
            )
        })
    }
}
