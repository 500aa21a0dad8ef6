/*
 * Converts each preferences snapshot into a UserDTO and forwards it to the wrapped collector, with
 * one downstream emission per snapshot.
 */
package com.valrino.data.user.local

import androidx.datastore.preferences.core.Preferences
import com.valrino.data.user.model.UserDTO
import userdata.UserMapper
import com.valrino.data.user.local.UserPreferenceKeys.jwtKey
import com.valrino.data.user.local.UserPreferenceKeys.mobileKey
import com.valrino.data.user.local.UserPreferenceKeys.userIdKey
import com.valrino.data.user.local.UserPreferenceKeys.userNameKey
import kotlinx.coroutines.flow.FlowCollector

internal class UserPreferencesFlowMapper(
    private val downstream: FlowCollector<UserDTO>,
    private val mapper: UserMapper
) : FlowCollector<Preferences> {

    /**
     * Every missing key reads back as an empty string. An empty snapshot, such as
     * emptyPreferences() or the state after clearAction, therefore yields a UserDTO whose jwt,
     * userId, username and mobileNumber are all empty, never null.
     */
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            UserDTO(
                jwt = value[jwtKey] ?: "",
                userId = value[userIdKey] ?: "",
                username = value[userNameKey] ?: "",
                mobileNumber = value[mobileKey] ?: "",
            )
        )
    }
}
