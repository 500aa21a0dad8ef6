/*
 * Checks GetConfigUseCase, IsMultiLanguageEnabledUseCase and DownloadFileUseCase through a
 * ConfigRepository whose client carries the app's interceptors and talks to BackendStandIn.
 * repository() builds that client and also stores the repository in the lateinit field, because
 * the interceptor's afcn and ad id suppliers read that field when requests go out. The second test
 * rewrites the data file so that the backend offers version 2.6.0 served from a local file. It
 * then follows that update into a download and inspects the query and headers of the last request.
 */
package com.valrino.domain.config.usecase

import backend.BackendStandIn
import calladapter.ApiCallAdapterFactory
import com.valrino.config.di.AppConfigInterceptor
import com.valrino.config.di.AuthInterceptor
import com.valrino.config.model.UserAgent
import com.valrino.data.config.local.LocalConfigDataSource
import com.valrino.data.config.remote.ConfigApi
import com.valrino.data.config.remote.RemoteConfigSource
import com.valrino.data.config.repository.ConfigRepository
import com.valrino.domain.user.usecase.GetTokenUseCase
import config.AppConfigModule
import configstore.ConfigStoreModule
import interceptor.AppInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import result.Result
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetConfigUseCaseTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned inside repository() before any request is made, since the suppliers passed to
     * AppConfigInterceptor read it lazily.
     */
    private lateinit var repository: ConfigRepository

    // The client as AppComponent.createRetrofit builds it, on the stand-in's base URL.
    private fun repository(baseUrl: String): ConfigRepository {
        val moshi = AppConfigModule.provideMoshi()
        val config = AppConfigModule.createAppConfig()
        val token = object : GetTokenUseCase {
            override suspend fun execute() = "jwt-1"
        }
        // Application interceptors run in the order they are added, around the network ones.
        // AuthInterceptor is a network interceptor, so it sets its header on the request that goes
        // out.
        val client = OkHttpClient.Builder()
            .addInterceptor(AppConfigInterceptor(moshi, config, { GetAfcnUseCase(repository) }, { GetAdIdUseCase(repository) }))
            .addInterceptor(AppInterceptor(1))
            .addNetworkInterceptor(AuthInterceptor { token })
            .addInterceptor(HttpLoggingInterceptor().apply { level = if (config.isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE })
            .addInterceptor(AppInterceptor(2))
            .build()
        val retrofit = Retrofit.Builder().client(client).baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).addCallAdapterFactory(ApiCallAdapterFactory(0)).build()
        repository = ConfigRepository(
            RemoteConfigSource(app, retrofit.create(ConfigApi::class.java), config),
            LocalConfigDataSource(ConfigStoreModule.dataStore(app)),
        )
        return repository
    }

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun theLatestVersionGetsNoUpdateAndMultiLanguageIsOnByDefault() = runBlocking {
        // The stock data file lists the app's current version, so no update is offered.
        val config = GetConfigUseCase(repository(BackendStandIn.start(File("stubs/backend/data.json")))).execute()
        assertNull((config as Result.Success).data.update)
        assertEquals(true, IsMultiLanguageEnabledUseCase(repository).execute())
    }

    @Test
    fun aNewerReleaseIsOfferedAndDownloadedWithTheDecoratedRequests() = runBlocking {
        val dir = Files.createTempDirectory("backend").toFile()
        File(dir, "new.apk").writeText("new package")
        val data = File(dir, "data.json")
        // Bumping the version string and pointing the file name at new.apk, which sits next to
        // data.json, makes the backend offer that local file as the update.
        data.writeText(File("stubs/backend/data.json").readText().replace("\"2.5.2\"", "\"2.6.0\"").replace("\"files/valrino-tv-2.5.2.apk\"", "\"new.apk\""))
        val repository = repository(BackendStandIn.start(data))

        val update = (GetConfigUseCase(repository).execute() as Result.Success).data.update!!
        assertEquals("2.6.0", update.version)
        // The config request must have been matched with its third path group equal to "b".
        assertEquals("b", BackendStandIn.lastRequest!!.groups[2])

        val target = File(dir, "out.apk")
        // The download emits progress as a flow. last() waits for it to complete and takes the
        // final emission, which holds the written file.
        val download = DownloadFileUseCase(target, repository, Dispatchers.IO)(update.fileUrl).last()
        assertEquals("new package", download.file!!.readText())
        val request = BackendStandIn.lastRequest!!
        // The download request must carry the device_type query, the bearer token and a JSON
        // UserAgent header. The app's Moshi parses that header back to check the afcn, the empty
        // ad id and the version name and code.
        assertEquals("android_tv", request.query["device_type"])
        assertEquals("Bearer jwt-1", request.headers["Authorization"])
        val agent = AppConfigModule.provideMoshi().adapter(UserAgent::class.java).fromJson(request.headers["UserAgent"]!!)!!
        assertEquals(listOf("afcn-standin-7f3a", "", "2.5.2", 252), listOf(agent.afcn, agent.adId, agent.versionName, agent.versionCode))
    }
}
