/*
 * Pairs each chat event kind with its wire name, mostly taken from the EventsKt constants; each
 * DTO returns one of these as its type.
 */
package com.valrino.data.chat.model.event

internal enum class Events(val eventName: String) {
    Message(EVENT_MESSAGE),
    BanUser(EVENT_BAN_USER),
    EndPoll(EVENT_END_POLL),
    JoinRoom(EVENT_JOIN_ROOM),
    EmoteOnly(EVENT_EMOTE_ONLY),
    CreatePoll(EVENT_CREATE_POLL),
    DeletePoll(EVENT_DELETE_POLL),
    StatusChat(EVENT_STATUS_CHAT),
    UpdatePoll(EVENT_UPDATE_POLL),
    Connect(EVENT_CONNECT),
    /**
     * Disconnect uses an inline literal instead of a shared constant.
     */
    Disconnect("disconnect"),
    DeleteMessage(EVENT_DELETE_MESSAGE),
    CustomMessage(EVENT_CUSTOM_MESSAGE),
    ClearMessages(EVENT_CLEAR_MESSAGES),
    ConnectError(EVENT_CONNECT_ERROR),
    ReconnectFailed(EVENT_RECONNECT_FAILED),
}
