package com.norbevex.recommendation.domain.usecase

import com.norbevex.recommendation.model.ProgramData
import com.valrino.R
import com.valrino.core.model.MatchItem
import com.valrino.core.model.MatchRow
import com.valrino.core.model.extension.toMatchRow
import com.valrino.data.home.model.response.HomeResponse
import homerepo.HomeDataSource as SportRecommendationRemoteSource
import resources.AppContextHolder as StringResource
import result.Failure as ApiError
import result.Result as ApiResult
import result.Success as ApiSuccess

class RecommendedMatchesUseCase(
    private val resourceProvider: StringResource,
    private val remoteSource: SportRecommendationRemoteSource
) {
    suspend fun fetchMatchPrograms(): ApiResult<List<ProgramData>> {
        return when (val result = remoteSource.fetchHome()) {
            is ApiSuccess -> {
                val response: HomeResponse = result.data
                val rows: Iterable<MatchRow> = response.matches.toMatchRow(false) { resourceProvider.getString(it) }
                ApiSuccess(
                    rows.flatMap { row ->
                        row.items.map { item: MatchItem ->
                            ProgramData(
                                id = item.id,
                                title = item.title,
                                posterUrl = item.image,
                                isLive = row.isLive,
                                description = "${resourceProvider.getString(R.string.reporter_label)} ${item.reporter}",
                                linkIntent = "https://www.streamhub.example/m/${item.uuid}"
                            )
                        }
                    }
                )
            }
            is ApiError -> result
        }
    }
}
