package result

import errors.AppError

/** What a call to the backend gave: its data, or the error that stopped it. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>() {
        /**
         * Another name for [data]; both read the same field.
         */
        val value: T get() = data
    }

    data class Failure(val error: AppError) : Result<Nothing>()
}

/**
 * Lets callers write Success and Failure without the Result prefix.
 */
typealias Success<T> = Result.Success<T>
typealias Failure = Result.Failure
