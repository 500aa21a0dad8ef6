/*
 * Runs the TV login by code through StartupViewModel over Retrofit clients pointed at
 * BackendStandIn, with the main looper's shadow controlling time. An OkHttp interceptor counts
 * verify requests, and the loop checks that each poll is scheduled exactly five seconds ahead and
 * fires only when that time passes. After confirmation it checks that nothing more is scheduled
 * and that the repository holds the user and jwt.
 */
package com.valrino.feature.account.viewmodel

import android.os.Looper
import android.os.SystemClock
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import backend.BackendStandIn
import com.valrino.data.config.local.LocalConfigDataSource
import com.valrino.data.config.remote.ConfigApi
import com.valrino.data.config.remote.RemoteConfigSource
import com.valrino.data.config.repository.ConfigRepository
import com.valrino.data.user.remote.UserApiService
import com.valrino.domain.backendRetrofit
import com.valrino.domain.config.usecase.GetLoginUrlUseCase
import com.valrino.domain.user.until
import com.valrino.domain.user.userRepository
import com.valrino.domain.user.usecase.GetCodeUseCase
import com.valrino.domain.user.usecase.GetJwtUseCase
import com.valrino.domain.user.usecase.GetLoginStatusUseCase
import com.valrino.domain.user.usecase.GetProfileUseCase
import com.valrino.domain.user.usecase.UserRepositoryHolder
import com.valrino.domain.user.usecase.VerifyCodeUseCase
import config.AppConfigModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.LoginState
import java.io.File
import java.time.Duration

/** The TV's login by code through StartupViewModel against the backend stand-in, which confirms a code on its 5th poll. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartupViewModelTest {
    @get:Rule
    val dir = TemporaryFolder()
    /**
     * Shadow of the main looper, used both to read when the next task is due and to move the
     * clock.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Stops the backend after each test so the next start begins clean.
     */
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun tvLoginShowsTheCodePollsEveryFiveSecondsUntilConfirmedAndKeepsTheUser() {
        val baseUrl = BackendStandIn.start(File("stubs/backend/data.json"))
        var polls = 0
        // Counts every request whose path contains sync_account_verify, giving the number of polls
        // the view model made.
        val retrofit = backendRetrofit(baseUrl, OkHttpClient.Builder().addInterceptor { chain ->
            if ("sync_account_verify" in chain.request().url.encodedPath) polls++
            chain.proceed(chain.request())
        }.build())
        val repository = userRepository(retrofit.create(UserApiService::class.java), dir.root)
        val config = AppConfigModule.createAppConfig()
        // Login URL config comes from the backend, with its local cache in the temporary folder.
        val configRepository = ConfigRepository(
            RemoteConfigSource(RuntimeEnvironment.getApplication(), retrofit.create(ConfigApi::class.java), config),
            LocalConfigDataSource(PreferenceDataStoreFactory.create { File(dir.root, "config.preferences_pb") }),
        )
        val vm = StartupViewModel(
            config, UserRepositoryHolder(repository), GetCodeUseCase(repository), GetLoginUrlUseCase(configRepository),
            GetProfileUseCase(repository), VerifyCodeUseCase(repository),
        )

        until("the code") { vm.state.value.data != null }
        val code = vm.state.value.data!!.code
        val text = "Scan the code or open the link on your phone and confirm the code shown on the TV."
        // The link is the backend base URL plus login/confirm with the shown code as the query.
        assertEquals(LoginState(code, "${baseUrl}login/confirm?code=$code", text), vm.state.value.data)

        for (poll in 1..5) {
            // Waits until the next main-looper task is due exactly 5,000 ms from now, which is the
            // pending poll.
            until("poll $poll due in 5 s") { looper.nextScheduledTaskTime.toMillis() - SystemClock.uptimeMillis() == 5_000L }
            assertEquals(false, vm.state.value.data!!.isLoggedIn)
            // Advancing exactly 5 s runs that poll; the next line waits for its request to be
            // counted.
            looper.idleFor(Duration.ofSeconds(5))
            until("poll $poll") { polls == poll }
        }
        until("the login") { vm.state.value.data!!.isLoggedIn }
        // Duration.ZERO as the next scheduled time means nothing is queued, so polling has
        // stopped.
        until("the polling to stop") { looper.nextScheduledTaskTime == Duration.ZERO }
        assertEquals(5, polls)

        assertEquals(true, runBlocking { GetLoginStatusUseCase(repository).getLoginStatus().isLogin })
        // The confirmed user's jwt ended up in the repository, not only in the view model's state.
        assertEquals("jwt-standin-501", runBlocking { GetJwtUseCase(repository).getJwt() })
    }
}
