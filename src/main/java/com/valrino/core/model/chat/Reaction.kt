/*
 * Describes a reaction by name, image and priority, with code defaulting to "reaction".
 */
package com.valrino.core.model.chat

data class Reaction(
    val name: String,
    val image: String,
    val priority: Int,
    val code: String = "reaction"
)
