package app.di

import android.content.Context
import config.AppConfigModule
import calladapter.ApiCallAdapterFactory
import chatremote.ChatApi
import chatremote.ChatRemoteDataSource
import chatstorage.ModuleLocalStorage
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
import componentmanager.ApiProvider
import configstore.ConfigStoreModule
import converter.JsonConverterFactory
import crab.CrabDataSource
import crabdb.CrabDao
import dependency.CachedSource
import dependency.DelegateSource
import dependency.InstanceSource
import dependency.SingleSource
import events.EventApi
import generated.ConfigProvider
import handler.ChatHandlers
import interceptor.AppInterceptor
import logging.LogInterceptor
import modules.NotificationRepository
import notifications.NotificationLocalSource
import notificationstore.NotificationStoreModule
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import preferences.ConfigPreferences
import resources.AppContextHolder
import retrofit2.Retrofit
import settingsstore.SettingsStoreModule
import tooridb.TooriDao
import userdata.UserMapper
import userstore.UserStoreModule
import java.util.concurrent.TimeUnit

class AppComponent(@JvmField val appModule: NotificationRepository) :
    ChatService, ConfigProvider, ApiProvider {
    @JvmField
    val self: AppComponent = this

    @JvmField
    val jwtProvider = ServiceProvider(this, 1)

    @JvmField
    val afcnProvider = ServiceProvider(this, 2)

    @JvmField
    val adIdProvider = ServiceProvider(this, 3)

    @JvmField
    val moduleHolderProvider: InstanceSource<Any> = SingleSource.single(ServiceProvider(this, 0))

    @JvmField
    val chatDatabaseProvider: InstanceSource<Any> = CachedSource.cached(ServiceProvider(this, 5))

    @JvmField
    val chatDaoProvider: InstanceSource<Any> = CachedSource.cached(ServiceProvider(this, 4))

    @JvmField
    val crabDatabaseProvider: InstanceSource<Any> = CachedSource.cached(ServiceProvider(this, 7))

    @JvmField
    val crabDaoProvider: InstanceSource<Any> = CachedSource.cached(ServiceProvider(this, 6))

    @JvmField
    val tooriDatabaseProvider: InstanceSource<Any> = CachedSource.cached(ServiceProvider(this, 9))

    @JvmField
    val tooriDaoProvider: InstanceSource<Any> = CachedSource.cached(ServiceProvider(this, 8))

    @JvmField
    val socketHandlers = DelegateSource<Any>()

    init {
        // The socket handler map is wired through a delegate that may only be set once.
        val handlersProvider = ServiceProvider(this, 11)
        if (socketHandlers.delegate != null) {
            throw IllegalStateException()
        }
        socketHandlers.delegate = handlersProvider
        CachedSource.cached(ServiceProvider(this, 10))
    }

    fun provideConfigStore(): CrabDataSource {
        val config = AppConfigModule.createAppConfig()
        val context = appModule.value as MainApplication
        val dataStore = SettingsStoreModule.dataStore(context)
        return CrabDataSource(ConfigPreferences(config, dataStore), 11)
    }

    fun createRetrofit(): Retrofit {
        val moshi = AppConfigModule.provideMoshi()
        val config = AppConfigModule.createAppConfig()
        val context = appModule.value as MainApplication
        val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
        val authInterceptor = AuthInterceptor(CachedSource.lazy(jwtProvider))
        val interceptors: Iterable<Interceptor> = ImmutableSet.of(
            AppConfigInterceptor(
                AppConfigModule.provideMoshi(),
                AppConfigModule.createAppConfig(),
                CachedSource.lazy(afcnProvider),
                CachedSource.lazy(adIdProvider),
            ),
            AppInterceptor(1),
        )
        val trailingInterceptor = AppInterceptor(2)
        val loggingInterceptor = LogInterceptor()
        loggingInterceptor.level = if (AppConfigModule.createAppConfig().isDebug) 4 else 1
        val builder = OkHttpClient.Builder()
        builder.cookieJar(cookieJar)
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        builder.addNetworkInterceptor(authInterceptor)
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor(trailingInterceptor)
        val client = builder.build()
        return Retrofit.Builder()
            .client(client)
            .baseUrl(config.baseUrl)
            .addConverterFactory(JsonConverterFactory(moshi))
            .addCallAdapterFactory(ApiCallAdapterFactory(0))
            .build()
    }

    fun provideResources(): AppContextHolder {
        val context: Context = appModule.value as MainApplication
        val resources = context.resources
        return AppContextHolder(resources)
    }

    companion object {
        @JvmStatic
        fun provideChatHandlers(component: AppComponent): ChatHandlers {
            val api = component.createRetrofit().create(EventApi::class.java)
            return ChatHandlers(CrabDataSource(api, 19), 5)
        }

        @JvmStatic
        fun provideConfigRepository(component: AppComponent): ConfigRepository {
            val context = component.appModule.value as MainApplication
            val retrofit = component.createRetrofit()
            val remote = RemoteConfigSource(context, retrofit.create(ConfigApi::class.java), AppConfigModule.createAppConfig())
            val dataStore = ConfigStoreModule.dataStore(context)
            val local = LocalConfigDataSource(dataStore)
            return ConfigRepository(remote, local)
        }

        @JvmStatic
        fun provideCrabDataSource(component: AppComponent): CrabDataSource {
            val dao = component.crabDaoProvider.get() as CrabDao
            return CrabDataSource(dao)
        }

        @JvmStatic
        fun provideChatService(component: AppComponent): ModuleLocalStorage {
            val retrofit = component.createRetrofit()
            return ModuleLocalStorage(ChatRemoteDataSource(retrofit.create(ChatApi::class.java)))
        }

        @JvmStatic
        fun provideNotificationRepository(component: AppComponent): NotificationRepository {
            val context = component.appModule.value as MainApplication
            val dataStore = NotificationStoreModule.dataStore(context)
            return NotificationRepository(NotificationLocalSource(dataStore), 12)
        }

        @JvmStatic
        fun provideSettingsStore(component: AppComponent): AppContextHolder {
            val dao = component.tooriDaoProvider.get() as TooriDao
            val holder = AppContextHolder()
            holder.providerMap = dao
            return holder
        }

        @JvmStatic
        fun provideUserRepository(component: AppComponent): UserRepository {
            val context = component.appModule.value as MainApplication
            val dataStore = UserStoreModule.dataStore(context)
            val mapper = UserMapper(dataStore)
            val remote = UserRemoteDataSource(component.createRetrofit().create(UserApiService::class.java))
            return UserRepository(mapper, remote)
        }
    }
}
