package com.valrino.data.match.model.response.prediction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * یک مدل دیتا برای اطلاعات پیش‌بینی یک مسابقه.
 */
@Suppress("unused")
@JsonClass(generateAdapter = false)
data class MatchPrediction(

    @Json(name = "id")
    val id: Int,

    // --- Match Details ---
    /** نتیجه بازی تیم ۱. */
    @Json(name = "result_team1")
    val resultTeam1: String,

    /** نتیجه بازی تیم ۲. */
    @Json(name = "result_team2")
    val resultTeam2: String,

    /** نام کوتاه تیم ۱. */
    @Json(name = "team1_tag_name")
    val team1TagName: String,

    /** نام فارسی کوتاه تیم ۱. */
    @Json(name = "team1_f_tag_name")
    val team1FTagName: String,

    /** نام کوتاه تیم ۲. */
    @Json(name = "team2_tag_name")
    val team2TagName: String,

    /** نام فارسی کوتاه تیم ۲. */
    @Json(name = "team2_f_tag_name")
    val team2FTagName: String,

    @Json(name = "home_team_logo")
    val homeTeamLogo: String,

    @Json(name = "away_team_logo")
    val awayTeamLogo: String,

    /** تاریخ و زمان شروع مسابقه. */
    @Json(name = "start_time")
    val startTime: Date,

    @Json(name = "sport_start_time")
    val sportStartTime: String,

    /** پیش‌بینی کاربر برای امتیاز میزبان. null اگر کاربر پیش‌بینی نداشته باشد. */
    @Json(name = "user_home_score")
    val userHomeScore: Int?,

    /** پیش‌بینی کاربر برای امتیاز مهمان. null اگر کاربر پیش‌بینی نداشته باشد. */
    @Json(name = "user_away_score")
    val userAwayScore: Int?,

    /**
     * پیش‌بینی‌های برتر به صورت لیستی از لیست‌های عددی؛ ممکن است null باشد.
     */
    @Json(name = "topThreePrediction")
    val topThreePrediction: List<List<Int>>? = null
)
