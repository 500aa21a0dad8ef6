/*
 * Three function objects each take a screen's UI state, a Composer and an int, and pass state
 * fields plus constructor callbacks to DetailPreviewHost.ContentList or K_2.n. Callbacks that must
 * outlive a recomposition are cached in the composer. The code reads the stored value with G(),
 * replaces it through Z() only when a tracked input changed or the slot holds m_2.a, and otherwise
 * reuses it. On every path each P(key) call is matched by a p(false) call, so the call sequence
 * stays the same whether or not a value was rebuilt.
 */
package app.navigation.ui

import app.navigation.StringNavigationAction
import app.navigation.ToggleClickHandler
import androidx.compose.foundation.layout.b0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.m_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import callbacks.DefaultCallback
import com.valrino.feature.home.model.HomeUiState
import com.valrino.feature.home.viewmodel.HomeViewModel
import com.valrino.feature.splash.model.SplashUiState
import com.valrino.feature.splash.ui.tv.NavigateToMainEffect
import com.valrino.feature.video.model.VideoUiState
import com.valrino.feature.video.viewmodel.VideoViewModel
import com.valrino.navigation.AppTheme
import com.valrino.navigation.DetailPreviewHost
import kotlin.collections.K_2
import kotlin.reflect.KFunction0
import kotlinx.collections.immutable.implementations.immutableList.h
import videoactions.VideoNavigationAction

/**
 * Forwards its constructor values to ContentList unchanged, except target, whose
 * onRefreshLiveClicked reference becomes the refresh callback.
 */
class ScreenLambda(
    val target: HomeViewModel,
    val onClick: Function1<*, *>,
    val navigation: ToggleClickHandler,
    val callback: Function1<*, *>,
    val content: StringNavigationAction,
) : (HomeUiState, Composer, Int) -> Unit {

    override fun invoke(state: HomeUiState, composer: Composer, n: Int) {
        val home = state.home
        val slider = state.slider
        val matchList = state.matchList
        val liveRefreshing = state.liveRefreshing
        val composerImpl = composer as r_2
        composerImpl.P(237819640)
        val changed = composerImpl.h(target)
        var rememberedValue: Any? = composerImpl.G()
        // The bound reference is rebuilt on the first pass, while the slot still holds m_2.a, or
        // when target is a different object. Otherwise the stored reference is returned, so
        // ContentList gets the same callback object across passes.
        if (changed || rememberedValue === m_2.a) {
            rememberedValue = target::onRefreshLiveClicked
            composerImpl.Z(rememberedValue)
        }
        val onRefreshLive = rememberedValue as KFunction0<Unit>
        composerImpl.p(false)
        DetailPreviewHost.ContentList(
            liveRefreshing,
            home,
            onRefreshLive,
            onClick,
            navigation,
            callback,
            content,
            slider,
            matchList,
            null,
            composerImpl,
            0
        )
    }
}

class VideoScreenLambda(
    val target: Modifier,
    val callback: VideoViewModel,
    val navigation: ToggleClickHandler,
    val onClick: Function1<*, *>,
    val content: VideoNavigationAction,
) : (VideoUiState, Composer, Int) -> Unit {

    override fun invoke(state: VideoUiState, composer: Composer, n: Int) {
        val abroadImage = state.abroadImage
        val composerImpl = composer as r_2
        composerImpl.P(-1215133986)
        // The banner is drawn only when abroadImage is non-null, but p(false) sits outside the
        // check, so the group closes in both cases.
        if (abroadImage != null) {
            AppTheme.BannerImage(abroadImage, b0_2.c(target, 1.0f), composerImpl, 0)
        }
        composerImpl.p(false)
        val list = state.videosTv
        // When videosTv is null nothing more is emitted, and the screen shows at most the banner.
        if (list != null) {
            // h.b fills both the home and slider positions that ScreenLambda fills from state, and
            // liveRefreshing is passed as false.
            val emptyList = h.b
            composerImpl.P(946917410)
            val changed = composerImpl.h(callback)
            var rememberedValue: Any? = composerImpl.G()
            val empty = m_2.a
            if (changed || rememberedValue === empty) {
                val onRefresh = callback::onRefresh
                composerImpl.Z(onRefresh)
                rememberedValue = onRefresh
            }
            val refresh = rememberedValue as KFunction0<Unit>
            composerImpl.p(false)
            composerImpl.P(946907888)
            var itemCallback: Any? = composerImpl.G()
            // Unlike the refresh reference, this slot has no change check, so a single
            // DefaultCallback(0) is created on the first pass and kept from then on.
            if (itemCallback === empty) {
                itemCallback = DefaultCallback(0)
                composerImpl.Z(itemCallback)
            }
            val itemHandler = itemCallback as Function1<*, *>
            composerImpl.p(false)
            DetailPreviewHost.ContentList(
                false,
                emptyList,
                refresh,
                itemHandler,
                navigation,
                onClick,
                content,
                emptyList,
                list,
                null,
                composerImpl,
                12586038
            )
        }
    }
}

/**
 * Runs a navigation effect for the splash state and renders K_2.n with the three lambdas only when
 * an update is present.
 */
class SplashScreenLambda(
    val target: () -> Unit,
    val navigation: () -> Unit,
    val content: () -> Unit,
    val onClick: Function1<*, *>,
    val callback: Function1<*, *>,
) : (SplashUiState, Composer, Int) -> Unit {

    override fun invoke(state: SplashUiState, composer: Composer, n: Int) {
        val animationHandlers = androidx.compose.runtime.d_2.P(target, composer)
        val shouldShowDialog: Boolean = state.update != null
        val composerImpl = composer as r_2
        composerImpl.P(-180114415)
        // The non-short-circuit or runs both h and f on every pass. The effect is rebuilt when
        // either the state or the d_2.P result changes.
        val changed = composerImpl.h(state) or composerImpl.f(animationHandlers)
        var rememberedValue: Any? = composerImpl.G()
        if (changed || rememberedValue === m_2.a) {
            rememberedValue = NavigateToMainEffect(state, animationHandlers, null)
            composerImpl.Z(rememberedValue)
        }
        val effect = rememberedValue as Function2<*, *, *>
        composerImpl.p(false)

        // Keyed on whether an update is available.
        androidx.compose.runtime.d_2.f(effect, composerImpl, shouldShowDialog)
        if (state.update != null) {
            // The incoming int is shifted left three bits and masked with 112, which keeps bits 4
            // to 6. For example, n = 5 gives 40 & 112 = 32, and n = 14 gives 112.
            K_2.n(
                navigation,
                state,
                content,
                target,
                onClick,
                callback,
                composerImpl,
                ((n shl 3) and 112)
            )
        }
    }
}
