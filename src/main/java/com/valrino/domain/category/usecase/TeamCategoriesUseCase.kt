/*
 * Loads team-type entries for the given ids and, on success, builds an immutable category list
 * from them; a failure result passes through untouched.
 */
package com.valrino.domain.category.usecase

import com.valrino.core.model.AppConfig
import com.valrino.data.category.model.request.GetTeamRequest
import com.valrino.domain.category.model.Category
import repository.CategoryRepository
import result.Result
import kotlinx.collections.immutable.ImmutableList

class TeamCategoriesUseCase(
    private val appConfig: AppConfig,
    private val repository: CategoryRepository
) {
    suspend fun fetchTeamCategories(
        showFavourite: Boolean,
        filter: String,
        itemIds: List<String>
    ): Result<ImmutableList<Category>> {
        val request = GetTeamRequest(
            type = "team",
            tags = itemIds
        )
        // showFavourite goes to fetchTeams as its first flag, and itemIds are used twice: as
        // request tags and as input to toCategoryList with the filter and mobile flag.
        return when(val result = repository.remoteSource.fetchTeams(showFavourite, request)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(
                result.value.toCategoryList(
                    filter,
                    itemIds,
                    appConfig.isMobile()
                )
            )
        }
    }
}
