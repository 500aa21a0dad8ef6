/*
 * Lists the reasons a player can be missing from a match, each tied to a string resource for its
 * label and a drawable for its icon.
 */
package com.valrino.domain.match.model

import androidx.annotation.DrawableRes
import com.valrino.R

/**
 * desc holds an R.string resource id, so it must be resolved through resources before it is shown.
 */
enum class MissingType(val desc: Int, @DrawableRes val icon: Int) {
    RED_CARD(desc = R.string.match_report_red_card, icon = R.drawable.ic_red_card),
    YELLOW_CARD(desc = R.string.match_report_yellow_card, icon = R.drawable.ic_yellow_crad),
    DOUBTFUL_INJURED(desc = R.string.match_report_dou, icon = R.drawable.ic_doubtful_sign),
    INJURED(desc = R.string.match_report_in, icon = R.drawable.ic_injured)
}
