// Stands in for androidx.tv:tv-material3 (not served): LocalContentColor, handing on to Compose material3.
package androidx.tv.material3

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/** The preferred content color for text and icons; tv-material3's own local (default black). */
val LocalContentColor = compositionLocalOf { Color.Black }
