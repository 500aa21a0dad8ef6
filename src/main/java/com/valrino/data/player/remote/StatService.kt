package com.valrino.data.player.remote

import com.valrino.core.model.request.StatRequest
import result.Result
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** Watch-time report: the match's stat link (absolute, from the match info) takes one report a minute. */
interface StatService {
    @POST
    suspend fun sendStat(@Url statLink: String, @Body request: StatRequest): Result<Unit>
}
