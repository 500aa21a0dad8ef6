/*
 * Turns match and slider data into immutable display rows and builds result titles from string
 * resources. Each match gives one row whose item titles come from a caller-supplied function, and
 * live rows may end with a refresh placeholder. Slider lists collapse into at most one row.
 */
package com.valrino.core.model.extension

import com.valrino.core.model.Match
import com.valrino.core.model.MatchItem
import com.valrino.core.model.MatchRow
import com.valrino.core.model.R
import com.valrino.core.model.Slider
import resources.AppContextHolder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Used as the id of the refresh placeholder item added to live rows.
 */
const val REFRESH = "refresh"
const val REFRESHING = "refreshing"
/**
 * With a result, picks the on-live format when videoLink is non-empty. Its arguments go league,
 * team one, both scores, team two; null names become empty and null scores 0.
 */
fun Match.MatchDetail.toMatchDetailsTitle(stringResourceProvider: AppContextHolder): String =
    if (hasResult) {
        stringResourceProvider.getString(
            if (videoLink.isNullOrEmpty()) R.string.no_on_live else R.string.on_live,
            league.orEmpty(),
            teamOne.orEmpty(),
            resultOne ?: 0,
            resultTwo ?: 0,
            teamTwo.orEmpty()
        )
    } else {
        title
    }
// A null slider list gives no rows; otherwise all sliders form a single row.
fun List<Slider>?.toMatchRow(title: String): ImmutableList<MatchRow> {
    // Image falls back to thumbMobile only when mobilePic is empty.
    val rows = this?.map {
        MatchItem(
            id = it.id,
            uuid = it.uuid,
            link = it.link,
            tags = "",
            title = it.title,
            image = it.mobilePic.ifEmpty { it.thumbMobile },
            description = it.startTimeFa.orEmpty(),
            startTime = it.startTime
        )
    }?.let { items ->
        listOf(MatchRow(title = title, isLive = false, items = items.toImmutableList()))
    }

    // A null list gives no rows, but an empty list still gives one row with no items; three
    // sliders give one row of three.
    return rows.orEmpty().toImmutableList()
}
fun String.isLink(): Boolean {
    return this.startsWith("https://") || this.startsWith("http://") || this.startsWith("www.")
}
/**
 * hasVideo is true only when videoLink is neither null nor empty.
 */
private fun List<Match.MatchDetail>.toMatchItem(getTitle: (Match.MatchDetail) -> String) = map {
    MatchItem(
        id = it.id,
        uuid = it.uuid,
        link = "",
        tags = "",
        title = getTitle.invoke(it),
        image = it.thumbWebsite,
        description = "",
        reporter = it.reporter,
        hasVideo = it.videoLink.isNullOrEmpty().not(),
        startTime = null
    )
}
fun List<Match>.toMatchRow(
    appendRefresh: Boolean = false,
    getTitle: (Match.MatchDetail) -> String = { "" },
): ImmutableList<MatchRow> {
    return this.map {
        val items = it.detail.toMatchItem { detail -> getTitle(detail) }
        MatchRow(
            title = it.title,
            isLive = it.isLive,
            // Live rows get a trailing refresh placeholder item when requested
            items = (if (appendRefresh && it.isLive) items.toMutableList().apply {
                // With appendRefresh true, a live match with two details gives a row of three
                // items; non-live rows stay unchanged.
                add(
                    MatchItem(
                        id = REFRESH,
                        uuid = "",
                        link = "",
                        tags = "",
                        title = "",
                        image = "",
                        description = "",
                        startTime = null
                    )
                )
            } else items).toImmutableList()
        )
    }.toImmutableList()
}
// Strips the tag path prefixes and splits the rest into path segments.
fun String.toTags() =
    replace("/tag/", "").replace("tag/", "")
        .replace("sport-", "")
        .replace("team-", "")
        .replace("league-", "")
        .split("/")
