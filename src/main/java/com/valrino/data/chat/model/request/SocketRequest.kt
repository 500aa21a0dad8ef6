/*
 * Contract for socket requests: each implementer names its operation in method.
 */
package com.valrino.data.chat.model.request

interface SocketRequest {
    val method: String
}
