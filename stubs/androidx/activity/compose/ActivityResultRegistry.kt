// Stands in for Android's activity-compose (rememberLauncherForActivityResult), over a headless ImageComposeScene.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityOptionsCompat
import java.util.UUID

/**
 * Registers [contract] with the hosting activity's ActivityResultRegistry (one key per call site, kept across
 * recompositions) and unregisters when it leaves the composition; results go to the latest [onResult].
 */
@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val currentContract = rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    val key = rememberSaveable { UUID.randomUUID().toString() }
    val context = LocalContext.current
    // The registry is found only by walking LocalContext's ContextWrapper chain. The real library
    // reads LocalActivityResultRegistryOwner, which a composable can provide and which otherwise
    // falls back to the view tree.
    val registry = remember(context) {
        checkNotNull(generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<ActivityResultRegistryOwner>().firstOrNull()) {
            "No ActivityResultRegistryOwner was provided via LocalContext"
        }.activityResultRegistry
    }
    val holder = remember { LauncherHolder<I>() }
    val launcher = remember { ManagedActivityResultLauncher(holder, currentContract) }
    DisposableEffect(registry, key, contract) {
        holder.launcher = registry.register(key, contract) { currentOnResult.value(it) }
        onDispose { holder.launcher?.unregister(); holder.launcher = null }
    }
    return launcher
}

internal class LauncherHolder<I> {
    var launcher: ActivityResultLauncher<I>? = null
}

/** The launcher [rememberLauncherForActivityResult] returns; it is unregistered by the composition, not by hand. */
class ManagedActivityResultLauncher<I, O> internal constructor(
    private val holder: LauncherHolder<I>,
    private val currentContract: State<ActivityResultContract<I, O>>,
) : ActivityResultLauncher<I>() {
    override fun launch(input: I, options: ActivityOptionsCompat?) {
        checkNotNull(holder.launcher) { "Launcher has not been initialized" }.launch(input, options)
    }

    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }

    override val contract: ActivityResultContract<I, *> get() = currentContract.value
}
