/*
 * Builds the app's object graph by hand: one lazily created Retrofit client shared by every API
 * interface, plus providers that hand out use cases and Room databases through ServiceProvider by
 * numeric id. The interceptors get their use cases through those providers, and building a use
 * case calls createRetrofit again through the companion's repository factories. Calling get() on
 * them while the lazy block runs would therefore re-enter it. The companion functions build a new
 * repository on each call, and only the Retrofit client and the DoubleCheck-wrapped databases are
 * cached.
 */
package app.di

import android.content.Context
import config.AppConfigModule
import calladapter.ApiCallAdapterFactory
import com.valrino.config.di.AppConfigInterceptor
import com.valrino.config.di.AuthInterceptor
import com.valrino.data.config.local.LocalConfigDataSource
import com.valrino.data.config.remote.ConfigApi
import com.valrino.data.config.remote.RemoteConfigSource
import com.valrino.data.config.repository.ConfigRepository
import com.valrino.data.user.remote.UserApiService
import com.valrino.data.user.remote.UserRemoteDataSource
import com.valrino.data.user.repository.UserRepository
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.common.collect.ImmutableSet
import com.valrino.domain.config.usecase.GetAdIdUseCase
import com.valrino.domain.config.usecase.GetAfcnUseCase
import com.valrino.domain.user.usecase.GetJwtUseCase
import dagger.internal.DoubleCheck
import dagger.internal.SingleCheck
import javax.inject.Provider
import api.ApiProvider
import com.valrino.data.match.remote.MatchService
import configstore.ConfigStoreModule
import remote.CategoryRemoteType
import repository.CategoryRepository
import interceptor.AppInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import resources.AppContextHolder
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import userdata.UserMapper
import userstore.UserStoreModule
import java.util.concurrent.TimeUnit

/**
 * Caching lives in this instance's fields, so keep a single component per process or each one will
 * open its own databases and client.
 */
class AppComponent(@JvmField val context: Context) {
    @JvmField
    val self: AppComponent = this

    /**
     * Left unwrapped, so every get() builds a new use case; the Retrofit block wraps these in
     * fresh DoubleCheck providers, and each wrapper caches separately.
     */
    @JvmField
    val jwtProvider = ServiceProvider(this, 1)

    @JvmField
    val afcnProvider = ServiceProvider(this, 2)

    @JvmField
    val adIdProvider = ServiceProvider(this, 3)

    /**
     * SingleCheck caches the first value without locking, so two threads racing on the first get()
     * can each create a ModuleHolder.
     */
    @JvmField
    val recommendationWorkerProvider: Provider<Any> = SingleCheck.provider(ServiceProvider(this, 0))

    /**
     * DoubleCheck makes the database a per-component singleton; the DAO provider below reads it
     * through this field, so every DAO comes from the same database.
     */
    @JvmField
    val crabDatabaseProvider: Provider<Any> = DoubleCheck.provider(ServiceProvider(this, 7))

    @JvmField
    val crabDaoProvider: Provider<Any> = DoubleCheck.provider(ServiceProvider(this, 6))

    @JvmField
    val tooriDatabaseProvider: Provider<Any> = DoubleCheck.provider(ServiceProvider(this, 9))

    @JvmField
    val tooriDaoProvider: Provider<Any> = DoubleCheck.provider(ServiceProvider(this, 8))

    // One client for the whole app: cookies, interceptors and the call adapter are shared by every API.
    private val retrofit: Retrofit by lazy {
        val moshi = AppConfigModule.provideMoshi()
        val config = AppConfigModule.createAppConfig()
        // Cookies are kept in SharedPreferences, so they outlive the process.
        val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
        @Suppress("UNCHECKED_CAST")
        val authInterceptor = AuthInterceptor(DoubleCheck.provider(jwtProvider) as Provider<GetJwtUseCase>)
        // ImmutableSet keeps insertion order, so AppConfigInterceptor runs before
        // AppInterceptor(1).
        val interceptors: Iterable<Interceptor> = ImmutableSet.of(
            AppConfigInterceptor(
                AppConfigModule.provideMoshi(),
                AppConfigModule.createAppConfig(),
                DoubleCheck.provider(afcnProvider) as Provider<GetAfcnUseCase>,
                DoubleCheck.provider(adIdProvider) as Provider<GetAdIdUseCase>,
            ),
            AppInterceptor(1),
        )
        val trailingInterceptor = AppInterceptor(2)
        val loggingInterceptor = HttpLoggingInterceptor()
        // Bodies are logged only in debug builds.
        loggingInterceptor.level =
            if (AppConfigModule.createAppConfig().isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val builder = OkHttpClient.Builder()
        builder.cookieJar(cookieJar)
        // Only the connect timeout is set; read and write keep OkHttp's 10-second defaults.
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        // Application interceptors run in the order added (config, AppInterceptor(1), logging,
        // trailing), and network interceptors after them, so logging never shows what the trailing
        // interceptor or AuthInterceptor adds.
        builder.addNetworkInterceptor(authInterceptor)
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor(trailingInterceptor)
        val client = builder.build()
        Retrofit.Builder()
            .client(client)
            .baseUrl(config.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(ApiCallAdapterFactory(0))
            .build()
    }

    /**
     * Returns the same cached client on every call.
     */
    fun createRetrofit(): Retrofit = retrofit

    /**
     * Builds a new holder on each call.
     */
    fun provideResources(): AppContextHolder {
        val resources = context.resources
        return AppContextHolder(resources)
    }

    companion object {
        @JvmStatic
        fun provideConfigRepository(component: AppComponent): ConfigRepository {
            val context = component.context
            val retrofit = component.createRetrofit()
            val remote = RemoteConfigSource(context, retrofit.create(ConfigApi::class.java), AppConfigModule.createAppConfig())
            val dataStore = ConfigStoreModule.dataStore(context)
            val local = LocalConfigDataSource(dataStore)
            return ConfigRepository(remote, local)
        }

        /** The remote source of matches. */
        @JvmStatic
        fun provideMatchApi(component: AppComponent): ApiProvider =
            ApiProvider(component.createRetrofit().create(MatchService::class.java))

        /**
         * A new repository on each call; only the underlying client is shared.
         */
        @JvmStatic
        fun provideCategoryRepository(component: AppComponent): CategoryRepository =
            CategoryRepository(component.createRetrofit().create(CategoryRemoteType::class.java))

        @JvmStatic
        fun provideUserRepository(component: AppComponent): UserRepository {
            val context = component.context
            val dataStore = UserStoreModule.dataStore(context)
            val mapper = UserMapper(dataStore)
            val remote = UserRemoteDataSource(component.createRetrofit().create(UserApiService::class.java))
            return UserRepository(mapper, remote)
        }
    }
}
