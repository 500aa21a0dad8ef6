/*
 * Groups constant string keys for the player's uuid, ad-watched, resume-position and live
 * arguments.
 */
package com.valrino.feature.player.model

object PlayerArguments {

    const val UUID = "uuid"
    const val IS_ADS_WATCHED = "isAdsWatched"
    const val LAST_POSITION_WATCHED  = "lastPositionWatched"
    const val IS_LIVE = "live"

}
