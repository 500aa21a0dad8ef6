/*
 * Declares the STICKER_CODE string constant, which Java callers reach as a static member of the
 * ChatEmoteKt class.
 */
@file:JvmName("ChatEmoteKt")

package com.valrino.core.model.chat

const val STICKER_CODE = "sticker"
