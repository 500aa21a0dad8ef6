package com.valrino.domain.category.usecase

import androidx.datastore.core.Y_2
import com.valrino.core.model.AppConfig
import com.valrino.data.category.model.request.GetTeamRequest
import kotlin.collections.K_2
import remote.CategoryRemoteType
import repository.CategoryRepository
import result.Result

class TeamCategoriesUseCase(
    private val appConfig: AppConfig,
    private val provider: Y_2
) {
    suspend fun fetchTeamCategories(
        showFavourite: Boolean,
        filter: String,
        itemIds: List<String>
    ) : Result {
        val request = GetTeamRequest(
            type = "team",
            team_id = itemIds
        )
        return when(val result = ((provider.b as CategoryRepository).remoteSource as CategoryRemoteType).fetchTeams(showFavourite, request)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(
                K_2.q0(
                    filter,
                    result.value,
                    itemIds,
                    appConfig.isMobile()
                )
            )
        }
    }
}
