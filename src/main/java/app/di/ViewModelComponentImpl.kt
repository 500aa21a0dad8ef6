/*
 * Gives Hilt's view-model factory a component tied to one SavedStateHandle. The Builder collects
 * the handle, build creates this class, and getHiltViewModelMap gives Hilt a map from view-model
 * class to a ViewModelProvider. Each provider field holds the shared AppComponent, this component
 * and a fixed index, and only that index decides which view model ViewModelProvider.get
 * constructs. The companion helpers build the user-data and video-details use cases that several
 * of those constructors share, reading their dependencies through the component field. Calls to
 * savedStateHandle must come before build, because the constructor requires a non-null handle.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import com.valrino.domain.user.usecase.GetUserDataUseCase
import com.valrino.domain.video.usecase.GetVideoDetailsUseCase
import androidx.lifecycle.ViewModel
import config.AppConfigModule
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import videoapi.VideoApi

/**
 * Holds the SavedStateHandle that every handle-taking view model built through these providers
 * receives, so view models created from one component share that handle.
 */
class ViewModelComponentImpl(
    val component: AppComponent,
    activityComponent: SingletonComponent,
    val savedStateHandle: SavedStateHandle,
) : dagger.hilt.android.components.ViewModelComponent, ViewModelFactoriesEntryPoint, GeneratedComponent {

    /**
     * Each index must match its branch in ViewModelProvider.get: for example, index 0 here reaches
     * the UserNameViewModel branch there. A number with no branch throws AssertionError only when
     * get is called, not when this field is created.
     */
    val userNameViewModelProvider = ViewModelProvider(component, this, 0)

    val accountViewModelProvider = ViewModelProvider(component, this, 1)

    val crabViewModelProvider = ViewModelProvider(component, this, 2)

    val detailViewModelProvider = ViewModelProvider(component, this, 3)

    val favoriteTeamsViewModelProvider = ViewModelProvider(component, this, 4)

    val homeViewModelProvider = ViewModelProvider(component, this, 5)

    val leaguesViewModelProvider = ViewModelProvider(component, this, 6)

    val startupViewModelProvider = ViewModelProvider(component, this, 7)

    val matchViewModelProvider = ViewModelProvider(component, this, 8)

    val playerScreenViewModelProvider = ViewModelProvider(component, this, 9)

    val sessionViewModelProvider = ViewModelProvider(component, this, 10)

    val userInfoViewModelProvider = ViewModelProvider(component, this, 11)

    val profileViewModelProvider = ViewModelProvider(component, this, 12)

    val splashViewModelProvider = ViewModelProvider(component, this, 13)

    val categoryViewModelProvider = ViewModelProvider(component, this, 14)

    val teamViewModelProvider = ViewModelProvider(component, this, 15)

    val tooriDetailViewModelProvider = ViewModelProvider(component, this, 16)

    val tooriListViewModelProvider = ViewModelProvider(component, this, 17)

    val emptyTooriViewModelProvider = ViewModelProvider(component, this, 18)

    val playerViewModelProvider = ViewModelProvider(component, this, 19)

    val videoViewModelProvider = ViewModelProvider(component, this, 20)

    /** Each view model's provider by its class, for the keys that ViewModelComponent lists. */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = LazyClassKeyMap.of(
        mapOf(
            "com.valrino.feature.account.viewmodel.UserNameViewModel" to userNameViewModelProvider,
            "com.valrino.feature.account.viewmodel.AccountViewModel" to accountViewModelProvider,
            "com.norbevex.crab.presentation.viewmodel.CrabViewModel" to crabViewModelProvider,
            "com.valrino.feature.detail.viewmodel.DetailViewModel" to detailViewModelProvider,
            "com.valrino.feature.account.viewmodel.FavoriteTeamsViewModel" to favoriteTeamsViewModelProvider,
            "com.valrino.feature.home.viewmodel.HomeViewModel" to homeViewModelProvider,
            "com.valrino.feature.category.viewmodel.LeaguesViewModel" to leaguesViewModelProvider,
            "com.valrino.feature.account.viewmodel.StartupViewModel" to startupViewModelProvider,
            "com.valrino.feature.category.viewmodel.MatchViewModel" to matchViewModelProvider,
            "com.valrino.feature.account.viewmodel.SessionViewModel" to sessionViewModelProvider,
            "com.valrino.feature.account.viewmodel.UserInfoViewModel" to userInfoViewModelProvider,
            "com.valrino.feature.account.viewmodel.ProfileViewModel" to profileViewModelProvider,
            "com.valrino.feature.splash.viewmodel.SplashViewModel" to splashViewModelProvider,
            "com.valrino.feature.category.viewmodel.CategoryViewModel" to categoryViewModelProvider,
            "com.valrino.feature.category.viewmodel.TeamViewModel" to teamViewModelProvider,
            "com.norbevex.toori.presentation.viewModel.TooriDetailViewModel" to tooriDetailViewModelProvider,
            "com.norbevex.toori.presentation.viewModel.TooriListViewModel" to tooriListViewModelProvider,
            "com.norbevex.toori.presentation.viewModel.EmptyTooriViewModel" to emptyTooriViewModelProvider,
            "com.valrino.feature.player.viewmodel.PlayerViewModel" to playerViewModelProvider,
            "com.valrino.feature.video.viewmodel.VideoViewModel" to videoViewModelProvider,
        )
    ) as Map<Class<*>, Provider<ViewModel>>

    /**
     * Returns an empty map, so no view model is offered through assisted creation.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /** Builds the view models' component for one SavedStateHandle, as HiltViewModelFactory asks. */
    class Builder(private val component: AppComponent, private val activityComponent: SingletonComponent) : ViewModelComponentBuilder {
        // Stays null until savedStateHandle is called. Because build dereferences it with !!,
        // calling build first throws NullPointerException.
        private var handle: SavedStateHandle? = null

        // Returns the same builder so the calls can be chained. A second call replaces the earlier
        // handle.
        override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }

        // Ignores the lifecycle and returns the builder unchanged, so nothing in this component
        // reacts to a view model being cleared.
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

        // Each build makes a new component with its own provider fields, so view models created
        // from different handles never share providers.
        override fun build(): dagger.hilt.android.components.ViewModelComponent = ViewModelComponentImpl(component, activityComponent, handle!!)
    }

    /**
     * These helpers are shared by several ViewModelProvider branches, and each call builds a new
     * use-case object instead of reusing one.
     */
    companion object {
        fun createUserUseCase(entry: ViewModelComponentImpl): GetUserDataUseCase {
            // Gets the repository through AppComponent's static accessor, which takes the
            // component as an argument.
            val repository = AppComponent.provideUserRepository(entry.component)
            return GetUserDataUseCase(repository)
        }

        /**
         * Combines the app config, a VideoApi implementation created by the component's Retrofit,
         * and the component's resources.
         */
        fun createVideoUseCase(entry: ViewModelComponentImpl): GetVideoDetailsUseCase =
            GetVideoDetailsUseCase(
                AppConfigModule.createAppConfig(),
                entry.component.createRetrofit().create(VideoApi::class.java),
                entry.component.provideResources()
            )
    }
}
