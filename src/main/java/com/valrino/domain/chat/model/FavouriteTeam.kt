/*
 * Links a room to a team by its numeric id and name.
 */
package com.valrino.domain.chat.model

data class FavouriteTeam(val room: String, val id: Int, val name: String)
