package com.valrino.feature.player.state

import com.norbevex.player.core.model.TrackItem
import com.valrino.core.model.Language
import com.valrino.core.model.PlaybackSpeed
import errors.AppError
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The links the player plays and reports to; [error] is the last playback error shown over it. */
data class PlayerWidget(
    val error: String = "",
    val statLink: String = "",
    val mediaLink: String = "",
)

/** What the player screen shows. [readyState] is Ready(true) once the current link has started playing. */
data class PlayerUiState(
    val videoId: String = "",
    val isLive: Boolean = false,
    val title: String = "",
    val loading: Boolean = true,
    val error: AppError? = null,
    val loginRequired: Boolean = false,
    val liveEnded: Boolean = false,
    val playing: Boolean = false,
    val readyState: ReadyState = ReadyState(false),
    val widget: PlayerWidget = PlayerWidget(),
    val language: Language? = null,
    val languages: ImmutableList<Language> = persistentListOf(),
    val tracks: ImmutableList<TrackItem> = persistentListOf(),
    val selectedTrack: TrackItem? = null,
    val speeds: ImmutableList<PlaybackSpeed> = persistentListOf(),
    val selectedSpeed: PlaybackSpeed? = null,
)
