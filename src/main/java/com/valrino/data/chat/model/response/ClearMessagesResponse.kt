/*
 * Carries a clear-messages socket reply: a deleted-message payload plus the header that decides
 * success.
 */
package com.valrino.data.chat.model.response

import com.valrino.data.chat.model.data.DeleteMessageDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ClearMessagesResponse(
    @Json(name = "data")
    val data: DeleteMessageDTO,
    @Json(name = "header")
    val header: ResponseHeader
): SocketResponse {
    /**
     * True only when the header type is Success; the numeric status is not consulted.
     */
    override val isSuccess: Boolean
      get() = header.isSuccess
}
