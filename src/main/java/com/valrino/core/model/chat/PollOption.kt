/*
 * Represents one poll option, whose factory derives the option's share of the votes and its
 * percent text from the poll's total vote count.
 */
package com.valrino.core.model.chat

data class PollOption(
    val key: String,
    val result: Int,
    val title: String,
    val percent: Float,
    val percentText: String
) {
    companion object {
        fun new(key: String, result: Int, title: String, votesCount: Int): PollOption {
            // A zero total gives 0 and avoids dividing by zero, so 3 of 8 votes gives 0.375.
            val percent = if (votesCount == 0) 0f else (result.toFloat() / votesCount)
            // toInt truncates, so 0.375 becomes "37%" and 2 of 3 votes gives "66%".
            return PollOption(
                key = key,
                result = result,
                title = title,
                percent = percent,
                percentText = "${(percent * 100).toInt()}%"
            )
        }
    }
}
