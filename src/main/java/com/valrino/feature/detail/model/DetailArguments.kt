/*
 * Holds the SavedStateHandle key from which DetailArgs reads the required uuid.
 */
package com.valrino.feature.detail.model

object DetailArguments {
    const val UUID = "uuid"
}
