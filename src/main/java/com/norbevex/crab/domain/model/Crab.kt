/*
 * Domain crab that CrabListMapper builds field by field from each CrabDTO.
 */
package com.norbevex.crab.domain.model

data class Crab(
    val id: Int,
    val sandbox: String,
    val product: String,
    val isActive: Boolean
)
