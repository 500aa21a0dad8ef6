/*
 * A sealed hierarchy of UI events whose only subtype is a toast carrying its message text.
 */
package com.valrino.feature.detail.model

sealed class DetailsUiEvent {
    data class Toast(val message: String) : DetailsUiEvent()
}
