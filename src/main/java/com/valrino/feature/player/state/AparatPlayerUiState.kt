/*
 * Immutable snapshot of the player screen: title, language, load state, playback flags, an
 * optional ISP alert, and immutable lists of resolutions, other languages and playback speeds.
 */
package com.valrino.feature.player.state

import loadstate.LoadState
import playback.PlayerState
import com.valrino.core.model.IspAlert
import com.valrino.core.model.Language
import com.valrino.core.model.PlaybackSpeed
import com.valrino.feature.player.model.TrackItem
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList

data class AparatPlayerUiState(
    val title: String,
    val language: Language,
    val loadState: LoadState,
    val ready: Boolean = false,
    val playing: Boolean = false,


    val buffering: Boolean = true,
    val ispAlert: IspAlert?,
    val isDvrEnabled: Boolean,
    val adsComplete:Boolean = false,
    val playerUiState: PlayerState,
    val resolutions: ImmutableList<TrackItem> = persistentListOf(),
    val otherLanguages: ImmutableList<Language>,
    val playbackSpeedList: ImmutableList<PlaybackSpeed>
)
