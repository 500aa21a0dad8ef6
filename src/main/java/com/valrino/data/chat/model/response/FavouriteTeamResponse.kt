/*
 * Carries a favourite-team socket reply: a team payload plus the header that decides success.
 */
package com.valrino.data.chat.model.response

import com.valrino.data.chat.model.data.FavouriteTeamDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class FavouriteTeamResponse(
    @Json(name = "data")
    val data: FavouriteTeamDTO,
    @Json(name = "header")
    val header: ResponseHeader
) : SocketResponse {
    /**
     * Reads the header's precomputed flag; the numeric status plays no part.
     */
    override val isSuccess: Boolean
        get() = header.isSuccess
}
