package com.valrino.tv

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.work.WorkManager
import backend.BackendStandIn
import com.norbevex.recommendation.service.RecommendationWorker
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

    // Starts the backend stand-in on a data file and the launcher activity; gives the routes once the screen settles.
    private fun startOn(data: File): List<String> {
        System.setProperty("valrino.baseUrl", BackendStandIn.start(data))
        Robolectric.buildActivity(TvActivity::class.java).setup()
        val view = ComposeView.active()!!
        assertEquals(listOf(Screen.Splash::class.qualifiedName), view.routes())
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            view.render()
            Thread.sleep(50)
        }
        return view.routes()
    }

    @Test
    fun theAppStartsOnTheSplashAndGoesOnToMainWithTheConfig() {
        assertEquals(listOf(Screen.Main::class.qualifiedName), startOn(File("stubs/backend/data.json")))
        val app = RuntimeEnvironment.getApplication() as App
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(RecommendationWorker.WORK_TAG).get()
        assertFalse(work.isEmpty())
    }

    @Test
    fun anOfferedUpdateKeepsTheSplash() {
        val data = File.createTempFile("data", ".json", File("stubs/backend"))
        try {
            val json = File("stubs/backend/data.json").readText()
            data.writeText(json.replaceFirst("\"releases\": [", "\"releases\": [{\"version\": \"9.0.0\", \"file\": \"valrino-tv-2.5.2.apk\", \"show_type\": \"dialog\", \"store_url\": \"\", \"change_log\": \"New\", \"force_update\": true},"))
            assertEquals(listOf(Screen.Splash::class.qualifiedName), startOn(data))
        } finally {
            data.delete()
        }
    }
}
