package app.di

import androidx.compose.runtime.D0_2
import androidx.datastore.core.Y_2
import androidx.datastore.core.l_2
import com.norbevex.crab.presentation.viewmodel.CrabViewModel
import com.norbevex.toori.presentation.viewModel.EmptyTooriViewModel
import com.norbevex.toori.presentation.viewModel.TooriDetailViewModel
import com.norbevex.toori.presentation.viewModel.TooriListViewModel
import com.valrino.data.chat.remote.ChatService
import com.valrino.domain.category.usecase.LeagueTeamsUseCase
import com.valrino.domain.category.usecase.MatchCategoryUseCase
import com.valrino.domain.category.usecase.SportCategoriesUseCase
import com.valrino.domain.category.usecase.TeamCategoriesUseCase
import com.valrino.domain.config.usecase.DownloadFileUseCase
import com.valrino.domain.config.usecase.GetConfigUseCase
import com.valrino.domain.config.usecase.GetLoginUrlUseCase
import com.valrino.domain.config.usecase.IsMultiLanguageEnabledUseCase
import com.valrino.domain.home.usecase.LoadHomeUseCase
import com.valrino.domain.match.usecase.GetLiveStatusUseCase
import com.valrino.domain.match.usecase.HomeMatchesUseCase
import com.valrino.domain.match.usecase.MatchInfoUseCase
import com.valrino.domain.match.usecase.MatchPredictionUseCase
import com.valrino.domain.user.usecase.GetCodeUseCase
import com.valrino.domain.user.usecase.GetLoginStatusUseCase
import com.valrino.domain.user.usecase.GetProfileUseCase
import com.valrino.domain.user.usecase.LogoutUseCase
import com.valrino.domain.user.usecase.UserRepositoryHolder
import com.valrino.domain.user.usecase.UsernameValidator
import com.valrino.domain.user.usecase.VerifyCodeUseCase
import com.valrino.domain.video.usecase.GetVideosUseCase
import com.valrino.feature.account.viewmodel.AccountViewModel
import com.valrino.feature.account.viewmodel.FavoriteTeamsViewModel
import com.valrino.feature.account.viewmodel.ProfileViewModel
import com.valrino.feature.account.viewmodel.SessionViewModel
import com.valrino.feature.account.viewmodel.StartupViewModel
import com.valrino.feature.account.viewmodel.UserInfoViewModel
import com.valrino.feature.account.viewmodel.UserNameViewModel
import com.valrino.feature.category.viewmodel.CategoryViewModel
import com.valrino.feature.category.viewmodel.LeaguesViewModel
import com.valrino.feature.category.viewmodel.MatchViewModel
import com.valrino.feature.category.viewmodel.TeamViewModel
import com.valrino.feature.detail.viewmodel.DetailViewModel
import com.valrino.feature.home.viewmodel.HomeViewModel
import com.valrino.feature.player.viewmodel.PlayerState
import com.valrino.feature.player.viewmodel.PlayerViewModel
import com.valrino.feature.splash.viewmodel.SplashViewModel
import com.valrino.feature.video.viewmodel.VideoViewModel
import config.AppConfigModule
import factories.DefaultFactory
import factories.IndexedFactory
import homeapi.HomeService
import homerepo.HomeDataSource
import java.io.File
import kotlin.reflect.jvm.internal.impl.builtins.jvm.n_2
import kotlinx.coroutines.Dispatchers
import player.PlayerControllerFactory
import prefs.DataStoreModule
import prefs.DataStoreProperties
import javax.inject.Provider
import videoapi.VideoApi

class ViewModelProvider(
    val component: AppComponent,
    val componentEntry: ViewModelComponentImpl,
    val index: Int
) : Provider<Any> {
    override fun get(): Any {
        // Some providers are called only for their side effects; their results are dropped.
        return when (index) {
            0 -> UserNameViewModel(
                component.context.applicationContext as BaseApplication,
                UsernameValidator(
                    componentEntry.component.provideResources(),
                    AppComponent.provideUserRepository(componentEntry.component)
                ),
                AppConfigModule.createAppConfig(),
                UserRepositoryHolder(AppComponent.provideUserRepository(componentEntry.component)),
                run {
                    AppComponent.provideUserRepository(componentEntry.component)
                    DefaultFactory()
                },
                run {
                    AppComponent.provideUserRepository(componentEntry.component)
                    IndexedFactory(24)
                },
                GetProfileUseCase(AppComponent.provideUserRepository(componentEntry.component)),
                ViewModelComponentImpl.createUserUseCase(componentEntry)
            )
            1 -> AccountViewModel(
                component.context.applicationContext as BaseApplication,
                AppConfigModule.createAppConfig(),
                LogoutUseCase(
                    AppComponent.provideUserRepository(componentEntry.component),
                    Y_2(
                        Y_2(
                            DataStoreModule.dataStoreDelegate.getValue(
                                DataStoreProperties.delegatedProperties[0],
                                componentEntry.component.context.applicationContext as BaseApplication
                            ) as l_2,
                            componentEntry.component.chatDaoProvider.get()
                        ),
                        componentEntry.component.createRetrofit().create(
                            ChatService::class.java
                        ).let { D0_2(it, 28) }
                    )
                ),
                UserRepositoryHolder(AppComponent.provideUserRepository(componentEntry.component)),
                GetConfigUseCase(AppComponent.provideConfigRepository(componentEntry.component)),
                GetProfileUseCase(AppComponent.provideUserRepository(componentEntry.component)),
                ViewModelComponentImpl.createUserUseCase(componentEntry)
            )
            2 -> CrabViewModel(
                Y_2(AppComponent.provideCrabDataSource(componentEntry.component), 7),
                run {
                    AppComponent.provideCrabDataSource(componentEntry.component)
                    IndexedFactory(19)
                },
                run {
                    AppComponent.provideCrabDataSource(componentEntry.component)
                    IndexedFactory(20)
                },
                run {
                    AppComponent.provideCrabDataSource(componentEntry.component)
                    DefaultFactory()
                }
            )
            3 -> DetailViewModel(
                IsMultiLanguageEnabledUseCase(
                    AppComponent.provideConfigRepository(componentEntry.component)
                ),
                ViewModelComponentImpl.createVideoUseCase(componentEntry),
                GetLoginStatusUseCase(AppComponent.provideUserRepository(componentEntry.component)),
                GetLiveStatusUseCase(AppComponent.provideNotificationRepository(componentEntry.component)),
                MatchInfoUseCase(
                    componentEntry.component.provideResources(),
                    AppComponent.provideNotificationRepository(componentEntry.component)
                ),
                run {
                    AppComponent.provideNotificationRepository(componentEntry.component)
                    IndexedFactory(22)
                },
                run {
                    AppComponent.provideNotificationRepository(componentEntry.component)
                    DefaultFactory()
                },
                MatchPredictionUseCase(
                    componentEntry.component.provideResources(),
                    AppComponent.provideNotificationRepository(componentEntry.component)
                ),
                run {
                    AppComponent.provideUserRepository(componentEntry.component)
                    AppConfigModule.createAppConfig()
                    DefaultFactory()
                },
                run {
                    AppComponent.provideUserRepository(componentEntry.component)
                    DefaultFactory()
                },
                run {
                    AppComponent.provideUserRepository(componentEntry.component)
                    IndexedFactory(25)
                },
                componentEntry.savedStateHandle,
                component.context.applicationContext as BaseApplication
            )
            4 -> FavoriteTeamsViewModel(
                component.context.applicationContext as BaseApplication,
                AppConfigModule.createAppConfig(),
                componentEntry.savedStateHandle,
                TeamCategoriesUseCase(
                    AppConfigModule.createAppConfig(),
                    AppComponent.provideAttachFactory(componentEntry.component)
                ),
                LeagueTeamsUseCase(
                    AppConfigModule.createAppConfig(),
                    AppComponent.provideAttachFactory(componentEntry.component)
                ),
                run {
                    AppComponent.provideUserRepository(componentEntry.component)
                    DefaultFactory()
                },
                run {
                    AppComponent.provideUserRepository(componentEntry.component)
                    IndexedFactory(25)
                },
                ViewModelComponentImpl.createUserUseCase(componentEntry)
            )
            5 -> HomeViewModel(
                component.context.applicationContext as BaseApplication,
                AppConfigModule.createAppConfig(),
                LoadHomeUseCase(
                    AppConfigModule.createAppConfig(),
                    componentEntry.component.provideResources(),
                    HomeDataSource(
                        HomeDataSource(
                            componentEntry.component.createRetrofit().create(
                                HomeService::class.java
                            )
                        )
                    )
                ),
                HomeMatchesUseCase(
                    componentEntry.component.provideResources(),
                    AppComponent.provideNotificationRepository(componentEntry.component)
                ),
                Y_2(AppComponent.provideSettingsStore(componentEntry.component), 10),
                run {
                    AppComponent.provideSettingsStore(componentEntry.component)
                    IndexedFactory(23)
                },
                run {
                    AppComponent.provideSettingsStore(componentEntry.component)
                    DefaultFactory()
                }
            )
            6 -> LeaguesViewModel(
                component.context.applicationContext as BaseApplication,
                LeagueTeamsUseCase(
                    AppConfigModule.createAppConfig(),
                    AppComponent.provideAttachFactory(componentEntry.component)
                ),
                componentEntry.savedStateHandle
            )
            7 -> StartupViewModel(
                AppConfigModule.createAppConfig(),
                UserRepositoryHolder(
                    AppComponent.provideUserRepository(
                        componentEntry.component
                    )
                ),
                GetCodeUseCase(AppComponent.provideUserRepository(componentEntry.component)),
                GetLoginUrlUseCase(
                    AppComponent.provideConfigRepository(componentEntry.component)
                ),
                GetProfileUseCase(AppComponent.provideUserRepository(componentEntry.component)),
                VerifyCodeUseCase(AppComponent.provideUserRepository(componentEntry.component))
            )
            8 -> MatchViewModel(
                MatchCategoryUseCase(
                    componentEntry.component.provideResources(),
                    AppComponent.provideAttachFactory(componentEntry.component)
                ),
                componentEntry.savedStateHandle,
                component.context.applicationContext as BaseApplication
            )
            9 -> PlayerState(
                AppConfigModule.createAppConfig(),
                componentEntry.savedStateHandle,
                MatchInfoUseCase(
                    componentEntry.component.provideResources(),
                    AppComponent.provideNotificationRepository(componentEntry.component)
                ),
                D0_2(AppComponent.provideNotificationRepository(componentEntry.component), 16),
                GetLiveStatusUseCase(
                    AppComponent.provideNotificationRepository(componentEntry.component)
                ),
                GetLoginStatusUseCase(AppComponent.provideUserRepository(componentEntry.component)),
                ViewModelComponentImpl.createVideoUseCase(componentEntry),
                D0_2(AppComponent.provideSettingsStore(componentEntry.component), 17)
            )
            10 -> SessionViewModel(
                GetLoginStatusUseCase(AppComponent.provideUserRepository(componentEntry.component))
            )
            11 -> UserInfoViewModel(
                component.context.applicationContext as BaseApplication,
                AppConfigModule.createAppConfig(),
                UserRepositoryHolder(
                    AppComponent.provideUserRepository(
                        componentEntry.component
                    )
                ),
                ViewModelComponentImpl.createUserUseCase(componentEntry)
            )
            12 -> ProfileViewModel(
                component.context.applicationContext as BaseApplication,
                AppConfigModule.createAppConfig(),
                D0_2(AppComponent.provideUserRepository(componentEntry.component), 18),
                ViewModelComponentImpl.createUserUseCase(componentEntry)
            )
            13 -> SplashViewModel(
                AppConfigModule.createAppConfig(),
                component.context.applicationContext as BaseApplication,
                DownloadFileUseCase(
                    (componentEntry.component.context.applicationContext as BaseApplication).externalCacheDir?.let {
                        File(
                            it.absolutePath,
                            "valriNo.apk"
                        )
                    },
                    AppComponent.provideConfigRepository(componentEntry.component),
                    Dispatchers.IO
                ),
                GetConfigUseCase(
                    AppComponent.provideConfigRepository(componentEntry.component)
                )
            )
            14 -> CategoryViewModel(
                component.context.applicationContext as BaseApplication,
                SportCategoriesUseCase(
                    AppConfigModule.createAppConfig(),
                    AppComponent.provideAttachFactory(componentEntry.component)
                )
            )
            15 -> TeamViewModel(
                component.context.applicationContext as BaseApplication,
                TeamCategoriesUseCase(
                    AppConfigModule.createAppConfig(),
                    AppComponent.provideAttachFactory(componentEntry.component)
                ),
                componentEntry.savedStateHandle
            )
            16 -> TooriDetailViewModel(
                Y_2(AppComponent.provideLocalStorage(componentEntry.component), 8),
                componentEntry.savedStateHandle,
                run {
                    AppComponent.provideLocalStorage(componentEntry.component)
                    IndexedFactory(21)
                }
            )
            17 -> TooriListViewModel(
                D0_2(
                    AppComponent.provideLocalStorage(componentEntry.component), 15
                ),
                run {
                    AppComponent.provideLocalStorage(componentEntry.component)
                    IndexedFactory(21)
                },
                run {
                    AppComponent.provideLocalStorage(componentEntry.component)
                    DefaultFactory()
                }
            )
            18 -> {
                component.context.applicationContext as BaseApplication
                AppComponent.provideLocalStorage(componentEntry.component)
                EmptyTooriViewModel()
            }
            19 -> PlayerViewModel(
                PlayerControllerFactory.create(
                    componentEntry.component.context.applicationContext as BaseApplication,
                    PlayerControllerFactory.defaultOptions
                ),
                componentEntry.savedStateHandle,
                MatchInfoUseCase(
                    componentEntry.component.provideResources(),
                    AppComponent.provideNotificationRepository(
                        componentEntry.component
                    )
                ),
                D0_2(AppComponent.provideNotificationRepository(componentEntry.component), 16),
                GetLiveStatusUseCase(
                    AppComponent.provideNotificationRepository(componentEntry.component)
                ),
                GetLoginStatusUseCase(AppComponent.provideUserRepository(componentEntry.component)),
                ViewModelComponentImpl.createVideoUseCase(componentEntry),
                D0_2(AppComponent.provideSettingsStore(componentEntry.component), 17)
            )
            20 -> VideoViewModel(
                AppConfigModule.createAppConfig(),
                GetVideosUseCase(
                    n_2(
                        n_2(
                            componentEntry.component.createRetrofit()
                                .create(VideoApi::class.java), 15
                        ), 18
                    )
                ),
                component.context.applicationContext as BaseApplication
            )
            else -> throw AssertionError(index)
        }
    }
}
