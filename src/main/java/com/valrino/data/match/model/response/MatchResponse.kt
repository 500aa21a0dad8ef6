package com.valrino.data.match.model.response

import com.valrino.core.model.Ads
import com.valrino.core.model.chat.Status
import com.valrino.core.model.response.ChatConfigDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * @param homeTeamId first team id
 * @param awayTeamId second team id
 * @param homeTeamName name of first team
 * @param awayTeamName name of second team
 * @param resultOne result of first team
 * @param resultTwo result of second team
 * @param videoLink URL for playing the match video
 * @param m3u8 a .m3u8 url for match live stream
 * @param title name of this match
 * @param description the full description of this match
 * @param homeTeamLogo image url of first team
 * @param awayTeamLogo image url of second team
 * @param reporterName the name of the reporter of this match
 * @param leagueLogo image url of tournament of this match
 * @param otherLanguages the title and description of this match in another languages
 * @param extraAlert is to show a message on live match, like پرسپولیس با حساب 3-1 پیروز شد.
 * @param preMatchBackground url of background on pre-match page
 */
@JsonClass(generateAdapter = false)
data class MatchResponse(
    @Json(name = "ads") val ads: Ads?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "m3u8") val m3u8: String?,
    @Json(name = "dvr") val dvr: Status?,
    @Json(name = "title") val title: String,
    @Json(name = "match_id") val matchId: Int,
    @Json(name = "live_end") val liveEnd: String,
    @Json(name = "home_team_id") val homeTeamId: String,
    @Json(name = "away_team_id") val awayTeamId: String,
    @Json(name = "descr") val description: String,
    @Json(name = "stat_url") val statUrl: String?,
    @Json(name = "team1_name") val homeTeamName: String?,
    @Json(name = "team2_name") val awayTeamName: String?,
    @Json(name = "result_team1") val resultOne: Int?,
    @Json(name = "result_team2") val resultTwo: Int?,
    @Json(name = "video_link") val videoLink: String,
    @Json(name = "loginForce") val loginForce: Boolean,
    @Json(name = "league_logo") val leagueLogo: String,
    @Json(name = "home_team_logo") val homeTeamLogo: String,
    @Json(name = "away_team_logo") val awayTeamLogo: String,
    @Json(name = "league_f_tag_name") val leagueName: String,
    @Json(name = "thumb_website") val thumbWebsite: String,
    @Json(name = "reporter_name") val reporterName: String?,
    @Json(name = "start_time") val persianStartTime: String,
    @Json(name = "start_time_date") val startTimeDate: Date,
    @Json(name = "extra_alert") val extraAlert: ExtraAlert?,
    @Json(name = "chat_config") val chatConfig: ChatConfigDTO?,
    @Json(name = "tag_config") val tagConfig: List<List<String>>,
    @Json(name = "predict_status") val predictStatus: PredictStatus,
    @Json(name = "remind_match") val enabledRemindMatch: RemindMatch,
    @Json(name = "sport_tag_background_mobile") val preMatchBackground: String?,
    @Json(name = "other_language") val otherLanguages: List<LanguageResponse>?
) {
    // Both scores must be present and zero or more, so a negative score on either side counts as
    // no result. For example, 2 and -1 gives false, and 0 and 0 gives true. Because the fields are
    // vals, the null checks let the comparisons use them as Int directly.
    val hasResult: Boolean
        get() = resultOne != null && resultOne >= 0 && resultTwo != null && resultTwo >= 0

    // True only when liveEnd equals "yes" ignoring case, so "YES" and "Yes" also match, and
    // videoLink is not empty. Any other liveEnd value, including an empty string, gives false, as
    // does an empty videoLink. A videoLink of only spaces still counts as not empty.
    val isArchive: Boolean
        get() = liveEnd.equals(
            "yes",
            ignoreCase = true
        ) && videoLink.isNotEmpty()
}
