package com.valrino.domain.config.model

import com.valrino.core.model.Event

/**
 * Pairs an optional event with an optional update; either may be null.
 */
data class Config(val event: Event?, val update: Update?)
