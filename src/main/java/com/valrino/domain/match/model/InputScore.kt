/*
 * Score input state that is empty and enabled unless set otherwise.
 */
package com.valrino.domain.match.model

data class InputScore(
    val value: String = "",
    val enable: Boolean = true,
)
