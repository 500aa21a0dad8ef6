/*
 * Holds a chat user's id, name, profile link, team number and optional badge.
 */
package com.valrino.domain.chat.model

data class UserInfo(
    val userId: String,
    val username: String,
    val profileUrl: String,
    val team: Int,
    val teamBadge: Badge? = null
)
