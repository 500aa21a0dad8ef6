/*
 * Shared success flag for socket replies; being sealed, a when over it can be exhaustive.
 */
package com.valrino.data.chat.model.response

sealed interface SocketResponse {
    val isSuccess: Boolean
}
