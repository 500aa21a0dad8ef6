// Stands in for Android's Compose renderer (compose-ui-android's painterResource for a bitmap drawable), over the
// desktop's Skia decoder.
package androidx.compose.ui.res

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import org.jetbrains.skia.Image

/** The bitmap (PNG) drawable [id] of the app's resources, decoded as a painter. */
@Composable
fun painterResource(@DrawableRes id: Int): Painter {
    val resources = LocalContext.current.resources
    return remember(id) {
        BitmapPainter(resources.openRawResource(id).use { Image.makeFromEncoded(it.readBytes()) }.toComposeImageBitmap())
    }
}
