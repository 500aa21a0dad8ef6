package com.valrino.domain.category.usecase

import android.support.v4.media.session.b_2
import androidx.datastore.core.Y_2
import com.valrino.core.model.AppConfig
import com.valrino.data.category.model.request.GetTeamRequest
import com.valrino.domain.category.model.Category
import remote.CategoryRemoteType
import repository.CategoryRepository
import result.Result

class SportCategoriesUseCase(
    private val appConfig: AppConfig,
    private val provider: Y_2
) {
    suspend fun fetchSportCategories(): Result {
        val request = GetTeamRequest(
            type = "sport",
            team_id = null
        )
        return when (val result = ((provider.b as CategoryRepository).remoteSource as CategoryRemoteType).fetchTeams(false, request)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(
                b_2.a0(
                    result.value.map {
                        Category(
                            fId = it.id,
                            icon = (if (appConfig.isMobile()) it.mediumLogo else it.largeLogo) ?: it.tagPicUrl ?: "",
                            name = it.fTagName,
                            aliasName = it.tagName
                        )
                    }
                )
            )
        }
    }
}
