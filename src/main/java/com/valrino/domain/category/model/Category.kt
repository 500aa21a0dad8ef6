/*
 * Value record for a category: id, name, tags and picture, all as strings.
 */
package com.valrino.domain.category.model

data class Category(
    val id: String,
    val name: String,
    val tags: String,
    val picture: String
)
