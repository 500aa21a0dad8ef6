/*
 * Gathers the whole chat session setup from the server into one Moshi-mapped object. It nests the
 * permission, ban, poll, terms, status, emote, reaction, match and connection models. Nullable
 * properties accept a null or absent key, while the others must be present for parsing to succeed.
 */
package com.valrino.core.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Some property names differ from their keys: max_messages_shown maps to maxCountHistory,
 * default_username to isDefaultUsername, and reaction to the list reactions. The delay value
 * arrives as text, not as a number.
 */
@JsonClass(generateAdapter = false)
data class ChatConfigDTO(
    @Json(name = "acl") val acl: AclDTO,
    @Json(name = "ban") val ban: BanDTO?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "poll") val poll: PollDTO?,
    @Json(name = "delay") val delay: String,
    @Json(name = "token") val token: String,
    @Json(name = "terms") val terms: TermDTO,
    @Json(name = "login") val login: Boolean,
    @Json(name = "source") val source: String,
    @Json(name = "room_id") val roomId: String,
    @Json(name = "timestamp") val timestamp: Long,
    @Json(name = "username") val username: String?,
    @Json(name = "status") val status: ChatStatusDTO,
    @Json(name = "auth_token") val authToken: String?,
    @Json(name = "ip_hermes_ws") val ipHermesWs: String,
    @Json(name = "max_character") val maxCharacter: Int,
    @Json(name = "term_message") val termMessage: String,
    @Json(name = "emotes") val emotes: EmotesResponseDTO?,
    @Json(name = "is_emote_only") val isEmoteOnly: Boolean,
    @Json(name = "reaction") val reactions: List<ReactionDTO>?,
    @Json(name = "max_messages_shown") val maxCountHistory: Int,
    @Json(name = "default_username") val isDefaultUsername: Boolean,
    @Json(name = "match_details") val matchDetails: MatchDetailsDTO?,
    @Json(name = "connection_setting") val connectionSetting: ChatConnectionDTO
)
