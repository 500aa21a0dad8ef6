package com.valrino.domain.user.model

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList as CategoryList

@Immutable
data class UserData(
    val setting: SettingItem,
    val referralCount: String,
    val defaultPhotoId : String,
    val allSports : CategoryList<Team>,
    val followedTeams : CategoryList<Team>?,
    val defaultPictureList : CategoryList<DefaultPhoto>
)
