package app.di

import androidx.lifecycle.SavedStateHandle
import com.valrino.domain.user.usecase.GetUserDataUseCase
import com.valrino.domain.video.usecase.GetVideoDetailsUseCase
import components.ComponentEntry
import config.AppConfigModule
import entrypoints.ViewModelEntryPoint
import kotlin.reflect.jvm.internal.impl.builtins.jvm.n_2
import providers.Provider
import providers.Providers
import videoapi.VideoApi

class ViewModelComponentImpl(
    val component: AppComponent,
    componentEntry: SingletonComponent,
    val savedStateHandle: SavedStateHandle,
) : ComponentEntry, ViewModelEntryPoint {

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

    val loggerProvider: Provider<Any> =
        Providers.single(ViewModelProvider(component, this, 21))

    val retryPolicyProvider: Provider<Any> =
        Providers.single(ViewModelProvider(component, this, 22))

    val validatorProvider: Provider<Any> =
        Providers.single(ViewModelProvider(component, this, 23))

    val errorProvider: Provider<Any> =
        Providers.single(ViewModelProvider(component, this, 24))

    val loaderProvider: Provider<Any> =
        Providers.single(ViewModelProvider(component, this, 25))

    companion object {
        fun createUserUseCase(entry: ViewModelComponentImpl): GetUserDataUseCase {
            val repository = AppComponent.provideUserRepository(entry.component)
            return GetUserDataUseCase(repository)
        }

        fun createVideoUseCase(entry: ViewModelComponentImpl): GetVideoDetailsUseCase =
            GetVideoDetailsUseCase(
                AppConfigModule.createAppConfig(),
                n_2(
                    n_2(
                        entry.component.createRetrofit().create(VideoApi::class.java), 15
                    ), 18
                ),
                entry.component.provideResources()
            )
    }
}
