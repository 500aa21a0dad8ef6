/*
 * Holds one boolean marking whether something was judged profane.
 */
package com.valrino.domain.chat.model

data class Profanity(
    val isProfanity: Boolean
)
