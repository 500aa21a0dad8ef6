package com.valrino.core.model

/** An extra menu entry that the backend's config offers. */
data class Event(val url: String, val icon: String, val title: String)
