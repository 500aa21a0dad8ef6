/*
 * Describes the message a reply points back to: every variant carries the quoted message's id and
 * author name, and adds either its text, a sticker or a reaction, so callers can match
 * exhaustively on the sealed type.
 */
package com.valrino.domain.chat.model

import com.valrino.core.model.chat.EmoteItem
import com.valrino.core.model.chat.Reaction

/**
 * Subclasses override both properties as data-class fields so they count in equals, hashCode and
 * copy.
 */
sealed class ReplyInfo(open val messageId: String, open val userName: String) {

    data class TextReplyInfo(
        override val messageId: String,
        override val userName: String,
        val message: String,
    ) : ReplyInfo(messageId, userName)

    data class StickerReplyInfo(
        override val messageId: String,
        override val userName: String,
        val sticker: EmoteItem,
    ) : ReplyInfo(messageId, userName)

    data class ReactionReplyInfo(
        override val messageId: String,
        override val userName: String,
        val reaction: Reaction,
    ) : ReplyInfo(messageId, userName)
}
