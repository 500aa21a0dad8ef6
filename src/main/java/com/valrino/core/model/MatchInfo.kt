/*
 * Holds one match's details as an immutable value: identity, teams and scores, start time, stream
 * and ad links, and feature switches. Defaults let callers leave out most of the optional fields.
 */
package com.valrino.core.model

import com.valrino.core.model.chat.ChatConfig
import kotlinx.collections.immutable.ImmutableList
import java.util.Date
import kotlinx.collections.immutable.persistentListOf

/**
 * As a data class, equality, hashCode and copy cover every constructor field. The three list
 * fields default to empty persistent lists and are never null, while m3u8, reporterName, statLink,
 * chatConfig and ispAlert may be null.
 */
data class MatchInfo(
    val matchId:Int,
    val uid:String,
    val title:String,
    val image:String,
    val homeTeamId:String="0",
    val awayTeamId:String="0",
    val m3u8:String?,
    val isLive:Boolean,
    val archive:Boolean,
    val remainTime:Long,
    val resultOne:Int=0,
    val resultTwo:Int=0,
    val description:String,
    val startTimeDate:Date,
    val reporterName:String?,
    val homeTeamName:String="",
    val awayTeamName:String="",
    val persianStartTime:String="",
    val homeTeamLogo:String="",
    val awayTeamLogo:String="",
    val leagueLogo:String="",
    val leagueName:String="",
    val vastLink:String="",
    val videoLink:String="",
    val statLink:String?=null,
    val hasResult:Boolean=false,
    val isPredictActive:Boolean=false,
    val enableRemindMatch:Boolean=false,
    val preMatchBackground:String="",
    val isLiveEnd:Boolean=false,
    val isDvrEnabled:Boolean=false,
    val isLoginForce:Boolean=false,
    val chatConfig: ChatConfig?=null,
    val predictStatus:Boolean=false,
    val ispAlert: IspAlert?=null,
    val enabledRemindMatch:Boolean=false,
    val tagList: ImmutableList<TagItem> = persistentListOf(),
    val otherLanguages: ImmutableList<Language> = persistentListOf(),
    val playbackSpeedList: ImmutableList<PlaybackSpeed> = persistentListOf()
)
