/*
 * Immutable snapshot of chat settings that groups permissions, ban state, poll, match details,
 * emotes, reactions and reconnection settings with assorted strings and numbers. Only ban, poll,
 * matchDetails and emotes can be null, while reactions is never null.
 */
package com.valrino.core.model.chat

import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class, equality and copy cover all twenty-five properties, so an update builds a new
 * instance.
 */
data class ChatConfig(
    val acl: Acl,
    val ban: Ban?,
    val delay: Int,
    val uid: String,
    val terms: Term,
    val poll: Poll?,
    val token: String,
    val login: Boolean,
    val source: String,
    val roomId: String,
    val timestamp: Long,
    val username: String,
    val authToken: String,
    val maxCharacter: Int,
    val status: ChatStatus,
    val ipHermesWs: String,
    val termMessage: String,
    val serverDiffTime: Long,
    val maxCountHistory: Int,
    val isEmoteOnly: Boolean,
    val isDefaultUsername: Boolean,
    val matchDetails: MatchDetails?,
    val emotes: ImmutableList<ChatEmote>?,
    val reactions: ImmutableList<Reaction>,
    val connectionSetting: ChatConnectionSetting
)
