/*
 * Gathers one match's header data from a single JSON object: tournament and team ids, team and
 * league names with logos, and nested lineup, standings, featured-player and head-to-head
 * sections.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Manager names, manager images and the four nested sections are nullable, so a payload may leave
 * them out, while ids, names and logos are not; the JSON key h2H maps to the property h2h.
 */
@JsonClass(generateAdapter = false)
data class MatchInfoResponse(
    @Json(name = "tournamentId")
    val tournamentId: Int,
    @Json(name = "homeTeamId")
    val homeTeamId: Int,
    @Json(name = "awayTeamId")
    val awayTeamId: Int,
    @Json(name = "homeTeamName")
    val homeTeamName: String,
    @Json(name = "homeTeamLogo")
    val homeTeamLogo: String,
    @Json(name = "awayTeamName")
    val awayTeamName: String,
    @Json(name = "awayTeamLogo")
    val awayTeamLogo: String,
    @Json(name = "homeTeamManagerName")
    val homeTeamManagerName: String?,
    @Json(name = "homeTeamManagerImage")
    val homeTeamManagerImage: String?,
    @Json(name = "awayTeamManagerName")
    val awayTeamManagerName: String?,
    @Json(name = "awayTeamManagerImage")
    val awayTeamManagerImage: String?,
    @Json(name = "leagueName")
    val leagueName: String,
    @Json(name = "leagueLogo")
    val leagueLogo: String,
    @Json(name = "lineup")
    val lineup: Lineup?,
    @Json(name = "standings")
    val standings: StandingRow?,
    @Json(name = "featuredPlayers")
    val featuredPlayers: FeaturedPlayerInfo?,
    @Json(name = "h2H")
    val h2h: H2H?
)
