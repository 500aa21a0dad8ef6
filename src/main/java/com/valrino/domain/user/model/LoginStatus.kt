/*
 * Wraps a nullable login flag, which is null when not given.
 */
package com.valrino.domain.user.model

data class LoginStatus(
    val isLogin: Boolean? = null
)
