/*
 * Animated content that shows the animated integer above a label as one centered annotated string.
 * The number uses primaryText and numberStyle's font size; the label uses secondaryText,
 * labelStyle's font size and FontWeight.h. The string is built between composer.P and
 * composer.p(false), then passed to N0_2.b with TextAlign.Center, numberStyle and a line height
 * from N_2.K(15).
 */
package com.valrino.designsystem.component.tv

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.N0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.valrino.navigation.AppTheme
import kotlin.collections.K_2
import kotlin.collections.N_2

class ScoreCounterText(
    val zeroPadSingleDigit: Boolean,
    val label: String,
) : (AnimatedContentScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, index: Int, composer: Composer, `$changed`: Int) {
        val lineHeight = N_2.K(15)
        val style = AppTheme.typography(composer).numberStyle
        val color = AppTheme.colors(composer).primaryText
        composer.P(1418485869)
        val s = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    AppTheme.colors(composer).primaryText,
                    AppTheme.typography(composer).numberStyle.fontSize,
                ),
            ) {
                // Padding applies only below 10: with zeroPadSingleDigit true, 7 becomes "07" and
                // 12 stays "12"; with it false, 7 stays "7".
                val text = if (zeroPadSingleDigit && index < 10) "0$index" else index.toString()
                append(K_2.J(text))
            }
            // The newline puts the label on its own line under the number.
            append("\n")
            withStyle(
                SpanStyle(
                    AppTheme.colors(composer).secondaryText,
                    AppTheme.typography(composer).labelStyle.fontSize,
                    FontWeight.h,
                ),
            ) {
                append(label)
            }
        }
        composer.p(false)
        N0_2.b(
            s, null, color, 0L, null, null, null, 0L, null, TextAlign.Center, lineHeight, 0, false, 0, 0, null,
            null, style, composer, 0, 6, 129530,
        )
    }
}
