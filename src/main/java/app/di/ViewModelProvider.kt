/*
 * Builds one view model per call to get, choosing the class and its dependencies by the index
 * fixed when ViewModelComponentImpl created this provider. Dependencies come from two places: the
 * AppComponent supplies repositories, Retrofit, DAOs, resources and context, and the per-handle
 * ViewModelComponentImpl supplies the savedStateHandle that some view models receive. Use cases
 * are constructed inline on every get, so no two view models share a use-case instance. Objects
 * returned by the AppComponent accessors are shared only as far as those accessors share them. The
 * provider keeps no reference to anything it builds.
 */
package app.di

import com.norbevex.crab.presentation.viewmodel.CrabViewModel
import com.norbevex.toori.presentation.viewModel.EmptyTooriViewModel
import com.norbevex.toori.presentation.viewModel.TooriDetailViewModel
import com.norbevex.toori.presentation.viewModel.TooriListViewModel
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
import com.valrino.domain.match.usecase.MatchInfoUseCase
import com.valrino.domain.match.usecase.MatchListUseCase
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
import com.valrino.feature.player.viewmodel.PlayerViewModel
import com.valrino.feature.splash.viewmodel.SplashViewModel
import com.valrino.feature.video.viewmodel.VideoViewModel
import app.database.dao.DatabaseDaos
import com.valrino.data.player.remote.StatService
import config.AppConfigModule
import rating.RatingMapper
import rating.RatingStoreModule
import tooridb.TooriDao
import homeapi.HomeService
import homerepo.HomeDataSource
import java.io.File
import kotlinx.coroutines.Dispatchers
import player.PlayerControllerFactory
import javax.inject.Provider
import videoapi.VideoApi

/**
 * When ViewModelComponentImpl creates a provider, it passes its own component field as component,
 * so component and componentEntry.component are the same AppComponent and the branches use them
 * interchangeably.
 */
class ViewModelProvider(
    val component: AppComponent,
    val componentEntry: ViewModelComponentImpl,
    val index: Int
) : Provider<Any> {
    /**
     * Returns Any, and ViewModelComponentImpl's unchecked cast presents the result to Hilt as a
     * ViewModel. Each branch must therefore produce a ViewModel subclass, or the cast fails when
     * the result is used.
     */
    override fun get(): Any {
        // An index outside 0 to 20 reaches the else branch, which throws AssertionError carrying
        // that index.
        return when (index) {
            // UsernameValidator, UserRepositoryHolder and GetProfileUseCase each get the
            // repository from a separate provideUserRepository call, and whether those are one
            // instance depends on that accessor. In this branch and every other one, casting the
            // application context throws ClassCastException if the Application is not a
            // BaseApplication.
            0 -> UserNameViewModel(
                component.context.applicationContext as BaseApplication,
                UsernameValidator(
                    componentEntry.component.provideResources(),
                    AppComponent.provideUserRepository(componentEntry.component)
                ),
                AppConfigModule.createAppConfig(),
                UserRepositoryHolder(AppComponent.provideUserRepository(componentEntry.component)),
                GetProfileUseCase(AppComponent.provideUserRepository(componentEntry.component)),
                ViewModelComponentImpl.createUserUseCase(componentEntry)
            )
            // Uses the same account dependencies as index 0 without the validator, and adds logout
            // and config use cases, the latter built on the config repository.
            1 -> AccountViewModel(
                component.context.applicationContext as BaseApplication,
                AppConfigModule.createAppConfig(),
                LogoutUseCase(AppComponent.provideUserRepository(componentEntry.component)),
                UserRepositoryHolder(AppComponent.provideUserRepository(componentEntry.component)),
                GetConfigUseCase(AppComponent.provideConfigRepository(componentEntry.component)),
                GetProfileUseCase(AppComponent.provideUserRepository(componentEntry.component)),
                ViewModelComponentImpl.createUserUseCase(componentEntry)
            )
            // Casts the DAO provider's result to DatabaseDaos, so the provider must return that
            // type or get throws ClassCastException.
            2 -> CrabViewModel(componentEntry.component.crabDaoProvider.get() as DatabaseDaos)
            // Passes the handle so DetailViewModel can read its arguments there. The video use
            // case comes from the companion helper, as in the player branches. Live status, match
            // info and prediction all read provideMatchApi, and the last two also take resources.
            3 -> DetailViewModel(
                IsMultiLanguageEnabledUseCase(
                    AppComponent.provideConfigRepository(componentEntry.component)
                ),
                ViewModelComponentImpl.createVideoUseCase(componentEntry),
                GetLoginStatusUseCase(AppComponent.provideUserRepository(componentEntry.component)),
                GetLiveStatusUseCase(AppComponent.provideMatchApi(componentEntry.component)),
                MatchInfoUseCase(
                    componentEntry.component.provideResources(),
                    AppComponent.provideMatchApi(componentEntry.component)
                ),
                MatchPredictionUseCase(
                    componentEntry.component.provideResources(),
                    AppComponent.provideMatchApi(componentEntry.component)
                ),
                componentEntry.savedStateHandle,
                component.context.applicationContext as BaseApplication
            )
            // Passes the raw user repository rather than a holder, next to team and league use
            // cases that both read the category repository.
            4 -> FavoriteTeamsViewModel(
                component.context.applicationContext as BaseApplication,
                AppConfigModule.createAppConfig(),
                componentEntry.savedStateHandle,
                TeamCategoriesUseCase(
                    AppConfigModule.createAppConfig(),
                    AppComponent.provideCategoryRepository(componentEntry.component)
                ),
                LeagueTeamsUseCase(
                    AppConfigModule.createAppConfig(),
                    AppComponent.provideCategoryRepository(componentEntry.component)
                ),
                AppComponent.provideUserRepository(componentEntry.component),
                ViewModelComponentImpl.createUserUseCase(componentEntry)
            )
            // HomeDataSource wraps a HomeService that the component's Retrofit creates on each
            // get. Ratings go through RatingMapper over a data store taken from component.context.
            5 -> HomeViewModel(
                component.context.applicationContext as BaseApplication,
                AppConfigModule.createAppConfig(),
                LoadHomeUseCase(
                    AppConfigModule.createAppConfig(),
                    componentEntry.component.provideResources(),
                    HomeDataSource(
                        componentEntry.component.createRetrofit().create(
                            HomeService::class.java
                        )
                    )
                ),
                MatchListUseCase(
                    componentEntry.component.provideResources(),
                    AppComponent.provideMatchApi(componentEntry.component)
                ),
                RatingMapper(RatingStoreModule.dataStore(component.context))
            )
            // Passes the handle along with the league use case, unlike CategoryViewModel at index
            // 14, which takes no handle.
            6 -> LeaguesViewModel(
                component.context.applicationContext as BaseApplication,
                LeagueTeamsUseCase(
                    AppConfigModule.createAppConfig(),
                    AppComponent.provideCategoryRepository(componentEntry.component)
                ),
                componentEntry.savedStateHandle
            )
            // Unlike the other account branches here, this one takes no application context. The
            // code request, login URL and code verification pieces each wrap their own repository
            // call.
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
            // Match categories combine resources with the category repository, and the handle
            // carries this view model's arguments.
            8 -> MatchViewModel(
                MatchCategoryUseCase(
                    componentEntry.component.provideResources(),
                    AppComponent.provideCategoryRepository(componentEntry.component)
                ),
                componentEntry.savedStateHandle,
                component.context.applicationContext as BaseApplication
            )
            // PlayerControllerFactory builds a new controller for each view model from the
            // application context and its default options. StatService is another interface
            // created by the component's Retrofit.
            9 -> PlayerViewModel(
                PlayerControllerFactory.create(
                    componentEntry.component.context.applicationContext as BaseApplication,
                    PlayerControllerFactory.defaultOptions
                ),
                componentEntry.savedStateHandle,
                MatchInfoUseCase(
                    componentEntry.component.provideResources(),
                    AppComponent.provideMatchApi(componentEntry.component)
                ),
                componentEntry.component.createRetrofit().create(StatService::class.java),
                GetLiveStatusUseCase(
                    AppComponent.provideMatchApi(componentEntry.component)
                ),
                GetLoginStatusUseCase(AppComponent.provideUserRepository(componentEntry.component)),
                ViewModelComponentImpl.createVideoUseCase(componentEntry)
            )
            // Needs only the login status, so it depends on nothing but the user repository.
            10 -> SessionViewModel(
                GetLoginStatusUseCase(AppComponent.provideUserRepository(componentEntry.component))
            )
            // Builds a user-data use case and a repository holder for this view model.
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
            // Gets the raw repository plus the companion's user-data use case, like
            // FavoriteTeamsViewModel.
            12 -> ProfileViewModel(
                component.context.applicationContext as BaseApplication,
                AppConfigModule.createAppConfig(),
                AppComponent.provideUserRepository(componentEntry.component),
                ViewModelComponentImpl.createUserUseCase(componentEntry)
            )
            // The download use case runs on Dispatchers.IO and writes to a file in the app's
            // external cache directory. Config retrieval and the download both read the config
            // repository.
            13 -> SplashViewModel(
                AppConfigModule.createAppConfig(),
                component.context.applicationContext as BaseApplication,
                DownloadFileUseCase(
                    (componentEntry.component.context.applicationContext as BaseApplication).externalCacheDir?.let {
                        // externalCacheDir is null when external storage is unavailable; let is
                        // then skipped and DownloadFileUseCase receives null instead of a File.
                        // Otherwise a cache directory <cache> gives <cache>/valriNo.apk.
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
            // Takes no handle, because sport categories depend only on config and the category
            // repository.
            14 -> CategoryViewModel(
                component.context.applicationContext as BaseApplication,
                SportCategoriesUseCase(
                    AppConfigModule.createAppConfig(),
                    AppComponent.provideCategoryRepository(componentEntry.component)
                )
            )
            // Takes the handle next to the team use case, the same shape as LeaguesViewModel at
            // index 6.
            15 -> TeamViewModel(
                component.context.applicationContext as BaseApplication,
                TeamCategoriesUseCase(
                    AppConfigModule.createAppConfig(),
                    AppComponent.provideCategoryRepository(componentEntry.component)
                ),
                componentEntry.savedStateHandle
            )
            // Reads from the handle as well as the DAO. Both Toori branches cast the provider
            // result to TooriDao, so a different type throws ClassCastException.
            16 -> TooriDetailViewModel(componentEntry.component.tooriDaoProvider.get() as TooriDao, componentEntry.savedStateHandle)
            17 -> TooriListViewModel(componentEntry.component.tooriDaoProvider.get() as TooriDao)
            // Needs no dependencies.
            18 -> EmptyTooriViewModel()
            // Builds the same PlayerViewModel graph as index 9, and each get creates a new
            // controller and new use cases.
            19 -> PlayerViewModel(
                PlayerControllerFactory.create(
                    componentEntry.component.context.applicationContext as BaseApplication,
                    PlayerControllerFactory.defaultOptions
                ),
                componentEntry.savedStateHandle,
                MatchInfoUseCase(
                    componentEntry.component.provideResources(),
                    AppComponent.provideMatchApi(componentEntry.component)
                ),
                componentEntry.component.createRetrofit().create(StatService::class.java),
                GetLiveStatusUseCase(
                    AppComponent.provideMatchApi(componentEntry.component)
                ),
                GetLoginStatusUseCase(AppComponent.provideUserRepository(componentEntry.component)),
                ViewModelComponentImpl.createVideoUseCase(componentEntry)
            )
            // GetVideosUseCase gets its own VideoApi from Retrofit rather than using the
            // companion's video-details helper.
            20 -> VideoViewModel(
                AppConfigModule.createAppConfig(),
                GetVideosUseCase(componentEntry.component.createRetrofit().create(VideoApi::class.java)),
                component.context.applicationContext as BaseApplication
            )
            else -> throw AssertionError(index)
        }
    }
}
