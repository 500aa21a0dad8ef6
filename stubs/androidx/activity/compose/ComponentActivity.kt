// Stands in for Android's activity-compose (ComponentActivity.setContent), over a headless ImageComposeScene.
package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView

/**
 * Puts a [ComposeView] as this activity's content view (or reuses the one already there) and sets its content.
 * [parent] is accepted for the real signature; a headless scene has no parent composition, so it is not used.
 */
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as? ComposeView
    if (existing != null) {
        existing.setContent(content)
    } else {
        ComposeView(this).apply {
            setContent(content)
            // Unlike the library, no view-tree owners are set on the decor view here.
            setContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
