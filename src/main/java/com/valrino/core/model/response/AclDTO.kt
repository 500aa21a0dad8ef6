/*
 * Carries three boolean chat permissions that Moshi fills from snake_case JSON keys, with no
 * generated adapter.
 */
package com.valrino.core.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class AclDTO(
    @Json(name = "can_chat") val canChat: Boolean,
    @Json(name = "can_delete_msg") val canDeleteMsg: Boolean,
    @Json(name = "can_clear_history") val canClearHistory: Boolean
)
