/*
 * Turns a possibly incomplete socket error into one code and one message, filling gaps with fixed
 * fallbacks.
 */
package com.valrino.domain.chat.model

data class SocketError(val code: Int, val message: String) {

    /**
     * Nulls pick the nullable constructor, giving the fallback pair.
     */
    constructor() : this(null, null)
    /**
     * A null code becomes -1, and null or empty messages give "UnknownError"; otherwise only the
     * first entry is kept, so ["a","b"] yields "a".
     */
    constructor(code: Int?, messages: List<String>?) : this(
        code ?: UNKNOWN_ERROR_CODE,
        messages.orEmpty().firstOrNull() ?: UNKNOWN_ERROR_MESSAGE
    )

    companion object {
        private const val UNKNOWN_ERROR_CODE = -1
        private const val UNKNOWN_ERROR_MESSAGE = "UnknownError"
    }
}
