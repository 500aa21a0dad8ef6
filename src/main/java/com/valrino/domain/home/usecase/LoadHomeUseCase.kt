/*
 * Fetches the home data once and maps it into a Home. A Failure from the data source is returned
 * unchanged. A Success has its top teams, top games, matches and slider converted into row models.
 */
package com.valrino.domain.home.usecase

import com.valrino.core.model.AppConfig
import com.valrino.core.model.extension.toMatchRow
import com.valrino.data.home.model.response.HomeResponse
import com.valrino.domain.home.model.Home
import resources.AppContextHolder
import mapper.toTopRowItem
import homerepo.HomeDataSource
import result.Failure
import result.Result
import result.Success

class LoadHomeUseCase(
    val appConfig: AppConfig,
    val stringProvider: AppContextHolder,
    val dataSource: HomeDataSource
) {
    suspend fun loadHome(teamTitle: String, gameTitle: String, slideTitle: String): Result<Home> {
        return when (val result = dataSource.fetchHome()) {
            is Failure -> result

            is Success -> {
                val homeResponse: HomeResponse = result.value
                // The titles come from the caller and label each top row item.
                val topTeams = toTopRowItem(teamTitle, homeResponse.topTeams)
                val topGames = toTopRowItem(gameTitle, homeResponse.topGames)
                // The flag is true only when appConfig.isMobile() is false, and the lambda lets
                // toMatchRow look up strings through stringProvider.
                val matches = homeResponse.matches.toMatchRow(
                    !appConfig.isMobile(),
                    { stringProvider.getString(it) }
                )
                // Slider rows receive only the slide title, with no mobile flag or string lookup.
                val sliders = homeResponse.slider.toMatchRow(slideTitle)


                Success(
                    data = Home(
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
