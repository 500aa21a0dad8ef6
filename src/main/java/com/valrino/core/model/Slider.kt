/*
 * Holds one slider entry decoded from JSON, mapping snake_case keys such as team1_fname and
 * mobile_pic onto Kotlin properties. Priority stays a string, and the start time arrives twice:
 * once as a nullable Date and once as a nullable preformatted string.
 */
package com.valrino.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * With generateAdapter = false, Moshi generates no adapter here and uses its reflective adapters
 * instead.
 */
@JsonClass(generateAdapter = false)
data class Slider(
    @Json(name = "id")
    val id: String,
    @Json(name = "pic")
    val pic: String,
    @Json(name="link")
    val link: String,
    @Json(name="uuid")
    val uuid: String,
    @Json(name="title")
    val title: String,
    @Json(name="tag_name")
    val tagName: String,
    @Json(name="priority")
    val priority: String,
    @Json(name="mobile_pic")
    val mobilePic: String,
    @Json(name="start_time")
    val startTime: Date?,
    @Json(name="video_link")
    val videoLink: String,
    @Json(name="match_title")
    val matchTitle: String,
    @Json(name="team1_fname")
    val teamOneName: String,
    @Json(name="team2_fname")
    val teamTwoName: String,
    @Json(name="thumb_mobile")
    val thumbMobile: String,
    @Json(name="start_time_fa")
    val startTimeFa: String?,
)
