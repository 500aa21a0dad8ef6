/*
 * Pairs a never-ask-again flag with the store link used for a rating prompt.
 */
package com.valrino.feature.home.model

data class Rating(
        val hasNeverAskAgain: Boolean,
        val storeLink: String,
)
