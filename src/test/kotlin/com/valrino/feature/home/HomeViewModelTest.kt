/*
 * Builds HomeViewModel on fake home and match services and a real rating DataStore, then checks
 * the assembled home screen, the rating prompt and error handling. Each test seeds the rating
 * store before creating the view model, because the prompt is decided when the home loads. The
 * settled helper idles the main looper and polls the state, so assertions run on a loaded result.
 * The fakes are fields, so a test can switch the home answer between loads.
 */
package com.valrino.feature.home

import android.os.Looper
import androidx.datastore.preferences.core.edit
import api.ApiProvider
import com.norbevex.common.model.State
import com.valrino.core.model.AppConfig
import com.valrino.core.model.extension.REFRESH
import com.valrino.data.rating.local.RatingPreferenceKeys
import com.valrino.domain.home.usecase.LoadHomeUseCase
import com.valrino.domain.match.FakeHomeService
import com.valrino.domain.match.FakeMatchService
import com.valrino.domain.match.down
import com.valrino.domain.match.usecase.MatchListUseCase
import com.valrino.feature.home.model.HomeUiState
import com.valrino.feature.home.model.Rating
import com.valrino.feature.home.viewmodel.HomeViewModel
import homerepo.HomeDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rating.RatingMapper
import rating.RatingStoreModule
import resources.AppContextHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val strings = AppContextHolder(app.resources)
    private val config = AppConfig("id", "b", "app", "https://www.media-hub.example/api/fa/v1/", false, 1, "", "store-link",
        false, "android_tv", "1", "com.valrino.tv")
    /**
     * Mutable fakes: setting answer changes what the next load gets, and calls records requests to
     * the match service.
     */
    private val home = FakeHomeService()
    private val matches = FakeMatchService()

    private fun viewModel() = HomeViewModel(app, config, LoadHomeUseCase(config, strings, HomeDataSource(home)),
        MatchListUseCase(strings, ApiProvider(matches)), RatingMapper(RatingStoreModule.dataStore(app)))

    /**
     * Up to 200 rounds of idling the main looper, checking the predicate and sleeping 10 ms, about
     * 2 s in all; it returns the last state even if the predicate never held.
     */
    private fun HomeViewModel.settled(until: (State<HomeUiState>) -> Boolean = { true }): State<HomeUiState> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(homeState.value)) return homeState.value
            Thread.sleep(10)
        }
        return homeState.value
    }

    @Test
    fun homeShowsSliderLiveRowsScheduleMatchesAndTheRatingPrompt() {
        runBlocking {
            // A live watched just now is enough for the prompt to appear with never-ask-again off.
            RatingStoreModule.dataStore(app).edit { it[RatingPreferenceKeys.latestLiveTimeKey] = System.currentTimeMillis() }
        }
        val state = viewModel().settled { it.data?.rating != null }
        val data = state.data!!

        assertEquals(Rating(hasNeverAskAgain = false, storeLink = "store-link"), data.rating)
        assertEquals(listOf("mobile-thumb"), data.slider.single().items.map { it.image })
        assertEquals(listOf("Live", "Later"), data.home.map { it.title })
        // The live row ends with a REFRESH item after the real match.
        assertEquals(listOf("1", REFRESH), data.home[0].items.map { it.id })
        assertEquals("tag/sport-football", data.topGames!!.tags.single().tags)
        assertEquals(listOf("All"), data.matchList.map { it.title })
        // Eight schedule tabs, starting with "All matches" then "Today".
        assertEquals(8, data.schedules.size)
        assertEquals(listOf("All matches", "Today"), data.schedules.take(2).map { it.title })
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), data.date)
    }

    @Test
    fun aPromptShownOnceComesBackHoursAfterTheLastLive() {
        runBlocking {
            RatingStoreModule.dataStore(app).edit {
                it[RatingPreferenceKeys.countOfShowKey] = 1
                // Already shown once, with the last live 8 hours ago: the prompt returns, now
                // offering never ask again.
                it[RatingPreferenceKeys.latestLiveTimeKey] = System.currentTimeMillis() - 8 * 3_600_000
            }
        }
        assertEquals(true, viewModel().settled { it.data?.rating != null }.data!!.rating?.hasNeverAskAgain)
    }

    @Test
    fun aFailedHomeShowsTheErrorAndTheLiveRefreshKeepsTheRows() {
        home.answer = down
        val vm = viewModel()
        // A down home surfaces as State.Error with code 503, and no match request is made.
        assertEquals(503, (vm.settled() as State.Error).error!!.code)
        assertTrue(matches.calls.isEmpty())

        // A fresh FakeHomeService gives back its default answer.
        home.answer = FakeHomeService().answer
        vm.reload()
        vm.settled { it is State.Success }
        // The home fails again before the live refresh, yet the earlier rows stay and refreshing
        // ends false.
        home.answer = down
        vm.onRefreshLiveClicked()
        val data = vm.settled().data!!
        assertEquals(listOf("Live", "Later"), data.home.map { it.title })
        assertEquals(false, data.liveRefreshing)
    }
}
