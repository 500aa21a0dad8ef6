/*
 * Request body for a profile update, where userName is sent as username and defaultPicture as
 * default_pic_id. Both picture fields may be null.
 */
package com.valrino.data.user.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class UpdateProfileRequest(
    @Json(name = "username")
    val userName: String,
    @Json(name = "profilePhoto")
    val profilePhoto: String?,
    @Json(name = "default_pic_id")
    val defaultPicture: String?,
)
