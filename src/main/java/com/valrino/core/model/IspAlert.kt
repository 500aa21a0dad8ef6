package com.valrino.core.model

/** A notice shown over a live match (the backend's extra_alert): its text and colour. */
data class IspAlert(
    val text: String,
    val color: String
)
