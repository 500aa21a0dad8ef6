/*
 * Holds one video's identifiers, title, two poster strings and description.
 */
package com.valrino.domain.video.model

data class Video(
    val id: String,
    val uid: String,
    val uuid: String,
    val title: String,
    val poster: String,
    val bigPoster: String,
    val description: String,
)
