/*
 * Models which removal confirmation is showing: one item by id, none, or all.
 */
package com.norbevex.toori.presentation.ui.model

sealed class RemoveDialogState{
    data class Single(val id:Long) : RemoveDialogState()
    data object NONE : RemoveDialogState()
    data object All : RemoveDialogState()
}
