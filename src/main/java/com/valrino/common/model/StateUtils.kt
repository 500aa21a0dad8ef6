/*
 * Builds State values from plain values and lets composables react to them; each onX helper shows
 * its content only for the matching subclass and returns the same state, so calls can chain.
 */
@file:JvmName("StateKt")

package com.valrino.common.model

import androidx.compose.runtime.Composable

fun <R, E> R.toSuccess() = State.Success<R, E>(this)

fun <R, E> E.toError() = State.Error<R, E>(this)

@Composable
fun <R, E> State<R, E>.onLoading(
    content: @Composable (
        () -> Unit
    ),
): State<R, E> = apply {
    if (this is State.Loading) content()
}

@Composable
fun <R, E> State<R, E>.onSuccess(
    content: @Composable (R) -> Unit,
): State<R, E> = apply {
    if (this is State.Success)
        data.let { content(it!!) }
}

@Composable
fun <R, E> State<R, E>.onError(
    content: @Composable (E) -> Unit,
): State<R, E> = apply {
    if (this is State.Error)
        error.let { content(it!!) }
}
