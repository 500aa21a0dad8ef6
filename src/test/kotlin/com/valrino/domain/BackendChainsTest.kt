/*
 * Runs the app's use cases end to end over HTTP against BackendStandIn, which serves
 * stubs/backend/data.json on a base URL that is started with each test instance and stopped after
 * each test. Services come from retrofit(), which wraps backendRetrofit around an OkHttpClient
 * carrying AuthInterceptor as a network interceptor. That interceptor asks its token supplier
 * again whenever it runs, so the login test can point the supplier at a repository created after
 * the client. ok() unwraps results and fails the test on anything but Success.
 */
package com.valrino.domain

import api.ApiProvider
import backend.BackendStandIn
import com.valrino.config.di.AuthInterceptor
import com.valrino.core.model.extension.REFRESH
import com.valrino.core.model.request.StatRequest
import com.valrino.data.match.remote.MatchService
import com.valrino.data.player.remote.StatService
import com.valrino.data.user.remote.UserApiService
import com.valrino.data.user.repository.UserRepository
import com.valrino.domain.category.usecase.LeagueTeamsUseCase
import com.valrino.domain.category.usecase.MatchCategoryUseCase
import com.valrino.domain.category.usecase.SportCategoriesUseCase
import com.valrino.domain.category.usecase.TeamCategoriesUseCase
import com.valrino.domain.home.usecase.LoadHomeUseCase
import com.valrino.domain.match.usecase.GetLiveStatusUseCase
import com.valrino.domain.match.usecase.MatchInfoUseCase
import com.valrino.domain.match.usecase.MatchListUseCase
import com.valrino.domain.match.usecase.MatchPredictionUseCase
import com.valrino.domain.user.model.Profile
import com.valrino.domain.user.usecase.GetCodeUseCase
import com.valrino.domain.user.usecase.GetJwtUseCase
import com.valrino.domain.user.usecase.GetProfileUseCase
import com.valrino.domain.user.usecase.GetTokenUseCase
import com.valrino.domain.user.usecase.UserRepositoryHolder
import com.valrino.domain.user.usecase.VerifyCodeUseCase
import com.valrino.domain.user.usecase.invoke
import com.valrino.domain.user.userRepository
import com.valrino.domain.video.usecase.GetVideoDetailsUseCase
import com.valrino.domain.video.usecase.GetVideosUseCase
import config.AppConfigModule
import homeapi.HomeService
import homerepo.HomeDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remote.CategoryRemoteType
import repository.CategoryRepository
import resources.AppContextHolder
import result.Result
import result.Success
import videoapi.VideoApi
import java.io.File
import java.time.LocalDate
import java.time.ZoneId

/** The app's chains against the backend stand-in serving stubs/backend/data.json, on a client built as AppComponent builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendChainsTest {
    /**
     * Gives the login test a fresh directory for its user DataStore file, and the directory is
     * deleted after each test.
     */
    @get:Rule
    val dir = TemporaryFolder()
    private val strings = AppContextHolder(RuntimeEnvironment.getApplication().resources)
    private val config = AppConfigModule.createAppConfig()
    /**
     * Started in a field initializer, so each test method gets its own server on the URL returned
     * here, and stop() shuts it down afterwards.
     */
    private val baseUrl = BackendStandIn.start(File("stubs/backend/data.json"))

    /**
     * By default the token is an empty string. The factory is called each time the interceptor
     * runs its lambda, so a supplier may read state that changes during the test.
     */
    private fun retrofit(token: () -> GetTokenUseCase = { object : GetTokenUseCase { override suspend fun execute() = "" } }) =
        backendRetrofit(baseUrl, OkHttpClient.Builder().addNetworkInterceptor(AuthInterceptor { token() }).build())

    private fun <T> Result<T>.ok() = (this as Success).data

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun homeMatchesAndWatchReports() = runBlocking {
        val home = LoadHomeUseCase(config, strings, HomeDataSource(retrofit().create(HomeService::class.java))).loadHome("Teams", "Sports", "Top").ok()
        // The live row holds the match uuid followed by an item with an empty uuid and id REFRESH,
        // so loadHome appends the refresh entry to that row.
        assertEquals("Live now" to listOf("m-live-1001", ""), home.matches[0].title to home.matches[0].items.map { it.uuid })
        assertEquals(REFRESH, home.matches[0].items[1].id)
        assertEquals(listOf("tag/sport-football", "tag/sport-volleyball"), home.topGames!!.tags.map { it.tags })

        val matches = ApiProvider(retrofit().create(MatchService::class.java))
        // Tomorrow is counted in the Asia/Tehran zone, so the date does not depend on the
        // machine's own zone near midnight.
        val tomorrow = LocalDate.now(ZoneId.of("Asia/Tehran")).plusDays(1).toString()
        assertEquals(listOf("m-tomorrow-1004"), MatchListUseCase(strings, matches).getMatchList(tomorrow).ok().single().items.map { it.uuid })
        val live = MatchInfoUseCase(strings, matches).getMatchInfo("m-live-1001").ok()
        // The live match carries its m3u8 link, its first result and its league title from the
        // data file.
        assertEquals(listOf(true, "https://live.media-hub.example/1001/index.m3u8", 1, "Pro League"), listOf(live.isLive, live.m3u8, live.resultOne, live.title))
        assertTrue(GetLiveStatusUseCase(matches).getLiveStatus("m-finished-1003").ok().isLiveEnd)
        val related = MatchPredictionUseCase(strings, matches).getMatchRows("m-live-1001").ok()
        // The related rows of the live match list the other three matches, in this order.
        assertEquals(listOf("m-upcoming-1002", "m-tomorrow-1004", "m-finished-1003"), related.flatMap { row -> row.items.map { it.uuid } })

        // The stat goes to the statLink taken from match info, and the server's last request path
        // confirms that link was used as given.
        retrofit().create(StatService::class.java).sendStat(live.statLink!!, StatRequest(currentState = "playing", isAutoQuality = true,
            playerResolution = "1080p", playingBufferTime = 0, currentPlayerTime = 60, currentBufferLength = 5)).ok()
        assertEquals("stat/m-live-1001", BackendStandIn.lastRequest!!.path)
    }

    @Test
    fun sportsLeaguesTeamsAndTheirMatches() = runBlocking {
        val repository = CategoryRepository(retrofit().create(CategoryRemoteType::class.java))
        assertEquals(listOf("football", "volleyball"), SportCategoriesUseCase(config, repository).fetchSportCategories().ok().map { it.tags })
        val leagues = LeagueTeamsUseCase(config, repository).fetchLeagueTeams(false, "All", listOf("football")).ok()
        // The first entry has an empty id: it is the "All" entry built from the name passed in,
        // and it comes before the backend's leagues.
        assertEquals(listOf("", "l-pro-league"), leagues.map { it.id })
        // Minus one for the leading "All" entry, so the backend returned six teams.
        assertEquals(6, TeamCategoriesUseCase(config, repository).fetchTeamCategories(false, "All", listOf("pro-league")).ok().size - 1)
        val esteghlal = MatchCategoryUseCase(strings, repository).fetchMatchCategory(listOf("esteghlal")).ok()
        assertEquals("Esteghlal" to listOf("m-live-1001"), esteghlal.title to esteghlal.items.single().items.map { it.uuid })
        // A tag the backend does not know comes back as a Failure that carries the 404 code.
        assertEquals(404, (MatchCategoryUseCase(strings, repository).fetchMatchCategory(listOf("chess")) as Result.Failure).error.code)
    }

    @Test
    fun videoRowsAndOneVideo() = runBlocking {
        val api = retrofit().create(VideoApi::class.java)
        // GetVideosUseCase is called as a function and GetVideoDetailsUseCase by index, through
        // their invoke and get operators.
        assertEquals(listOf("vd2001", "vd2002", "vd2003"), GetVideosUseCase(api)().ok().videoList!!.flatMap { row -> row.list.map { it.uid } })
        val video = GetVideoDetailsUseCase(config, api, strings)["vd2002"].ok()
        assertEquals("https://vod.media-hub.example/2002/index.m3u8" to "Week 11 review", video.m3u8 to video.title)
    }

    @Test
    fun loginByACodeConfirmedOnThePhone() = runBlocking {
        // lateinit lets the token supplier refer to the repository before it exists. The supplier
        // only runs when a request is sent, and by then repository is assigned.
        lateinit var repository: UserRepository
        repository = userRepository(retrofit { GetJwtUseCase(repository) }.create(UserApiService::class.java), dir.root)
        // Before any code is verified, the profile call fails with 401.
        assertEquals(401, (GetProfileUseCase(repository).getProfile() as Result.Failure).error.code)

        val code = GetCodeUseCase(repository).getCode().ok()
        // Polling before the link is opened gives an empty jwt, so the code is not confirmed yet.
        assertEquals("", VerifyCodeUseCase(repository).verifyCode(code.code).ok().jwt)
        // Opening the link from the code response confirms the code on the server, as the phone
        // would.
        OkHttpClient().newCall(okhttp3.Request.Builder().url(code.link).build()).execute().use { assertEquals(200, it.code) }
        // The second poll now carries the JWT, and once UserRepositoryHolder is invoked with it,
        // GetJwtUseCase reads that JWT back.
        UserRepositoryHolder(repository)(VerifyCodeUseCase(repository).verifyCode(code.code).ok())

        assertEquals("jwt-standin-501", GetJwtUseCase(repository).getJwt())
        assertEquals(Profile("https://img.media-hub.example/users/501-b.jpg", "09120000501", "sara_tv"), GetProfileUseCase(repository).getProfile().ok())
    }
}
