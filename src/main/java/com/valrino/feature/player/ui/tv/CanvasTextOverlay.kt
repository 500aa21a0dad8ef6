package com.valrino.feature.player.ui.tv

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

/**
 * CanvasTextOverlay is a draw callback for a Canvas.
 * It is used to draw a primary circle, a secondary circle, and some text on the canvas.
 *
 * @param primaryColor The color to use for the primary circle.
 * @param secondaryColor The color to use for the secondary circle.
 * @param textMeasurer The object to use for measuring the text.
 * @param text The text to draw.
 * @param textStyle The style to use for the text.
 */
internal class CanvasTextOverlay(
    private val primaryColor: Color,
    private val secondaryColor: Color,
    private val textMeasurer: TextMeasurer,
    private val text: State<String?>,
    private val textStyle: State<TextStyle>,
) : (DrawScope) -> Unit {
    /**
     * Draws a primary circle, a secondary circle, and, when a text is present, the text above the center.
     *
     * @param drawScope The DrawScope to use for drawing.
     */
    override fun invoke(drawScope: DrawScope) {
        // Draw the primary circle.
        drawScope.drawCircle(
            primaryColor,
            drawScope.size.width / 2,
        )

        // Draw the secondary circle.
        drawScope.drawCircle(
            color = secondaryColor,
            radius = drawScope.size.width / 6,
        )

        // Draw the text.
        if (text.value != null) {
            // The state is read a second time here, so the fallback keeps the type non-null if it
            // no longer holds a value.
            val value = text.value ?: ""
            // Text is measured on every draw with the current style, so text or style changes show
            // on the next frame.
            val textLayoutResult =
                textMeasurer.measure(
                    value,
                    textStyle.value,
                )
            // Centred horizontally; the top sits 1.6 text heights above the center. For a 20 px
            // high text the top is center.y - 32 and the bottom center.y - 12.
            drawScope.drawText(
                textLayoutResult,
                topLeft =
                    Offset(
                        x = drawScope.center.x - textLayoutResult.size.width / 2,
                        y = drawScope.center.y - textLayoutResult.size.height * 1.6f,
                    ),
            )
        }
    }
}
