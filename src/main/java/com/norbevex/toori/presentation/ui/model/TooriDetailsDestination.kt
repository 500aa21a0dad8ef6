/*
 * Serializable destination holding the Long id of the Toori to show.
 */
package com.norbevex.toori.presentation.ui.model

import kotlinx.serialization.Serializable

@Serializable
data class TooriDetailsDestination(val id: Long)
