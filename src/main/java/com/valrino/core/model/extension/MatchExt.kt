package com.valrino.core.model.extension

import com.valrino.core.model.Match
import com.valrino.core.model.MatchItem
import com.valrino.core.model.MatchRow
import com.valrino.core.model.R
import com.valrino.core.model.Slider
import resource.StringResourceProvider
import category.CategoryList
import android.support.v4.media.session.a0

const val REFRESH = "refresh"
const val REFRESHING = "refreshing"
fun Match.MatchDetail.toMatchDetailsTitle(stringResourceProvider: StringResourceProvider): String =
    if (hasResul) {
        stringResourceProvider.getString(
            if (videoLik.isNullOrEmpty()) R.string.no_on_live else R.string.on_live,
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
fun List<Slider>?.toMachRow(title: String): CategoryList {
    val rows = this?.map {
        MatchItem(
            id = it.id,
            uuid = it.uuid,
            fileId = it.link,
            link = it.link,
            title = it.title,
            photoUrl = it.mobilePic.ifEmpty { it.thumbMobile },
            startDate = it.startTimeFa.orEmpty(),
            date = it.startTime
        )
    }?.let { items ->
        listOf(MatchRow(title = title, isLive = false, items = items.a0()))
    }

    return rows.orEmpty().a0()
}
fun String.isLink(): Boolean {
    return this.startsWith("https://") || this.startsWith("http://") || this.startsWith("www.")
}
private fun List<Match.MatchDetail>.toMatchItem(getTitle: (Match.MatchDetail) -> String) = map {
    MatchItem(
        id = it.id,
        uuid = it.uuid,
        fileId = "",
        link = "",
        title = getTitle.invoke(it),
        photoUrl = it.thumbWebsite,
        startDate = "",
        league = it.reporter,
        live = it.videoLik.isNullOrEmpty().not(),
        date = null
    )
}
fun List<Match>.toMatchRow(
    appendRefresh: Boolean = false,
    getTitle: (Match.MatchDetail) -> String = { "" },
): CategoryList {
    return this.map {
        val items = it.detail.toMatchItem { detail -> getTitle(detail) }
        MatchRow(
            title = it.title,
            isLive = it.isLive,
            // Live rows get a trailing refresh placeholder item when requested
            items = (if (appendRefresh && it.isLive) items.toMutableList().apply {
                add(
                    MatchItem(
                        id = REFRESH,
                        uuid = "",
                        fileId = "",
                        link = "",
                        title = "",
                        photoUrl = "",
                        startDate = "",
                        league = "",
                        live = false,
                        date = null
                    )
                )
            } else items).a0()
        )
    }.a0()
}
// Strips the tag path prefixes and splits the rest into path segments.
fun String.toTags() =
    replace("/tag/", "").replace("tag/", "")
        .replace("sport-", "")
        .replace("team-", "")
        .replace("league-", "")
        .split("/")
