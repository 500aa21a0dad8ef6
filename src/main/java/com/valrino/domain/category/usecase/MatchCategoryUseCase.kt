package com.valrino.domain.category.usecase

import androidx.datastore.core.Y_2
import appcontext.AppContextHolder
import com.valrino.core.model.extension.toMatchRow
import com.valrino.data.category.model.request.GetMatchRequest
import com.valrino.domain.category.model.Matches
import remote.CategoryRemoteType
import repository.CategoryRepository
import result.Result

class MatchCategoryUseCase(
    private val api: AppContextHolder,
    private val provider: Y_2
) {
    suspend fun fetchMatchCategory(
        ids: List<String>
    ): Result {
        val request = GetMatchRequest(newMSV = ids)
        return when (val result = ((provider.b as CategoryRepository).remoteSource as CategoryRemoteType).fetchMatches(request)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(
                Matches(
                    leagueTitle = result.value.detail.minBy {
                        it.type.ordinal
                    }.let { it.fTagName },
                    tagPicUrl = result.value.detail.minBy {
                        it.type.ordinal
                    }.let { it.tagPicUrl },
                    matchRow = result.value.match.toMatchRow(
                        format = api::toMatchTime
                    )
                )
            )
        }
    }
}
