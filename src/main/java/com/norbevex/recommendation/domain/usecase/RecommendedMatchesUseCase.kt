/*
 * Builds recommended match programs from the home data source. On success, every item of every
 * match row becomes a ProgramData: its description puts a localized label before the reporter, and
 * its link ends in the item's uuid. A failure is returned unchanged.
 */
package com.norbevex.recommendation.domain.usecase

import com.norbevex.recommendation.model.ProgramData
import com.valrino.R
import com.valrino.core.model.MatchItem
import com.valrino.core.model.MatchRow
import com.valrino.core.model.extension.toMatchRow
import com.valrino.data.home.model.response.HomeResponse
import homerepo.HomeDataSource
import resources.AppContextHolder
import result.Failure
import result.Result
import result.Success

class RecommendedMatchesUseCase(
    private val resourceProvider: AppContextHolder,
    private val remoteSource: HomeDataSource
) {
    suspend fun fetchMatchPrograms(): Result<List<ProgramData>> {
        return when (val result = remoteSource.fetchHome()) {
            is Success -> {
                val response: HomeResponse = result.data
                // toMatchRow gets false and a lookup that resolves string resource ids through the
                // context holder.
                val rows: Iterable<MatchRow> = response.matches.toMatchRow(false) { resourceProvider.getString(it) }
                // Rows are flattened in order, so row order then item order is kept; isLive comes
                // from the row, so every item of a live row gets true.
                Success(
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
            is Failure -> result
        }
    }
}
