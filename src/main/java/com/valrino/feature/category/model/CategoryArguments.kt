/*
 * Holds the string key used for the tags argument.
 */
package com.valrino.feature.category.model

object CategoryArguments {
    const val TAGS = "tags"
}
