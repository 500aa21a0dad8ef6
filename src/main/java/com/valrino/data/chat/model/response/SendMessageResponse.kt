/*
 * Carries a send-message socket reply: the sent-message payload plus the header that decides
 * success.
 */
package com.valrino.data.chat.model.response

import com.valrino.data.chat.model.data.SendMessageDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class SendMessageResponse(
    @Json(name = "data")
    val data: SendMessageDTO,
    @Json(name = "header")
    val header: ResponseHeader
): SocketResponse {
    /**
     * Delegates to the header, so success depends only on its type.
     */
    override val isSuccess: Boolean
      get() = header.isSuccess
}
