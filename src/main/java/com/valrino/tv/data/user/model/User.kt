/*
 * In-memory user profile with a login flag derived from the token.
 */
package com.valrino.tv.data.user.model

data class User(
    val jwt: String,
    val email: String,
    val picture: String,
    val username: String,
    val displayName: String,
    val mobileNumber: String
) {
    /**
     * True for any non-empty jwt, and fixed when the object is built.
     */
    val isLogin = jwt.isNotEmpty()
}
