/*
 * Serializable holder of a single flag, showAddItem, which defaults to true when omitted.
 */
package com.valrino.feature.account.state

import kotlinx.serialization.Serializable

@Serializable
data class FollowDestination @JvmOverloads constructor(
	val showAddItem: Boolean = true
)
