/*
 * Loads one match's details from the match API and flattens the response into a MatchInfo that
 * screens can use directly. getMatchInfo makes the single request and, on success, builds every
 * field in one constructor call. It replaces missing strings and numbers with empty or zero values
 * and converts nested chat, poll, emote, reaction and language data into immutable domain lists.
 * The context supplies a formatted title string, and the private normalize helper cleans team
 * names. A Failure is handed back unchanged, and no MatchInfo is built in that case.
 */
package com.valrino.domain.match.usecase

import com.valrino.R
import result.Failure
import result.Result
import result.Success
import com.valrino.core.model.IspAlert
import com.valrino.core.model.Language
import com.valrino.core.model.MatchInfo
import com.valrino.core.model.TagItem
import com.valrino.core.model.chat.Acl
import com.valrino.core.model.chat.Ban
import com.valrino.core.model.chat.ChatConfig
import com.valrino.core.model.chat.ChatConnectionSetting
import com.valrino.core.model.chat.ChatEmote
import com.valrino.core.model.chat.ChatStatus
import com.valrino.core.model.chat.ChatTeam
import com.valrino.core.model.chat.EmoteItem
import com.valrino.core.model.chat.MatchDetails
import com.valrino.core.model.chat.Poll
import com.valrino.core.model.chat.PollOption
import com.valrino.core.model.chat.Reaction
import com.valrino.core.model.chat.Status
import com.valrino.core.model.chat.Term
import com.valrino.core.model.chat.TermItem
import api.ApiProvider
import com.valrino.data.match.model.response.MatchResponse
import com.valrino.data.match.model.response.PredictStatus
import com.valrino.data.match.model.response.RemindMatch
import resources.AppContextHolder
import com.valrino.tv.data.match.adapter.DateAdapter.Companion.tehranTimeZone
import text.normalizeName
import java.util.Calendar
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds no state besides its two constructor dependencies, so each getMatchInfo call stands alone.
 */
class MatchInfoUseCase(
    private val context: AppContextHolder,
    private val remote: ApiProvider
) {
    /**
     * Suspends only on the network call; the mapping afterwards makes no further requests, and an
     * exception raised while mapping propagates to the caller rather than becoming a Failure.
     */
    suspend fun getMatchInfo(matchId: String): Result<MatchInfo> {
        // One request per call; nothing is cached here.
        return when (val response = remote.matchApi.service.matchInfo(matchId)) {
            is Success -> {
                val matchResponse: MatchResponse = response.value
                // isLive is true only for a non-empty m3u8, isLiveEnd only for "yes" in any case,
                // and results default to 0. tagList keeps entries whose first element is "yes" and
                // builds a TagItem from elements 1 and 2, so each kept entry needs at least three
                // elements. remainTime uses epoch milliseconds, so the zone does not change it: a
                // start 10 minutes away gives 600000, and the value goes negative once the match
                // has begun.
                val matchInfo = MatchInfo(
                    startTimeDate = matchResponse.startTimeDate,
                    matchId = matchResponse.matchId,
                    uid = matchResponse.uid ?: "",
                    m3u8 = matchResponse.m3u8 ?: "",
                    statLink = matchResponse.statUrl,
                    archive = matchResponse.isArchive,
                    description = matchResponse.description,
                    isLoginForce = matchResponse.loginForce,
                    reporterName = matchResponse.reporterName,
                    homeTeamName = if ((matchResponse.homeTeamName ?: "") == "غیره") "" else {
                        // A home name equal to the fixed placeholder string becomes empty; any
                        // other name, null included, goes through normalize.
                        normalize(input = matchResponse.homeTeamName)
                    },
                    awayTeamName = if ((matchResponse.awayTeamName ?: "") == "غیره") "" else {
                        // The away name follows the same rule as the home name.
                        normalize(input = matchResponse.awayTeamName)
                    },
                    isLiveEnd = matchResponse.liveEnd.equals("yes", ignoreCase = true),
                    isLive = !matchResponse.m3u8.isNullOrEmpty(),
                    hasResult = matchResponse.hasResult,
                    resultOne = matchResponse.resultOne ?: 0,
                    resultTwo = matchResponse.resultTwo ?: 0,
                    image = matchResponse.thumbWebsite,
                    preMatchBackground = matchResponse.preMatchBackground ?: "",
                    vastLink = matchResponse.ads?.vast ?: "",
                    tagList = matchResponse.tagConfig.filter { it.first().equals("yes", ignoreCase = true) }
                        .map { TagItem(it[1], it[2]) }.toImmutableList(),
                    title = if (matchResponse.hasResult) {
                        // With a result, the title is the league name alone when there is no video
                        // link, otherwise the league name formatted into a string resource.
                        if (matchResponse.videoLink.isEmpty()) matchResponse.leagueName
                        else context.getString(
                            R.string.tv_reporter_and_world_cup_title,
                            matchResponse.leagueName,
                        )
                    } else {
                        // Without a result the server title is used as given.
                        matchResponse.title
                    },
                    videoLink = matchResponse.videoLink,
                    remainTime = matchResponse.startTimeDate.time - Calendar.getInstance(
                        tehranTimeZone
                    )
                        .timeInMillis,
                    chatConfig = matchResponse.chatConfig?.let {
                        // A ChatConfig exists only when the response has one. Missing uid,
                        // username and authToken become empty strings, and emotes stay null when
                        // the emote block or its inner list is missing. delay turns null or empty
                        // text into 0 and passes anything else to toInt, which throws on
                        // non-numeric text. Reactions are sorted by ascending priority and default
                        // to an empty list. serverDiffTime treats the timestamp as seconds, scales
                        // it by 1000 and subtracts the device clock: timestamp 1000 with a clock
                        // of 999500 gives 500.
                        ChatConfig(
                            token = it.token,
                            login = it.login,
                            source = it.source,
                            roomId = it.roomId,
                            uid = it.uid ?: "",
                            poll = it.poll?.let { poll ->
                                val pollResult = poll.options.sumOf { pollOption ->
                                    pollOption.result
                                }
                                // pollResult is the total across all options, and every option
                                // receives that same total as votesCount: results 3 and 7 give 10
                                // for both options.
                                val pollOptions = poll.options.map { pollOption ->
                                    PollOption.new(
                                        key = pollOption.key,
                                        result = pollOption.result,
                                        votesCount = pollResult,
                                        title = pollOption.title
                                    )
                                }
                                // A missing userVoted flag counts as not voted.
                                val isUserVoted = poll.userVoted ?: false
                                // Poll takes its values by position: an empty first value, the
                                // summed total, the question, the voted flag, false, and then the
                                // options.
                                Poll(
                                    "",
                                    pollResult,
                                    poll.question,
                                    isUserVoted,
                                    false,
                                    pollOptions.toImmutableList()
                                )
                            },
                            acl = Acl(
                                canChat = it.acl.canChat,
                                canDeleteMsg = it.acl.canDeleteMsg,
                                canClearHistory = it.acl.canClearHistory
                            ),
                            timestamp = it.timestamp,
                            ban = it.ban?.let { banDto ->
                                Ban(isBan = banDto.isBan, timeout = banDto.timeout)
                            },
                            ipHermesWs = it.ipHermesWs,
                            termMessage = it.termMessage,
                            isEmoteOnly = it.isEmoteOnly,
                            terms = Term(
                                head = TermItem(it.terms.head.icon, it.terms.head.text),
                                description = it.terms.description,
                                rules = it.terms.rules.map { termDto ->
                                    TermItem(termDto.icon, termDto.text)
                                }.toImmutableList()
                            ),
                            maxCharacter = it.maxCharacter,
                            username = it.username ?: "",
                            status = ChatStatus(
                                active = it.status.status,
                                message = it.status.message,
                                type = it.status.type
                            ),
                            authToken = it.authToken ?: "",
                            emotes = it.emotes?.let { emote ->
                                emote.emotes.emotes?.map { emotesDto ->
                                    ChatEmote(
                                        id = emotesDto.id,
                                        name = emotesDto.name,
                                        type = emotesDto.type,
                                        viewType = emotesDto.viewType,
                                        list = emotesDto.list.map { emoteDto ->
                                            EmoteItem(
                                                value = emoteDto.value,
                                                name = emoteDto.name
                                            )
                                        }
                                    )
                                }?.toImmutableList()

                            },
                            maxCountHistory = it.maxCountHistory,
                            isDefaultUsername = it.isDefaultUsername,

                            matchDetails = it.matchDetails?.let { matchDetails ->
                                val team1 = matchDetails.homeTeam?.let {
                                    // Home always gets id 1 and away id 2; each team is built only
                                    // when its name is non-null.
                                    ChatTeam(
                                        id = 1,
                                        name = it,
                                        logo = matchDetails.homeTeamLogo
                                    )
                                }
                                val team2 = matchDetails.awayTeam?.let {
                                    ChatTeam(
                                        id = 2,
                                        name = it,
                                        logo = matchDetails.awayTeamLogo
                                    )
                                }
                                // Both teams must be present; if either name is missing,
                                // matchDetails is null even though the other team was built.
                                if (team1 != null && team2 != null) MatchDetails(
                                    team1,
                                    team2
                                ) else null
                            },
                            delay = it.delay?.ifEmpty { null }?.toInt() ?: 0,
                            connectionSetting = it.connectionSetting.let { connection ->
                                ChatConnectionSetting(
                                    reconnectionDelay = connection.reconnectionDelay,
                                    reconnectionDelayMax = connection.reconnectionDelayMax,
                                    reconnectionAttempts = connection.reconnectionAttempts,
                                    randomizationFactor = connection.randomizationFactor
                                )
                            },
                            reactions = it.reactions?.map{reaction->
                                Reaction(
                                    name = reaction.name,
                                    image = reaction.image,
                                    priority = reaction.priority
                                )
                            }?.sortedBy { reaction -> reaction.priority }?.toImmutableList() ?: persistentListOf(),
                            serverDiffTime = it.timestamp * 1000 - System.currentTimeMillis()
                        )
                    },
                    otherLanguages = matchResponse.otherLanguages?.map {
                        // A missing language list becomes empty; each entry's statUrl and m3u8 are
                        // carried over as statLink and mediaLink.
                        Language(
                            matchId = it.matchId,
                            title = it.title,
                            language = it.language,
                            statLink = it.statUrl,
                            reporterName = it.reporterName,
                            mediaLink = it.m3u8
                        )
                    }.orEmpty().toImmutableList(),
                    isDvrEnabled = matchResponse.isArchive.not() && matchResponse.dvr == Status.ON,
                    persianStartTime = matchResponse.persianStartTime,
                    homeTeamLogo = matchResponse.homeTeamLogo,
                    awayTeamLogo = matchResponse.awayTeamLogo,
                    leagueLogo = matchResponse.leagueLogo,
                    leagueName = matchResponse.leagueName.normalizeName(),
                    awayTeamId = matchResponse.awayTeamId,
                    homeTeamId = matchResponse.homeTeamId,
                    enabledRemindMatch = matchResponse.enabledRemindMatch == RemindMatch.YES,
                    predictStatus = matchResponse.predictStatus == PredictStatus.ACTIVE,
                    ispAlert = matchResponse.extraAlert?.let { extraAlertDTO ->
                        IspAlert(
                            extraAlertDTO.text, extraAlertDTO.color
                        )
                    }
                )
                // isDvrEnabled needs a non-archive match with dvr ON, and enabledRemindMatch and
                // predictStatus are true only for YES and ACTIVE; every other value means false.
                Success(matchInfo)
            }

            is Failure -> response
        }
    }

    // A missing team name yields an empty string.
    private fun normalize(input: String?): String = input?.normalizeName() ?: ""
}
