package com.valrino.domain.home.usecase

import com.valrino.core.model.AppConfig
import com.valrino.core.model.extension.toMachRow
import com.valrino.core.model.extension.toMatchRow
import com.valrino.data.home.model.response.HomeResponse
import com.valrino.domain.home.model.Home
import context.AppContextHolder
import app.video.Delegate
import mapper.toTopRowItem
import remote.HomeDataSource
import result.Failure
import result.Result
import result.Success

class LoadHomeUseCase(
    val appConfig: AppConfig,
    val repository: AppContextHolder,
    val service: Delegate
) {
    suspend fun loadHome(teamTitle: String, gameTitle: String, slideTitle: String): Result {
        // The service wraps a second delegate whose target is the home data source
        return when (val result = ((service.target as Delegate).target as HomeDataSource).fetchHome()) {
            is Failure -> result

            is Success -> {
                val homeResponse: HomeResponse = result.value
                val topTeams = toTopRowItem(teamTitle, homeResponse.topTeams)
                val topGames = toTopRowItem(gameTitle, homeResponse.topGames)
                val matches = homeResponse.matches.toMatchRow(
                    !appConfig.isMobile(),
                    { repository.getString(it) }
                )
                val sliders = homeResponse.slider.toMachRow(slideTitle)


                Success(
                    value = Home(
                        topGames = topGames,
                        matches = matches,
                        topTeams = topTeams,
                        slider = sliders
                    )
                )
            }
        }
    }
}
