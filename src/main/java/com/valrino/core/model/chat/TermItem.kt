/*
 * Pairs an icon string with its text as an immutable value.
 */
package com.valrino.core.model.chat

data class TermItem(val icon: String, val text: String)
