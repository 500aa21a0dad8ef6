/*
 * A serializable value holding one uuid string, plus a constant naming the uuid key.
 */
package com.valrino.feature.detail.model

import kotlinx.serialization.Serializable

@Serializable
data class DetailsDestination(val uuid: String)
const val DETAILS_UUID = "uuid"
