/*
 * Requests the rows for one match and converts them to MatchRow items, resolving titles through
 * the app's string resources; a Failure is returned unchanged.
 */
package com.valrino.domain.match.usecase

import result.Failure
import result.Result
import result.Success
import kotlinx.collections.immutable.ImmutableList
import com.valrino.core.model.MatchRow
import com.valrino.core.model.extension.toMatchRow
import api.ApiProvider
import resources.AppContextHolder

class MatchPredictionUseCase(
    private val context: AppContextHolder,
    private val remote: ApiProvider
) {
    suspend fun getMatchRows(matchId: String): Result<ImmutableList<MatchRow>> {
        val response = remote.matchApi.service.matchRows(matchId = matchId)
        return when (response) {
            is Success -> {
                // Passes the same false flag to toMatchRow that MatchListUseCase uses.
                Success(
                    data = response.value.toMatchRow(false, getTitle = context::getString)
                )
            }

            is Failure -> response
        }
    }

}
