/*
 * Models a loading, success or error result; only Success carries data and only Error carries
 * error, the other field staying null.
 */
package com.valrino.common.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
sealed class State<out R, out E> private constructor(
    val data: R?,
    val error: E?
) {
    @Stable
    class Loading<R, E> : State<R, E>(null, null)

    @Stable
    class Success<R, E> internal constructor(data: R) : State<R, E>(data, null)

    @Stable
    class Error<R, E> internal constructor(error: E) : State<R, E>(null, error)
}
