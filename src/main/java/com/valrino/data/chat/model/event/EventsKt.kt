/*
 * Defines the string names of incoming chat events, which back the Events enum, and of outgoing
 * ACTION_ strings; the JvmName annotation fixes the generated facade class name as EventsKt.
 */
@file:JvmName("EventsKt")

package com.valrino.data.chat.model.event

internal const val EVENT_MESSAGE = "message"
internal const val EVENT_DELETE_MESSAGE = "deleteMsg"
internal const val EVENT_CUSTOM_MESSAGE = "customMsg"
internal const val EVENT_JOIN_ROOM = "join_room"
internal const val EVENT_UPDATE_POLL = "updatePoll"
internal const val EVENT_DELETE_POLL = "deletePoll"
internal const val EVENT_CREATE_POLL = "createPoll"
internal const val EVENT_END_POLL = "endPoll"
internal const val EVENT_STATUS_CHAT = "statusChat"
internal const val EVENT_CONNECT = "connect"
internal const val EVENT_CONNECT_ERROR = "connect_error"
internal const val EVENT_RECONNECT_FAILED = "reconnect_failed"
internal const val EVENT_EMOTE_ONLY = "emoteOnly"
internal const val EVENT_BAN_USER = "banUser"
/**
 * The incoming clear-history name differs from ACTION_CLEAR_MESSAGES, so the two strings are not
 * interchangeable.
 */
internal const val EVENT_CLEAR_MESSAGES = "clearHistory"

/**
 * Outgoing action names; join_room and message have the same text as their EVENT_ counterparts.
 */
internal const val ACTION_JOIN_ROOM = "join_room"
internal const val ACTION_FAVOURITE_TEAM_SELECT = "team_select"
internal const val ACTION_MESSAGE = "message"
internal const val ACTION_DELETE_MESSAGE = "deleteMessage"
internal const val ACTION_CLEAR_MESSAGES = "clearMessageHistory"
