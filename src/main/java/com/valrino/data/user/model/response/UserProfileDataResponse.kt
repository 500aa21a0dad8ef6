/*
 * Bundles profile data decoded from JSON: notice settings, all sports, followed teams, default
 * picture choices and an invite count.
 */
package com.valrino.data.user.model.response

import com.valrino.data.user.model.request.NoticeRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The invite count is typed as a String, and only the two team lists are nullable.
 */
@JsonClass(generateAdapter = false)
data class UserProfileDataResponse(
    @Json(name = "user_noty") val notice: NoticeRequest,
    @Json(name = "all_sport") val allSports: List<TeamResponse>?,
    @Json(name = "user_default_pic") val defaultPhotoId: String,
    @Json(name = "user_invite_count") val referralCount: String,
    @Json(name = "user_follows_team") val followedTeamResponses: List<TeamResponse>?,
    @Json(name = "profile_pic_list") val defaultPictureList: List<DefaultPhotoResponse>,
)
