package com.valrino.domain.config.model

/**
 * Wraps one string id in its own type, compared by value.
 */
data class AdId(val id: String)
