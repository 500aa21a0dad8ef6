package com.norbevex.toori.data.model

/** A stored toori row (table `TooriDTO`): a logged message with its header, trace and time. */
data class TooriDTO(
    val id: Long = 0,
    val message: String?,
    val header: String?,
    val trace: String?,
    val date: Long
)
