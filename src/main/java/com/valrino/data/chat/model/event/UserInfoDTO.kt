/*
 * Moshi model of a chat user's info; username and profile_url are nullable, while is_guest, team
 * and userid are declared non-null.
 */
package com.valrino.data.chat.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class UserInfoDTO(
    @Json(name = "is_guest")
    val isGuest: Boolean,
    @Json(name = "username")
    val username: String?,
    @Json(name = "profile_url")
    val profileUrl: String?,
    @Json(name = "team")
    val team: Int,
    @Json(name = "userid")
    val userId: String
)
