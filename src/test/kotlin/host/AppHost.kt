package host

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import backend.BackendStandIn
import com.valrino.tv.ui.main.TvActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The start command: the host's part only. Robolectric (the Android host) creates the app and launches its launcher
 * activity as a user starts it, against the backend stand-in; the D-pad keys of -Dkeys=DOWN,CENTER,... are pressed one
 * by one. After the start and after each key the screen goes to target/screens/NN-KEY.png and the route is printed.
 * Run: mvn -B test -pl build/app -am -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false [-Ddata=FILE] [-Dkeys=...]
 * [-Dlink=URI]
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun start() {
        // Old screenshots are deleted so they don't mix with this run's numbering.
        val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
        // -Dlink=URI: the launcher starts the app on its own task with that VIEW intent (a link, a TV home-screen program).
        val link = System.getProperty("link")?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        // The first entry is the launcher activity, and it is never popped.
        activities += Robolectric.buildActivity(TvActivity::class.java, link).setup()
        route = view().routes().joinToString(" > ").also { println("ROUTE $it") }
        // Keys are trimmed and upper-cased, and empty entries are dropped. An absent property
        // means only the start screenshot is taken.
        val keys = System.getProperty("keys").orEmpty().split(',').map { it.trim().uppercase() }.filter { it.isNotEmpty() }
        (listOf("START") + keys).forEachIndexed { index, key ->
            if (key != "START") view().sendKey(key)
            settle()
            // The screen settles again after an activity change, so the new top activity's screen
            // has loaded before the screenshot.
            followActivities()
            settle()
            // The two-digit index, starting with START at 00, keeps the files in order for up to
            // 100 steps.
            val png = File(screens, "%02d-%s.png".format(index, key)).apply { writeBytes(view().render()) }
            println("SCREEN ${png.path} after $key")
        }
        // Activities are torn down top first, the reverse of the order they were started.
        activities.reversed().forEach { it.pause().stop().destroy() }
    }

    private val activities = mutableListOf<ActivityController<out Activity>>()
    /**
     * startedBy[i] is the intent that started activities[i + 1], so the two lists grow and shrink
     * together.
     */
    private val startedBy = mutableListOf<Intent>()

    // As Android does: an activity of the app that the top one starts comes to the front; one that finishes goes,
    // and the one below gets its result and comes back.
    private fun followActivities() {
        val top = activities.last()
        // Only a start whose component is in the app's own package is followed. Other intents are
        // ignored.
        val started = shadowOf(top.get()).nextStartedActivityForResult
        val component = started?.intent?.component
        if (component != null && component.packageName == top.get().packageName) {
            top.pause().stop()
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(component.className) as Class<Activity>
            activities += Robolectric.buildActivity(cls, started.intent).setup()
            startedBy += started.intent
            println("ACTIVITY ${cls.simpleName}")
        } else if (top.get().isFinishing && activities.size > 1) {
            // The shadow is kept before destroy so its result code and intent can still be read.
            val result = shadowOf(top.get())
            top.pause().stop().destroy()
            activities.removeAt(activities.lastIndex)
            val below = activities.last()
            // The result goes with the intent that started the finished activity, as Android pairs
            // them.
            shadowOf(below.get()).receiveResult(startedBy.removeAt(startedBy.lastIndex), result.resultCode, result.resultIntent)
            below.restart().resume()
            println("ACTIVITY ${below.get().javaClass.simpleName} (result ${result.resultCode})")
        }
    }

    /**
     * Fails with a message if the app shows no Compose screen.
     */
    private fun view() = checkNotNull(ComposeView.active()) { "The app shows no Compose screen" }

    private var route = ""

    // Lets the app's work (its HTTP calls on other threads, then the main Looper) finish before the screen is taken,
    // printing each route the app passes through.
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            view().render()
            val now = view().routes().joinToString(" > ")
            // A route is printed only when it changes, so every screen passed through is logged
            // once.
            if (now != route) println("ROUTE $now").also { route = now }
            Thread.sleep(50)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The backend is started once for the class. Without -Ddata, it uses the shared stub
            // file.
            val data = File(System.getProperty("data") ?: "stubs/backend/data.json")
            System.setProperty("valrino.baseUrl", BackendStandIn.start(data))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = BackendStandIn.stop()
    }
}
