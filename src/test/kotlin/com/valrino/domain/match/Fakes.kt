/*
 * In-memory home and match services shared by the tests. detail() makes a minimal MatchDetail from
 * an id, down is a 503 Failure, and sampleHome is the default home answer. Both services keep
 * their answers in var fields, so a test can switch them between calls. FakeMatchService also logs
 * its list calls in calls.
 */
package com.valrino.domain.match

import com.valrino.core.model.Match
import com.valrino.core.model.Slider
import com.valrino.core.model.Type
import com.valrino.data.home.model.response.HomeResponse
import com.valrino.data.match.model.response.LiveStatusResponse
import com.valrino.data.match.model.response.MatchResponse
import com.valrino.data.match.remote.MatchService
import errors.AppError
import homeapi.HomeService
import result.Failure
import result.Result
import result.Success

/**
 * Only the id, uuid-$id, Match $id, reporter Ali and thumb-$id are set; for "2" that gives uuid-2,
 * Match 2 and thumb-2. Teams, scores, video and league stay null.
 */
fun detail(id: String) = Match.MatchDetail(id, "uuid-$id", "Match $id", null, null, null, null, null, "Ali", null, "thumb-$id")

/**
 * A single shared Failure, so tests can compare results with it by equality.
 */
val down = Failure(AppError(503, "down"))

/** The home answer: a live row, a later row, one slider, one top game. */
val sampleHome = HomeResponse(
    matches = listOf(Match(Type.Live, "Live", listOf(detail("1"))), Match(Type.Match, "Later", listOf(detail("2")))),
    slider = listOf(Slider("s1", "pic", "link", "uuid-s1", "Final", "", "1", "", null, "", "", "", "", "mobile-thumb", "20:00")),
    topGames = listOf(HomeResponse.Tops("tag/sport-football", "Football", "ball.png")),
    topTeams = emptyList(),
)

class FakeHomeService(var answer: Result<HomeResponse> = Success(sampleHome)) : HomeService {
    override suspend fun getHome() = answer
}

class FakeMatchService(
    var info: Result<MatchResponse> = down,
    var live: Result<LiveStatusResponse> = down,
) : MatchService {
    val calls = mutableListOf<String>()
    /**
     * Every list call appends to calls, so tests can see which endpoint was hit and with which
     * date.
     */
    override suspend fun allMatchList(): Result<List<Match>> =
        Success(listOf(Match(Type.Match, "All", listOf(detail("3"))))).also { calls += "all" }
    override suspend fun matchList(date: String): Result<List<Match.MatchDetail>> =
        Success(listOf(detail("4"))).also { calls += "date $date" }
    /**
     * matchInfo and liveStatus return whatever the test last assigned, while matchRows always
     * answers with down.
     */
    override suspend fun matchInfo(uuid: String) = info
    override suspend fun liveStatus(uuid: String) = live
    override suspend fun matchRows(matchId: String): Result<List<Match>> = down
}
