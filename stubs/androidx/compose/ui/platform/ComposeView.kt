// Stands in for Android's Compose renderer (compose-ui-android's ComposeView), over a headless ImageComposeScene.
package androidx.compose.ui.platform

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.focus.FocusDirection as Direction
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image

/**
 * An android View that holds a Compose UI. Like the real one it composes when attached to a window (or when
 * content is set while attached) and disposes when detached or when its activity is destroyed. The UI lives in
 * a headless [ImageComposeScene] of [WIDTH]x[HEIGHT] px at density [DENSITY] (a 960x540 dp TV screen), with the
 * locals an Android ComposeView provides: [LocalContext] = this view's context, LocalLifecycleOwner = the hosting
 * activity's lifecycle, LocalViewModelStoreOwner = the hosting activity (or the view tree's owners).
 *
 * For a driver: [active] finds the view to look at, [render] gives the settled screen as PNG, [sendKey] presses a
 * D-pad key. Both run pending main-Looper tasks themselves (Robolectric's paused Looper), so no idle() is needed.
 */
class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var content: (@Composable () -> Unit)? = null
    private var scene: ImageComposeScene? = null
    private var host: Host? = null
    private var focusManager: FocusManager? = null
    private var frameNanos = 0L

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached += this
        if (content != null) compose()
    }

    override fun onDetachedFromWindow() {
        dispose()
        attached -= this
        super.onDetachedFromWindow()
    }

    /**
     * Renders frames 16 ms apart until recomposition, effects, animations and the main Looper are quiet (at most
     * [MAX_FRAMES] after [millis]) and returns the last as PNG. Each frame advances the scene's frame clock and
     * Robolectric's main-Looper clock together by 16 ms and runs the Looper's due tasks, so Dispatchers.Main work
     * and delay()s in the UI run on virtual time: pass [millis] to let at least that much time pass first (e.g. a
     * splash delay). Work on other threads (IO) runs in real time and shows on a later call.
     */
    fun render(millis: Long = 0): ByteArray {
        val scene = checkNotNull(scene) { "ComposeView has no composition: not attached or no content set" }
        var image = frame(scene)
        var elapsed = FRAME_MILLIS
        var quiet = 0
        while (elapsed < millis || (quiet < 2 && elapsed < millis + MAX_FRAMES * FRAME_MILLIS)) {
            image.close()
            image = frame(scene)
            elapsed += FRAME_MILLIS
            if (scene.hasInvalidations() || !Looper.getMainLooper().queue.isIdle) quiet = 0 else quiet++
        }
        return image.encodeToData(EncodedImageFormat.PNG)!!.bytes.also { image.close() }
    }

    /**
     * Presses (KeyDown + KeyUp) a D-pad key: UP, DOWN, LEFT, RIGHT, CENTER or BACK. An arrow that no composable
     * consumes moves focus that way, as on Android. CENTER is Key.DirectionCenter, then Key.Enter if unconsumed.
     * A BACK no composable consumes goes to the activity's OnBackPressedDispatcher, where this view's callback
     * pops the NavHost (as navigation-compose's BackHandler does on Android) or hands on to the activity.
     * Returns whether the key was handled.
     */
    fun sendKey(name: String): Boolean {
        val scene = checkNotNull(scene) { "ComposeView has no composition: not attached or no content set" }
        if (scene.hasInvalidations()) frame(scene).close()
        return when (name) {
            "UP" -> press(scene, Key.DirectionUp, Direction.Up)
            "DOWN" -> press(scene, Key.DirectionDown, Direction.Down)
            "LEFT" -> press(scene, Key.DirectionLeft, Direction.Left)
            "RIGHT" -> press(scene, Key.DirectionRight, Direction.Right)
            "CENTER" -> press(scene, Key.DirectionCenter) || press(scene, Key.Enter)
            "BACK" -> press(scene, Key.Back) || true.also { host!!.backDispatcherOwner.onBackPressedDispatcher.onBackPressed() }
            else -> throw IllegalArgumentException("Unknown key $name")
        }
    }

    @OptIn(InternalComposeUiApi::class) // the desktop KeyEvent(key, type) factory
    private fun press(scene: ImageComposeScene, key: Key, direction: Direction? = null): Boolean {
        idleMainLooper()
        var down = scene.sendKeyEvent(KeyEvent(key, KeyEventType.KeyDown))
        if (!down && direction != null) down = focusManager?.moveFocus(direction) == true
        val up = scene.sendKeyEvent(KeyEvent(key, KeyEventType.KeyUp))
        idleMainLooper()
        return down || up
    }

    private fun frame(scene: ImageComposeScene): Image {
        idleMainLooper(FRAME_MILLIS)
        frameNanos += FRAME_MILLIS * 1_000_000
        return scene.render(frameNanos)
    }

    private fun compose() {
        val host = host ?: Host().also { host = it }
        // The scene is always WIDTH x HEIGHT px, whatever size this view is laid out to; Android's
        // ComposeView draws into its own measured bounds.
        val scene = scene ?: ImageComposeScene(WIDTH, HEIGHT, Density(DENSITY), Dispatchers.Main).also { scene = it }
        val content = content!!
        scene.setContent {
            CompositionLocalProvider(
                LocalContext provides context,
                LocalLifecycleOwner provides host.lifecycleOwner,
                LocalViewModelStoreOwner provides host.viewModelStoreOwner,
            ) {
                val focusManager = LocalFocusManager.current
                SideEffect { this.focusManager = focusManager }
                content()
            }
        }
    }

    private fun dispose() {
        scene?.close()
        scene = null
        host?.dispose()
        host = null
        focusManager = null
    }

    /** The hosting activity's owners, and the back callback that stands for NavHost's BackHandler. */
    /** The routes shown by this view's NavHosts (the outer ones first), for the driver's log. */
    fun routes(): List<String> = host?.navControllers().orEmpty().mapNotNull { it.currentBackStackEntry?.destination?.route }

    private inner class Host {
        private val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<ComponentActivity>().firstOrNull()
        /**
         * Falls back to the activity found through the context; Android's ComposeView takes only
         * the view tree's owner and throws without one.
         */
        private val hostLifecycle = checkNotNull(findViewTreeLifecycleOwner() ?: activity) { "No LifecycleOwner" }.lifecycle
        val viewModelStoreOwner: ViewModelStoreOwner =
            checkNotNull(findViewTreeViewModelStoreOwner() ?: activity) { "No ViewModelStoreOwner" }
        val backDispatcherOwner: OnBackPressedDispatcherOwner =
            checkNotNull(findViewTreeOnBackPressedDispatcherOwner() ?: activity) { "No OnBackPressedDispatcherOwner" }

        // The host's lifecycle, seen through a Lifecycle that notes its observers: NavHost hands the NavController's
        // observer to LocalLifecycleOwner, which is how the back callback finds the NavControllers to pop.
        private val observers = mutableListOf<LifecycleObserver>()
        /**
         * Unlike Android, where LocalLifecycleOwner is the view tree's owner (the activity), it is
         * this wrapper here, so comparing it with the activity gives false.
         */
        val lifecycleOwner = object : LifecycleOwner {
            override val lifecycle = object : Lifecycle() {
                override val currentState get() = hostLifecycle.currentState
                override fun addObserver(observer: LifecycleObserver) {
                    observers += observer
                    hostLifecycle.addObserver(observer)
                }
                override fun removeObserver(observer: LifecycleObserver) {
                    observers -= observer
                    hostLifecycle.removeObserver(observer)
                }
            }
        }

        private val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController = navControllers().lastOrNull { it.previousBackStackEntry != null }
                if (navController != null) {
                    navController.popBackStack()
                } else {
                    isEnabled = false
                    try {
                        backDispatcherOwner.onBackPressedDispatcher.onBackPressed()
                    } finally {
                        isEnabled = true
                    }
                }
            }
        }

        private val destroyObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dispose()
        }

        init {
            backDispatcherOwner.onBackPressedDispatcher.addCallback(backCallback)
            hostLifecycle.addObserver(destroyObserver)
        }

        fun navControllers(): List<NavController> = observers.toList().mapNotNull { observer ->
            observer.javaClass.declaredFields.firstOrNull { NavController::class.java.isAssignableFrom(it.type) }
                ?.let { it.isAccessible = true; it.get(observer) as NavController? }
        }

        fun dispose() {
            backCallback.remove()
            hostLifecycle.removeObserver(destroyObserver)
        }
    }

    companion object {
        const val WIDTH = 1920
        const val HEIGHT = 1080
        const val DENSITY = 2f
        const val MAX_FRAMES = 180
        private const val FRAME_MILLIS = 16L
        private val attached = mutableListOf<ComposeView>()

        /** The ComposeView to drive: the last attached one whose activity is resumed, else the last attached. */
        fun active(): ComposeView? = attached.filter { it.scene != null }.let { views ->
            views.lastOrNull { it.host!!.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
                ?: views.lastOrNull()
        }

        // Robolectric's ShadowLooper.idleMainLooper(millis, unit): advances the paused main Looper's clock and runs
        // its due tasks (looked up by reflection: Robolectric is not on the app's compile classpath).
        private val idleMain by lazy {
            runCatching {
                Class.forName("org.robolectric.shadows.ShadowLooper")
                    .getMethod("idleMainLooper", Long::class.java, TimeUnit::class.java)
            }.getOrNull()
        }

        private fun idleMainLooper(millis: Long = 0) {
            if (Looper.myLooper() == Looper.getMainLooper()) idleMain?.invoke(null, millis, TimeUnit.MILLISECONDS)
        }
    }
}
