/*
 * Serializable destination with no arguments, so one shared object suffices.
 */
package com.norbevex.toori.presentation.ui.model

import kotlinx.serialization.Serializable

@Serializable
object TooriListDestination
