/*
 * Models a poll with a question and its options. userVoted is nullable, so it can be true, false
 * or null.
 */
package com.valrino.core.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class PollDTO(
    @Json(name = "question") val question: String,
    @Json(name = "user_voted") val userVoted: Boolean?,
    @Json(name = "options") val options: List<PollOptionDTO>,
)
