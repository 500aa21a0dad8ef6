@file:JvmName("StateKt")

package com.norbevex.common.model

import errors.AppError

/**
 * Converts this value to an [State.Error] instance.
 *
 * This function creates an instance of [State.Error] with the receiver value as the error data.
 * It is used to wrap an error in the [State.Error] class.
 *
 * @receiver The value to be converted to [State.Error].
 * @return An instance of [State.Error] containing the receiver value as error data.
 */
fun <R> AppError.toError(): State.Error<R> {
    // The receiver is non-null, so the Error built here always carries an error.
    return State.Error(this)
}

/**
 * Converts this value to an [State.Success] instance.
 *
 * This function creates an instance of [State.Success] with the receiver value as the result data.
 *
 * @receiver The value to be converted to [State.Success].
 * @return An instance of [State.Success] containing the receiver value as result data.
 */
fun <R> R.toSuccess(): State.Success<R> {
    // R comes from the receiver. A null receiver gives a Success whose data is null.
    return State.Success(this)
}
