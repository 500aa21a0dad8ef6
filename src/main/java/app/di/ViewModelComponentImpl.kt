package app.di

import androidx.lifecycle.SavedStateHandle
import com.valrino.domain.user.usecase.GetUserDataUseCase
import com.valrino.domain.video.usecase.GetVideoDetailsUseCase
import androidx.lifecycle.ViewModel
import config.AppConfigModule
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent as ComponentEntry
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint as ViewModelEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import videoapi.VideoApi

class ViewModelComponentImpl(
    val component: AppComponent,
    componentEntry: SingletonComponent,
    val savedStateHandle: SavedStateHandle,
) : ComponentEntry, ViewModelEntryPoint, GeneratedComponent {

    val accountViewModelProvider = ViewModelProvider(component, this, 0)

    val settingsViewModelProvider = ViewModelProvider(component, this, 1)

    val crabViewModelProvider = ViewModelProvider(component, this, 2)

    val detailViewModelProvider = ViewModelProvider(component, this, 3)

    val loginViewModelProvider = ViewModelProvider(component, this, 4)

    val homeViewModelProvider = ViewModelProvider(component, this, 5)

    val categoryViewModelProvider = ViewModelProvider(component, this, 6)

    val profileViewModelProvider = ViewModelProvider(component, this, 7)

    val categoryListViewModelProvider = ViewModelProvider(component, this, 8)

    val playerViewModelProvider = ViewModelProvider(component, this, 9)

    val userInfoViewModelProvider = ViewModelProvider(component, this, 10)

    val passwordViewModelProvider = ViewModelProvider(component, this, 11)

    val signInViewModelProvider = ViewModelProvider(component, this, 12)

    val splashViewModelProvider = ViewModelProvider(component, this, 13)

    val categoryFilterViewModelProvider = ViewModelProvider(component, this, 14)

    val categoryItemViewModelProvider = ViewModelProvider(component, this, 15)

    val tooriViewModelProvider = ViewModelProvider(component, this, 16)

    val tooriFeedViewModelProvider = ViewModelProvider(component, this, 17)

    val tooriDetailViewModelProvider = ViewModelProvider(component, this, 18)

    val miniPlayerViewModelProvider = ViewModelProvider(component, this, 19)

    val videoViewModelProvider = ViewModelProvider(component, this, 20)

    /** Each view model's provider by its class, for the keys that ViewModelComponent lists. */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = LazyClassKeyMap.of(
        mapOf(
            "com.valrino.feature.account.viewmodel.UserNameViewModel" to accountViewModelProvider,
            "com.valrino.feature.account.viewmodel.AccountViewModel" to settingsViewModelProvider,
            "com.norbevex.crab.presentation.viewmodel.CrabViewModel" to crabViewModelProvider,
            "com.valrino.feature.detail.viewmodel.DetailViewModel" to detailViewModelProvider,
            "com.valrino.feature.account.viewmodel.FavoriteTeamsViewModel" to loginViewModelProvider,
            "com.valrino.feature.home.viewmodel.HomeViewModel" to homeViewModelProvider,
            "com.valrino.feature.category.viewmodel.LeaguesViewModel" to categoryViewModelProvider,
            "com.valrino.feature.account.viewmodel.StartupViewModel" to profileViewModelProvider,
            "com.valrino.feature.category.viewmodel.MatchViewModel" to categoryListViewModelProvider,
            "com.valrino.feature.account.viewmodel.SessionViewModel" to userInfoViewModelProvider,
            "com.valrino.feature.account.viewmodel.UserInfoViewModel" to passwordViewModelProvider,
            "com.valrino.feature.account.viewmodel.ProfileViewModel" to signInViewModelProvider,
            "com.valrino.feature.splash.viewmodel.SplashViewModel" to splashViewModelProvider,
            "com.valrino.feature.category.viewmodel.CategoryViewModel" to categoryFilterViewModelProvider,
            "com.valrino.feature.category.viewmodel.TeamViewModel" to categoryItemViewModelProvider,
            "com.norbevex.toori.presentation.viewModel.TooriDetailViewModel" to tooriViewModelProvider,
            "com.norbevex.toori.presentation.viewModel.TooriListViewModel" to tooriFeedViewModelProvider,
            "com.norbevex.toori.presentation.viewModel.EmptyTooriViewModel" to tooriDetailViewModelProvider,
            "com.valrino.feature.player.viewmodel.PlayerViewModel" to miniPlayerViewModelProvider,
            "com.valrino.feature.video.viewmodel.VideoViewModel" to videoViewModelProvider,
        )
    ) as Map<Class<*>, Provider<ViewModel>>

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /** Builds the view models' component for one SavedStateHandle, as HiltViewModelFactory asks. */
    class Builder(private val component: AppComponent, private val entry: SingletonComponent) : ViewModelComponentBuilder {
        private var handle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }

        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

        override fun build(): ComponentEntry = ViewModelComponentImpl(component, entry, handle!!)
    }

    companion object {
        fun createUserUseCase(entry: ViewModelComponentImpl): GetUserDataUseCase {
            val repository = AppComponent.provideUserRepository(entry.component)
            return GetUserDataUseCase(repository)
        }

        fun createVideoUseCase(entry: ViewModelComponentImpl): GetVideoDetailsUseCase =
            GetVideoDetailsUseCase(
                AppConfigModule.createAppConfig(),
                entry.component.createRetrofit().create(VideoApi::class.java),
                entry.component.provideResources()
            )
    }
}
