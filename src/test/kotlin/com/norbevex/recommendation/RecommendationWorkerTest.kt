/*
 * Exercises the TV recommendation path under Robolectric: RecommendedMatchesUseCase turns the home
 * answer of a FakeHomeService into ProgramData, and RecommendationWorker publishes those programs
 * as a preview channel through the Android TV provider. The fields are built once per test
 * instance, so every worker made by worker() reads the same FakeHomeService and the same
 * preferences store that the assertions read. The second test runs the worker three times in a
 * fixed order. Its last run expects a failed home fetch to leave the programs of the earlier run
 * on the channel.
 */
package com.norbevex.recommendation

import androidx.tvprovider.media.tv.PreviewChannelHelper
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.norbevex.recommendation.domain.usecase.CachedItemsUseCase
import com.norbevex.recommendation.domain.usecase.RecommendationSource
import com.norbevex.recommendation.domain.usecase.RecommendedMatchesUseCase
import com.norbevex.recommendation.model.ProgramData
import com.norbevex.recommendation.service.RecommendationRepositoryImpl
import com.norbevex.recommendation.service.RecommendationWorker
import com.valrino.domain.match.FakeHomeService
import com.valrino.domain.match.down
import homerepo.HomeDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.SportRecommendationsRepository
import resources.AppContextHolder
import result.Success
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecommendationWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val home = FakeHomeService()
    private val matches = RecommendedMatchesUseCase(AppContextHolder(app.resources), HomeDataSource(home))
    /**
     * The worker's RecommendationRepositoryImpl gets this same store, and the second test reads
     * back from it the channelId that the first run saved.
     */
    private val store = SportRecommendationsRepository(SportRecommendationsRepository.dataStore(app))

    private fun worker(): RecommendationWorker {
        val executor = Executors.newSingleThreadExecutor()
        // Builds the parameters by hand on a new single-thread executor, with no input data and
        // zero counts. The progress and foreground updaters throw if called, so the worker must
        // finish without reporting progress or moving to the foreground.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") })
        return RecommendationWorker(app, params, RecommendationRepositoryImpl(app, store), CachedItemsUseCase(store),
            RecommendationSource(app), matches)
    }

    @Test
    fun todaysMatchesBecomeProgramsWithTheirDeepLinks() = runBlocking {
        // The cast fails the test if the use case answers anything but Success.
        val programs = (matches.fetchMatchPrograms() as Success).data
        // Program 1 comes from the Live row of sampleHome, so isLive is true, reporter Ali becomes
        // "Reporter: Ali", and the deep link ends in its uuid-1.
        assertEquals(
            ProgramData("1", 0, "Match 1", "thumb-1", true, "Reporter: Ali", "https://www.streamhub.example/m/uuid-1"),
            programs[0]
        )
        // After the first program there must be only match 2 from the Later row, and it is not
        // live.
        assertEquals(listOf("2" to false), programs.drop(1).map { it.id to it.isLive })
    }

    @Test
    fun theChannelIsInsertedOnceThenUpdatedAndItsProgramsReplaced() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        // The !! fails here if the first run stored no channel id; the second run must then reuse
        // this id instead of inserting another channel.
        val channelId = store.getPreferences().first().channelId!!
        assertEquals(ListenableWorker.Result.success(), worker().doWork())

        val provider = PreviewChannelHelper(app)
        // After two runs exactly one channel with internal provider id valrino_matches exists.
        assertEquals(listOf(channelId to "valrino_matches"), provider.getAllChannels().map { it.id to it.internalProviderId })
        // The second run replaced the programs instead of appending them, so there are still just
        // 1 and 2.
        assertEquals(listOf("1", "2"), provider.getPreviewPrograms(channelId).map { it.internalProviderId })

        // With the home answer switched to the 503 failure, the worker still reports success and
        // the two earlier programs stay on the channel.
        home.answer = down
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals(2, provider.getPreviewPrograms(channelId).size)
    }
}
