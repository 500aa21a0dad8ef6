/*
 * Immutable user record holding a token, an optional id, a username and a mobile number.
 */
package com.valrino.domain.user.model

import androidx.compose.runtime.Immutable

@Immutable
data class User(
    val jwt: String,
    val userId: String?,
    val username : String,
    val mobileNumber : String
)
