/*
 * Represents a chat message as a sealed hierarchy of three data classes that share one set of
 * common fields and differ only in payload: text, a sticker EmoteItem, or a Reaction. Each
 * subclass overrides every shared property and passes it on to the base constructor, so code can
 * read these fields through Message without knowing the kind. A when over Message stays exhaustive
 * with three branches.
 */
package com.valrino.domain.chat.model

import com.valrino.core.model.chat.EmoteItem
import com.valrino.core.model.chat.Reaction
import kotlinx.collections.immutable.ImmutableList

/**
 * Defaults are empty strings for roomId and messageId and null for the reply, badge and profanity
 * fields, so only userInfo must be given.
 */
sealed class Message(
    open val userInfo: UserInfo,
    open val roomId: String = "",
    open val messageId: String = "",
    open val replyId: String? = null,
    open val replyInfo: ReplyInfo? = null,
    open val badges: ImmutableList<Badge>? = null,
    open val profanity: Profanity? = null,
){
    /**
     * Unlike the other two kinds, roomId comes before userInfo here, so positional constructor
     * calls differ between subclasses; named arguments avoid mixing them up.
     */
    data class TextMessage(
        val text: String,
        override val roomId: String = "",
        override val userInfo: UserInfo,
        override val messageId: String = "",
        override val replyId: String? = null,
        override val replyInfo: ReplyInfo? = null,
        override val badges: ImmutableList<Badge>? = null,
        override val profanity: Profanity? = null,
    ): Message(
        roomId = roomId,
        userInfo = userInfo,
        messageId = messageId,
        replyId = replyId,
        replyInfo = replyInfo,
        badges = badges,
        profanity = profanity
    )

    data class StickerMessage(
        val sticker: EmoteItem,
        override val userInfo: UserInfo,
        override val roomId: String = "",
        override val messageId: String = "",
        override val replyId: String? = null,
        override val replyInfo: ReplyInfo? = null,
        override val badges: ImmutableList<Badge>? = null,
        override val profanity: Profanity? = null,
    ): Message(
        roomId = roomId,
        userInfo = userInfo,
        messageId = messageId,
        replyId = replyId,
        replyInfo = replyInfo,
        badges = badges,
        profanity = profanity
    )

    data class ReactionMessage(
        val reaction: Reaction,
        override val userInfo: UserInfo,
        override val roomId: String = "",
        override val messageId: String = "",
        override val replyId: String? = null,
        override val replyInfo: ReplyInfo? = null,
        override val badges: ImmutableList<Badge>? = null,
        override val profanity: Profanity? = null,
    ): Message(
        roomId = roomId,
        userInfo = userInfo,
        messageId = messageId,
        replyId = replyId,
        replyInfo = replyInfo,
        badges = badges,
        profanity = profanity
    )
}
