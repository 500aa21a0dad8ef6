/*
 * Writes all four user fields into a preferences edit, including the jwt that saveUserDetails
 * leaves untouched.
 */
package com.valrino.data.user.local

import androidx.datastore.preferences.core.MutablePreferences
import com.valrino.data.user.model.UserDTO
import com.valrino.data.user.local.UserPreferenceKeys.jwtKey
import com.valrino.data.user.local.UserPreferenceKeys.mobileKey
import com.valrino.data.user.local.UserPreferenceKeys.userIdKey
import com.valrino.data.user.local.UserPreferenceKeys.userNameKey

fun MutablePreferences.saveUser(user: UserDTO) {
    this[jwtKey] = user.jwt
    this[userNameKey] = user.username
    this[mobileKey] = user.mobileNumber
    // A null id becomes an empty string, which matches what the user reader returns for a missing
    // id key.
    this[userIdKey] = user.userId ?: ""
}
