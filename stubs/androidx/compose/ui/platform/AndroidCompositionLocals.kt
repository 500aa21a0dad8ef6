// Stands in for Android's Compose renderer (compose-ui-android's LocalContext), over a headless ImageComposeScene.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

/** The Context of the ComposeView the composition runs in (provided by [ComposeView]). */
val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
