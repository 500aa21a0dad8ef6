package com.norbevex.recommendation.domain.usecase

import com.norbevex.recommendation.model.ProgramData
import com.valrino.core.model.MatchItem
import com.valrino.core.model.MatchRow
import com.valrino.core.model.extension.toMatchRow
import com.valrino.data.home.model.response.HomeResponse
import remote.SportRecommendationRemoteSource
import resources.StringResource
import result.Failure as ApiError
import result.Result as ApiResult
import result.Success as ApiSuccess

class RecommendedMatchesUseCase(
    private val resourceProvider: StringResource,
    private val remoteSource: SportRecommendationRemoteSource
) {
    suspend fun fetchMatchPrograms(): ApiResult<List<ProgramData>> {
        return when (val result = remoteSource.fetchMatches()) {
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
                                // 2131886462 is the string resource shown before the reporter name
                                description = "${resourceProvider.getString(2131886462)} ${item.reporter}",
                                linkIntent = "https://www.matches.example/m/${item.uuid}"
                            )
                        }
                    }
                )
            }
            is ApiError -> result
        }
    }
}
