/*
 * Row content for a button: an optional icon drawn through P.a with a spacer after it, then the
 * text. The text is run through K_2.J, styled with buttonLabel from TvTextStyleLocals.local and
 * centered through G0_2.b. Variant 0 and every other value emit the same calls and differ only in
 * the number passed to composer.P, so a visual change must be made in both branches.
 */
package com.valrino.designsystem.component.tv

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.tv.material3.G0_2
import androidx.tv.material3.P
import kotlin.collections.K_2
import resources.IconPainters
import tvtheme.TvTextStyleLocals
import tvtheme.TvTextStyles

class TvButtonContent(
    val icon: Int?,
    val text: String,
    val variant: Int,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, `$changed`: Int) {
        // Any variant other than 0, negatives included, takes the else branch.
        when (variant) {
            // Content of a filled button
            0 -> {
                // Skipping needs bits 0x11 of `$changed` to be exactly 0x10 and composer.x to
                // return true; `$changed` 0x10 may skip, while 0x11 or 0 always composes.
                if ((`$changed` and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    composer.P(-1081277285)
                    // With a null icon neither the icon nor the spacer is emitted, so the text
                    // starts the row.
                    if (icon != null) {
                        P.a(IconPainters.painter(icon, composer, 0), null, b0_2.i(Modifier, 18), 0L, composer, 432, 8)
                        androidx.compose.foundation.layout.j_2.c(composer, b0_2.l(Modifier, 8))
                    }
                    composer.p(false)
                    val s = K_2.J(text)
                    composer.P(415138486)
                    // The cast throws ClassCastException if the value read for
                    // TvTextStyleLocals.local is not a TvTextStyles.
                    val textStyles = composer.k(TvTextStyleLocals.local) as TvTextStyles
                    composer.p(false)
                    G0_2.b(
                        s, null, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                        textStyles.buttonLabel, composer, 0, 0, 65022,
                    )
                }
            }
            // Content of an outlined button
            else -> {
                if ((`$changed` and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    composer.P(1468374845)
                    if (icon != null) {
                        P.a(IconPainters.painter(icon, composer, 0), null, b0_2.i(Modifier, 18), 0L, composer, 432, 8)
                        androidx.compose.foundation.layout.j_2.c(composer, b0_2.l(Modifier, 8))
                    }
                    composer.p(false)
                    val s = K_2.J(text)
                    composer.P(415138486)
                    val textStyles = composer.k(TvTextStyleLocals.local) as TvTextStyles
                    composer.p(false)
                    G0_2.b(
                        s, null, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                        textStyles.buttonLabel, composer, 0, 0, 65022,
                    )
                }
            }
        }
    }
}
