/*
 * Holds a top item's name, image and tags, with tags as one string.
 */
package com.valrino.core.model

data class TopItem(
    val name:String,
    val tags:String,
    val image:String
    )
