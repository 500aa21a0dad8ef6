/*
 * The domain form of a stored toori row, with no nullable texts.
 */
package com.norbevex.toori.domain.model

data class Toori(
    val id: Long,
    val message: String,
    val header: String,
    val trace: String,
    val date: Long
)
