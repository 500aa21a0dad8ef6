/*
 * Pairs a badge name with its URL as a plain value.
 */
package com.valrino.domain.chat.model

data class Badge(val name: String, val url: String)
