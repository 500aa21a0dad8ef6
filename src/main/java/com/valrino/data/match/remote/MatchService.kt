package com.valrino.data.match.remote

import com.valrino.core.model.Match
import com.valrino.data.match.model.response.LiveStatusResponse
import com.valrino.data.match.model.response.MatchResponse
import result.Result
import retrofit2.http.GET
import retrofit2.http.Path

/** The backend's match endpoints. */
interface MatchService {
    /** All match rows (today's live, upcoming, finished). */
    @GET("match/list")
    suspend fun allMatchList(): Result<List<Match>>

    /** The matches of one day (yyyy-MM-dd). */
    @GET("match/list/{date}")
    suspend fun matchList(@Path("date") date: String): Result<List<Match.MatchDetail>>

    /**
     * One match's full info by uuid. As with every call here, HTTP and network errors come back as
     * Result.Failure and are not thrown.
     */
    @GET("match/{uuid}")
    suspend fun matchInfo(@Path("uuid") uuid: String): Result<MatchResponse>

    /**
     * The live status of one match by uuid.
     */
    @GET("match/{uuid}/live_status")
    suspend fun liveStatus(@Path("uuid") uuid: String): Result<LiveStatusResponse>

    /** The rows of matches related to one match (the detail's match tab). */
    @GET("match/{uuid}/related")
    suspend fun matchRows(@Path("uuid") matchId: String): Result<List<Match>>
}
