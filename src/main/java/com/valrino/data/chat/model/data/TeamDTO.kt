/*
 * Plain team value holder with no JSON annotations, unlike neighbouring DTOs.
 */
package com.valrino.data.chat.model.data

data class TeamDTO(
    val room: String,
    val name: String,
    val id: Int,
    val time: Long,
)
