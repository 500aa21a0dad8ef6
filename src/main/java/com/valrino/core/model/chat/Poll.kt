/*
 * Holds a poll's question, answer, total vote count and whether the user voted, with an ended flag
 * that defaults to false and an immutable list of options.
 */
package com.valrino.core.model.chat

import kotlinx.collections.immutable.ImmutableList

data class Poll(
    val answer: String,
    val votesCount: Int,
    val question: String,
    val userVoted: Boolean,
    val ended: Boolean = false,
    val options: ImmutableList<PollOption>
)
