package com.valrino.tv

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.work.WorkManager
import backend.BackendStandIn
import com.norbevex.recommendation.service.RecommendationWorker
import com.valrino.feature.category.model.MatchDestination
import com.valrino.feature.detail.model.DetailsDestination
import com.valrino.navigation.screen.Screen
import com.valrino.tv.ui.main.TvActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun stop() = BackendStandIn.stop()

    private lateinit var view: ComposeView

    // Starts the backend stand-in on a data file and the launcher activity, with a link as the launcher sends one (a
    // VIEW intent on the app's own task); gives the routes once the screen settles.
    private fun startOn(data: File, link: String? = null): List<String> {
        // The base URL property is set before the activity is built, so it is already in place
        // when the app starts.
        System.setProperty("valrino.baseUrl", BackendStandIn.start(data))
        val intent = link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        Robolectric.buildActivity(TvActivity::class.java, intent).setup()
        view = ComposeView.active()!!
        // Without a link, the first composed frame must show the Splash route before settle lets
        // the app move on. With a link this check is skipped.
        if (link == null) assertEquals(listOf(Screen.Splash::class.qualifiedName), view.routes())
        settle()
        return view.routes()
    }

    // Presses the D-pad keys one by one, letting the screen settle after each; gives the routes.
    private fun press(vararg keys: String): List<String> {
        keys.forEach { view.sendKey(it); settle() }
        return view.routes()
    }

    /**
     * Runs twenty rounds, each idling the main Looper and rendering, which itself runs frames on
     * virtual time. Each round then sleeps 50 ms of real time, about one second in all, so work on
     * other threads can land.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        view.render()
        Thread.sleep(50)
    }

    /**
     * The detail route as the NavHost reports it, with its uuid argument pattern rather than a
     * value.
     */
    private val detail = DetailsDestination::class.qualifiedName + "/{uuid}"

    @Test
    fun theAppStartsOnTheSplashAndGoesOnToMainWithTheConfig() {
        assertEquals(listOf(Screen.Main::class.qualifiedName), startOn(File("stubs/backend/data.json")))
        val app = RuntimeEnvironment.getApplication() as App
        // Starting the app must have enqueued the recommendation work under its unique name, so
        // the list of work infos is not empty.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(RecommendationWorker.WORK_TAG).get()
        assertFalse(work.isEmpty())
    }

    @Test
    fun anOfferedUpdateKeepsTheSplashAndItsStoreLinkWithNoStoreAppDoesNothing() {
        val data = File.createTempFile("data", ".json", File("stubs/backend"))
        try {
            val json = File("stubs/backend/data.json").readText()
            // Puts a release with version 9.0.0 and force_update true at the head of the releases
            // array. replaceFirst only changes the first match.
            data.writeText(json.replaceFirst("\"releases\": [", "\"releases\": [{\"version\": \"9.0.0\", \"file\": \"valrino-tv-2.5.2.apk\", \"show_type\": \"dialog\", \"store_url\": \"bazaar://details?id=com.valrino.tv\", \"change_log\": \"New\", \"force_update\": true},"))
            assertEquals(listOf(Screen.Splash::class.qualifiedName), startOn(data))
            // From here, starting an intent that no installed activity resolves fails instead of
            // being recorded. The store link then has nowhere to go, and RIGHT, CENTER must leave
            // the app on Splash.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
            assertEquals(listOf(Screen.Splash::class.qualifiedName), press("RIGHT", "CENTER"))
        } finally {
            // The temp file sits in stubs/backend and is deleted even when an assertion fails.
            data.delete()
        }
    }

    @Test
    fun aTagOnAMatchDetailOpensItsMatchesAndBackComesBack() {
        startOn(File("stubs/backend/data.json"))
        // RIGHT: the slider's upcoming match; CENTER opens its detail (no Play), CENTER its first tag.
        assertEquals(listOf(MatchDestination::class.qualifiedName + "?tags={tags}"), press("RIGHT", "CENTER", "CENTER"))
        assertEquals(listOf(detail), press("BACK"))
    }

    @Test
    fun aLinkOpensItsMatchDetail() {
        // A link skips the Splash check in startOn, and the app must land directly on the detail
        // route.
        assertEquals(listOf(detail), startOn(File("stubs/backend/data.json"), "https://www.streamhub.example/m/m-upcoming-1002"))
    }
}
