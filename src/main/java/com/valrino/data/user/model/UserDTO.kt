/*
 * Holds the user's token and profile; isLogin is true only for a non-empty jwt.
 */
package com.valrino.data.user.model

data class UserDTO(
    val jwt: String,
    val userId: String?,
    val username: String,
    val mobileNumber: String,
) {
    val isLogin: Boolean = jwt.isNotEmpty()
}
