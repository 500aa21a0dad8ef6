package com.valrino.domain.config.model

/**
 * Wraps one string id; equality and hashing depend only on it.
 */
data class Afcn(val id: String)
