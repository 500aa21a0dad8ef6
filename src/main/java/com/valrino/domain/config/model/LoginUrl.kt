package com.valrino.domain.config.model

/**
 * Wraps a single link string; two instances are equal when links match.
 */
data class LoginUrl(val link: String)
