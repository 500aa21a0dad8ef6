/*
 * Loads every match when no id is given, or one match's list otherwise, and turns the result into
 * MatchRow items titled from string resources. A single-match response is wrapped as one untitled
 * Match so both paths reach the same conversion; failures pass through unchanged.
 */
package com.valrino.domain.match.usecase

import result.Failure
import result.Result
import result.Success
import com.valrino.core.model.Match
import com.valrino.core.model.MatchRow
import com.valrino.core.model.extension.toMatchRow
import kotlinx.collections.immutable.ImmutableList
import api.ApiProvider
import resources.AppContextHolder

class MatchListUseCase(
    private val context: AppContextHolder,
    private val remote: ApiProvider
) {
    suspend fun getMatchList(matchId: String?): Result<ImmutableList<MatchRow>> {
        // A null or empty id selects the all-matches request.
        val response = if (matchId.isNullOrEmpty()) {
            remote.matchApi.service.allMatchList()
        } else {
            when (val response = remote.matchApi.service.matchList(matchId)) {
                is Success -> {
                    Success(listOf(Match(null, title = "", detail = response.value)))
                }

                is Failure -> {
                    response
                }
            }
        }
        return when (response) {
            is Success -> Success(response.value.toMatchRow(false, context::getString))
            is Failure -> response
        }
    }
}
