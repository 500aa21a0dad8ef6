/*
 * Maps each video category to a string resource id for its label.
 */
package com.valrino.domain.video.model

import com.valrino.R

enum class VideoType(val label: Int) {
    VIP(R.string.vip),
    FOOTBALL(R.string.football),
    OTHER(R.string.other)
}
