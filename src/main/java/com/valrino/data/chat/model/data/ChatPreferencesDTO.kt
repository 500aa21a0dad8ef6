/*
 * Holds a single chat preference flag and carries no Moshi annotations.
 */
package com.valrino.data.chat.model.data

data class ChatPreferencesDTO(
    val isReadTerm: Boolean
)
