/*
 * Crab record that CrabListMapper converts to Crab; id defaults to 0.
 */
package com.norbevex.crab.data.model

data class CrabDTO(
    val id: Int = 0,
    val sandbox: String,
    val product: String,
    val isActive: Boolean
)
