/*
 * Fetches match data for a set of tag ids and builds a Matches page: one detail entry supplies the
 * title and image, and the match list supplies the rows; a remote failure is passed back as is.
 */
package com.valrino.domain.category.usecase

import resources.AppContextHolder
import com.valrino.core.model.extension.toMatchRow
import com.valrino.data.category.model.request.GetMatchRequest
import com.valrino.domain.category.model.Matches
import repository.CategoryRepository
import result.Result

class MatchCategoryUseCase(
    private val stringProvider: AppContextHolder,
    private val repository: CategoryRepository
) {
    suspend fun fetchMatchCategory(
        ids: List<String>
    ): Result<Matches> {
        val request = GetMatchRequest(tags = ids)
        return when (val result = repository.remoteSource.fetchMatches(request)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(
                Matches(
                    title = result.value.detail.minByOrNull {
                        // The detail entry with the lowest ordinal wins, and minByOrNull keeps the
                        // first one on ties, so for ordinals 2, 0, 0 the second entry gives both
                        // title and image; an empty detail list gives empty strings.
                        it.type.ordinal
                    }?.fTagName.orEmpty(),
                    image = result.value.detail.minByOrNull {
                        it.type.ordinal
                    }?.tagPicUrl.orEmpty(),
                    items = result.value.match.toMatchRow(
                        getTitle = stringProvider::getString
                    )
                )
            )
        }
    }
}

// The most specific tag names the page: a team before a league before a sport.
private val String.ordinal get() = listOf("team", "league", "sport").indexOf(this).let { if (it < 0) Int.MAX_VALUE else it }
