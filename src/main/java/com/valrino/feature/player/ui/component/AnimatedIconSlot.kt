/*
 * Renders one of three things for an animated slot, chosen by the type fixed at construction.
 * Types 0 and 1 each draw a PlayerIconButton with a different drawable id, and any other type
 * shows an error message. The one onClick serves as both the icon click and the retry.
 */
package com.valrino.feature.player.ui.component

import androidx.compose.animation.L_2
import androidx.compose.runtime.Composer
import com.valrino.navigation.SharedComposables
import errors.AppError
import com.valrino.feature.player.ui.component.PlayerHeaderComposable
import util.ErrorMessages

/** Animated content: one of two icon buttons, or an error message with a retry action. */
class AnimatedIconSlot(
    val type: Int,
    val onClick: () -> Unit
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(content: Any, composer: Composer, changed: Int) {
        // The content must match the type: types 0 and 1 cast it to L_2 and every other type casts
        // it to AppError, so a mismatch throws ClassCastException.
        when (type) {
            0 -> {
                content as L_2
                PlayerHeaderComposable.PlayerIconButton(2131230958, onClick, null, composer, 0)
            }
            1 -> {
                content as L_2
                PlayerHeaderComposable.PlayerIconButton(2131230928, onClick, null, composer, 0)
            }
            else -> {
                val error = content as AppError
                SharedComposables.ErrorContent(
                    ErrorMessages.errorMessage(error, composer),
                    androidx.compose.foundation.layout.j_2.o(androidx.compose.ui.m_2.a, 0.0f, 56f, 0.0f, 0.0f, 13),
                    onClick,
                    composer,
                    48,
                    0
                )
            }
        }
    }
}
