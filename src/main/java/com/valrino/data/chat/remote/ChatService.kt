/*
 * Declares Retrofit endpoints for a chat room. One reads the room's status and the other casts a
 * poll vote, and both suspend and return a Result holding either AppError or the parsed body.
 */
package com.valrino.data.chat.remote

import result.Result
import errors.AppError
import androidx.annotation.Keep
import com.valrino.core.model.response.PollDTO
import com.valrino.data.chat.model.response.ChatStatusResponse
import retrofit2.http.GET
import retrofit2.http.Path

@Keep
interface ChatService {
    @GET("chat/chat/get_chat_status/token/YOUR_CHAT_TOKEN/room_id/{roomId}")
    suspend fun getChatStatus(@Path("roomId") roomId: String): Result<AppError, ChatStatusResponse>

    /**
     * The room id and option id both go into the URL path, and no request body is sent.
     */
    @GET("chat/chat/poll_vote/room_id/{roomId}/option/{optionId}")
    suspend fun vote(
        @Path("roomId") roomId: String, @Path("optionId") optionId: String
    ): Result<AppError, PollDTO>

}
