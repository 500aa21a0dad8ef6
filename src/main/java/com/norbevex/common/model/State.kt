package com.norbevex.common.model

import errors.AppError

/**
 * Represents the state of an operation, which can be one of three types:
 * [Loading], [Success], or [Error].
 *
 * This sealed class is used to model various states of a data operation,
 * providing a common structure for different types of data and errors.
 *
 * @param R Type of the success data
 */
sealed class State<out R> private constructor(
    /**
     * Optional loading data.
     *
     * This property represents any data that may be associated with a loading state.
     * It is nullable and can be of any type.
     */
    val loading: Any?,
    /**
     * The result data when the operation is successful.
     *
     * This property represents the data returned from a successful operation.
     * It is nullable and can be of any type.
     */
    val data: R?,
    /**
     * Error data when the operation fails.
     *
     * This property represents any error data associated with a failed operation.
     * It is nullable and can be of any type.
     */
    val error: AppError?,
) {

    /**
     * Represents the loading state of an operation.
     *
     * This class is used to indicate that an operation is in progress. It can hold optional loading data.
     *
     * @param R Type of the success data
     * @property loading Optional loading data
     */
    class Loading<R>(
        loading: Any? = null
    ) : State<R>(loading = loading, data = null, error = null)

    /**
     * Represents a successful operation result.
     *
     * This class is used to indicate that an operation has completed successfully and holds the result data.
     *
     * @param R Type of the success data
     * @property data The successful result data
     */
    class Success<R>(
        data: R?
    ) : State<R>(loading = null, data = data, error = null)

    /**
     * Represents a failed operation result.
     *
     * This class is used to indicate that an operation has failed and holds the error data.
     *
     * @param R Type of the success data
     * @property error The error data
     */
    class Error<R>(
        error: AppError?
    ) : State<R>(loading = null, data = null, error = error)
}
