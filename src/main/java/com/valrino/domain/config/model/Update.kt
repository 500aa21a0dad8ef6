package com.valrino.domain.config.model

/**
 * Update details; every field has a default, so Update() gives empty strings and forceUpdate
 * false.
 */
data class Update(
    val version: String = "",
    val fileUrl: String = "",
    val showType: String = "",
    val storeUrl: String = "",
    val changeLog: String = "",
    val forceUpdate: Boolean = false,
)
