/*
 * Lists the lineup groups a player can belong to.
 */
package com.valrino.domain.match.model

import com.valrino.R

/**
 * value is a string resource id for each group's label, not a sort order.
 */
enum class PlayerPosition(val value: Int) {
    Forwards(R.string.forwards),
    Midfielders(R.string.midfielders),
    Defenders(R.string.defenders),
    Goalkeeper(R.string.goalkeeper),
    Reserve(R.string.reserve)
}
