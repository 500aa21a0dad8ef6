/*
 * Builds a request body of three match notification switches, each sent as a yes or no JSON value.
 */
package com.valrino.data.user.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class NoticeRequest(
    @Json(name = "start_match")
    val matchStart: NoticeState,
    @Json(name = "match_result")
    val matchResult: NoticeState,
    @Json(name = "match_summary")
    val matchSummery: NoticeState,
) {
    /**
     * Maps each Boolean to YES or NO, and every switch defaults to YES. For example,
     * NoticeRequest(matchResult = false) sends match_result as no and the other two as yes.
     */
    constructor(
        matchStart: Boolean = true,
        matchResult: Boolean = true,
        matchSummery: Boolean = true,
    ) : this(
        matchStart = if (matchStart) NoticeState.YES else NoticeState.NO,
        matchResult = if (matchResult) NoticeState.YES else NoticeState.NO,
        matchSummery = if (matchSummery) NoticeState.YES else NoticeState.NO,
    )
}
