/*
 * Loads all sport-type teams from the remote source, with no tags and showAll false, and maps each
 * one to a category for the current device type.
 */
package com.valrino.domain.category.usecase

import kotlinx.collections.immutable.toImmutableList
import com.valrino.core.model.AppConfig
import com.valrino.data.category.model.request.GetTeamRequest
import com.valrino.domain.category.model.Category
import repository.CategoryRepository
import result.Result
import kotlinx.collections.immutable.ImmutableList

class SportCategoriesUseCase(
    private val appConfig: AppConfig,
    private val repository: CategoryRepository
) {
    suspend fun fetchSportCategories(): Result<ImmutableList<Category>> {
        val request = GetTeamRequest(
            type = "sport",
            tags = null
        )
        // No filter or id list is applied here, unlike the team and league use cases; each element
        // is converted on its own.
        return when (val result = repository.remoteSource.fetchTeams(false, request)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(
                result.value.map { it.toCategory(appConfig.isMobile()) }.toImmutableList()
            )
        }
    }
}
