/*
 * Immutable snapshot of a user's settings, referral count, default photo id, team lists and
 * default pictures.
 */
package com.valrino.domain.user.model

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class UserData(
    val setting: SettingItem,
    val referralCount: String,
    val defaultPhotoId : String,
    val allSports : ImmutableList<Team>,
    val followedTeams : ImmutableList<Team>?,
    val defaultPictureList : ImmutableList<DefaultPhoto>
)
