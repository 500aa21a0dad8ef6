/*
 * Runs a one-argument callback bound to a receiver, with the index field picking one of many
 * actions. These cover route navigation, queuing callbacks on a Compose view, moving focus between
 * Compose and embedded Android views, updating view model state, launching intents or an APK
 * install, and choosing an image source for cropping. Each branch casts the inherited receiver and
 * the argument to the types its index expects, so a mismatched pair throws ClassCastException.
 * Most branches return Unit, but index 6 returns a Boolean and indices 7 and 8 return a focus
 * result. Index 18 builds a second instance with index 17 to launch through an activity's
 * launcher.
 */
package app.navigation

import accountui.AboutUsHeader
import accountui.AppHeader
import accountui.NotificationsHeader
import accountui.ProfileUiState
import accountui.UserNameUiState
import accountui.ValidationResult
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.G_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.t
import androidx.core.content.FileProvider
import androidx.lifecycle.V_2
import androidx.navigation.A_2
import com.norbevex.common.model.State
import com.norbevex.common.model.toSuccess
import com.valrino.core.model.Language
import com.valrino.domain.user.model.UserNameState
import com.valrino.feature.account.viewmodel.ProfileViewModel
import com.valrino.feature.account.viewmodel.UserNameViewModel
import com.valrino.feature.player.state.PlayerUiState
import com.valrino.feature.player.state.ReadyState
import com.valrino.feature.player.viewmodel.PlayerViewModel
import com.valrino.feature.splash.viewmodel.SplashViewModel
import com.valrino.feature.splash.viewmodel.StartDownloadAction
import com.valrino.navigation.NavigationRoutes
import com.valrino.tv.ui.main.TvActivity
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.u_2
import errors.HttpErrorMessages
import java.io.File
import kotlin.collections.K_2
import kotlin.collections.N_2
import kotlinx.coroutines.b0_2
import kotlinx.coroutines.flow.A0_2
import launcher.ResultLauncher
import uris.FileUris

/**
 * The arity, receiver, owner, name, signature and flags go to the superclass unchanged; invoke
 * reads only index and the inherited receiver.
 */
class CallbackReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val index: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, boundReceiver, name, signature), (Any?) -> Any? {

    /**
     * Indices 0 to 23 have their own branches, and any other value reaches the last branch, which
     * needs a b0_2 receiver and a Throwable argument.
     */
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            // Indices 0 to 4 and 16 all send the string to NavigationRoutes.navigate on the bound
            // receiver.
            0 -> {
                NavigationRoutes.navigate(receiver as A_2, arg as String)
                Unit
            }
            1 -> {
                NavigationRoutes.navigate(receiver as A_2, arg as String)
                Unit
            }
            2 -> {
                NavigationRoutes.navigate(receiver as A_2, arg as String)
                Unit
            }
            3 -> {
                NavigationRoutes.navigate(receiver as A_2, arg as String)
                Unit
            }
            4 -> {
                NavigationRoutes.navigate(receiver as A_2, arg as String)
                Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = arg as () -> Unit
                val pending = (receiver as AndroidComposeView).F0
                // b is called only when i returns false for this same callback, so the check must
                // come before the add; the result is Unit either way.
                if (!pending.i(callback)) {
                    pending.b(callback)
                }
                Unit
            }
            6 -> {
                val direction = (arg as androidx.compose.ui.focus.c_2).a
                val composeView = receiver as AndroidComposeView
                var rect: Rect? = null
                var moved = false
                // Directions 7 and 8 skip the search entirely, so moved stays false and this
                // branch returns false.
                if (!androidx.compose.ui.focus.c_2.a(direction, 7) && !androidx.compose.ui.focus.c_2.a(direction, 8)) {
                    // A direction for which L returns null throws here rather than falling back to
                    // a default, unlike index 8.
                    val androidDirection = androidx.compose.ui.focus.a_2.L(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val focusedBounds = composeView.B()
                    // When bounds for the focused node exist, the search starts from that rect;
                    // otherwise it starts from the Android view that currently holds focus.
                    if (focusedBounds != null) {
                        rect = G_2.F(focusedBounds)
                    }
                    val finder = FocusFinder.getInstance()
                    val next: View? = if (rect == null) {
                        finder.findNextFocus(composeView, composeView.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(composeView, rect, androidDirection)
                    }
                    // moved becomes true only when a candidate view is found and G reports success
                    // for it.
                    if (next != null) {
                        moved = androidx.compose.ui.focus.a_2.G(next, androidDirection, rect)
                    }
                }
                moved
            }
            7 -> {
                val direction = (arg as androidx.compose.ui.focus.c_2).a
                val holder = receiver as t
                val view = androidx.compose.ui.viewinterop.o_2.e(holder)
                val result: androidx.compose.ui.focus.r_2
                // If the embedded view or one of its descendants already has focus, b is returned
                // without requesting anything; otherwise G is tried with the bounds from o_2.d,
                // giving b on success and c on failure.
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = K_2.h0(holder).focusOwner
                    val hostView = K_2.h0(holder) as View
                    result = if (androidx.compose.ui.focus.a_2.G(
                            view,
                            androidx.compose.ui.focus.a_2.L(direction),
                            androidx.compose.ui.viewinterop.o_2.d(focusOwner, hostView, view),
                        )
                    ) androidx.compose.ui.focus.r_2.b else androidx.compose.ui.focus.r_2.c
                } else {
                    result = androidx.compose.ui.focus.r_2.b
                }
                result
            }
            8 -> {
                val direction = (arg as androidx.compose.ui.focus.c_2).a
                val holder = receiver as t
                val view = androidx.compose.ui.viewinterop.o_2.e(holder)
                val result: androidx.compose.ui.focus.r_2
                // A view that holds no focus has nothing to move out of, so b is returned at once.
                if (!view.hasFocus()) {
                    result = androidx.compose.ui.focus.r_2.b
                } else {
                    val focusOwner = K_2.h0(holder).focusOwner
                    val hostView = K_2.h0(holder) as View
                    // A view that is not a group has no children to search, so focus goes straight
                    // to the host view, and a refusal throws instead of returning a result.
                    if (view !is ViewGroup) {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        result = androidx.compose.ui.focus.r_2.b
                    } else {
                        val bounds = androidx.compose.ui.viewinterop.o_2.d(focusOwner, hostView, view)
                        // 130 is View.FOCUS_DOWN, used when the direction has no Android equivalent
                        val androidDirection = androidx.compose.ui.focus.a_2.L(direction) ?: 130
                        val finder = FocusFinder.getInstance()
                        // The search inside the host view group starts from holder.n when it is
                        // set, else from the view's bounds.
                        val focused = holder.n
                        val next: View? = if (focused != null) {
                            finder.findNextFocus(hostView as ViewGroup, focused, androidDirection)
                        } else {
                            finder.findNextFocusFromRect(hostView as ViewGroup, bounds, androidDirection)
                        }
                        // Focus moves to the found view with result c only when o_2.c accepts it;
                        // in every other case the host view is asked to take focus, as in the
                        // non-group path.
                        if (next != null && androidx.compose.ui.viewinterop.o_2.c(view, next)) {
                            next.requestFocus(androidDirection, bounds)
                            result = androidx.compose.ui.focus.r_2.c
                        } else {
                            if (!hostView.requestFocus()) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            result = androidx.compose.ui.focus.r_2.b
                        }
                    }
                }
                result
            }
            9 -> {
                val state = arg as UserNameState
                val viewModel = receiver as UserNameViewModel
                // Retries until the new state is swapped in atomically
                do {
                    val flow = viewModel.mutableState
                    // expected is re-read on each attempt, so when i fails because the value
                    // changed meanwhile, the whole state is rebuilt from the fresh value.
                    val expected = flow.value
                    val uiState = UserNameViewModel.orDefault((expected as State<*>).data as UserNameUiState?)
                    val isError = state.isError
                    val httpError = state.httpError
                    // The reason prefers the resolved HTTP error message over state.description,
                    // while the field is carried over from the previous validation.
                    val reason = if (httpError != null) {
                        HttpErrorMessages.resolve(httpError, viewModel.context()).message
                    } else {
                        state.description
                    }
                    val field = uiState.validation.field
                    val validation = ValidationResult(reason, isError, field)
                } while (!flow.i(expected, uiState.copy(isValidating = state.validating, validation = validation).toSuccess()))
                Unit
            }
            10 -> {
                val checked = arg as Boolean
                val viewModel = receiver as ProfileViewModel
                val data = ((viewModel.state.a as A0_2<*>).value as State<*>).data as ProfileUiState?
                if (data != null) {
                    val notificationsToggle = data.notificationsHeader.onCheckedChange
                    val notificationsHeader = NotificationsHeader(notificationsToggle, checked)
                    val appToggle = data.appHeader.onCheckedChange
                    val appHeader = AppHeader(appToggle, checked)
                    val aboutUsToggle = data.aboutUsHeader.onCheckedChange
                    viewModel.dispatch(
                        data.copy(
                            notificationsHeader = notificationsHeader,
                            appHeader = appHeader,
                            aboutUsHeader = AboutUsHeader(aboutUsToggle, checked),
                        ),
                    )
                }
                Unit
            }
            // Indices 11, 12 and 13 each update one header's checked value in the same way,
            // leaving the other two headers as they were.
            11 -> {
                val checked = arg as Boolean
                val viewModel = receiver as ProfileViewModel
                val data = ((viewModel.state.a as A0_2<*>).value as State<*>).data as ProfileUiState?
                if (data != null) {
                    val notificationsToggle = data.notificationsHeader.onCheckedChange
                    viewModel.dispatch(data.copy(notificationsHeader = NotificationsHeader(notificationsToggle, checked)))
                }
                Unit
            }
            12 -> {
                val checked = arg as Boolean
                val viewModel = receiver as ProfileViewModel
                val data = ((viewModel.state.a as A0_2<*>).value as State<*>).data as ProfileUiState?
                if (data != null) {
                    val appToggle = data.appHeader.onCheckedChange
                    viewModel.dispatch(data.copy(appHeader = AppHeader(appToggle, checked)))
                }
                Unit
            }
            13 -> {
                val checked = arg as Boolean
                val viewModel = receiver as ProfileViewModel
                val data = ((viewModel.state.a as A0_2<*>).value as State<*>).data as ProfileUiState?
                if (data != null) {
                    val aboutUsToggle = data.aboutUsHeader.onCheckedChange
                    viewModel.dispatch(data.copy(aboutUsHeader = AboutUsHeader(aboutUsToggle, checked)))
                }
                Unit
            }
            14 -> {
                val language = arg as Language
                val viewModel = receiver as PlayerViewModel
                val data = ((viewModel.state.a as A0_2<*>).value as State<*>).data as PlayerUiState?
                if (data != null) {
                    val readyState = ReadyState(false)
                    val mediaLink = language.mediaLink ?: ""
                    val statLink = language.statLink ?: ""
                    val success = data.copy(
                        language = language,
                        readyState = readyState,
                        widget = data.widget.copy("", statLink, mediaLink),
                    ).toSuccess()
                    viewModel.mutableState.j(success)
                }
                Unit
            }
            15 -> {
                val url = arg as String
                val viewModel = receiver as SplashViewModel
                // currentUrl is assigned before the launch, so it already holds url by the time
                // StartDownloadAction is handed to the coroutine call.
                viewModel.currentUrl = url
                kotlinx.coroutines.A_2.t(V_2.j(viewModel), null, null, StartDownloadAction(viewModel, url, null), 3)
                Unit
            }
            16 -> {
                NavigationRoutes.navigate(receiver as A_2, arg as String)
                Unit
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as ResultLauncher<Intent>).launch(arg as Intent)
                Unit
            }
            18 -> {
                val file = arg as File
                val activity = receiver as TvActivity
                // Wraps activity.launcher in a new instance with index 17, so launch.invoke
                // reaches ResultLauncher.launch through the branch above.
                val launch = CallbackReference(
                    1,
                    activity.launcher,
                    ResultLauncher::class.java,
                    "launch",
                    "launch(Ljava/lang/Object;)V",
                    0,
                    17,
                )
                val sdk = Build.VERSION.SDK_INT
                // From API 26, a missing install permission sends the user to this package's
                // unknown-sources settings instead, and in that call the file is not opened at
                // all.
                if (sdk >= 26 && !activity.packageManager.canRequestPackageInstalls()) {
                    val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES")
                        .setData(Uri.parse("package:" + activity.packageName))
                    launch.invoke(intent)
                } else {
                    // Above API 23 the file is exposed through FileProvider, whose authority
                    // string must match a provider declared for the app; older versions use a
                    // plain file URI.
                    val uri: Uri = if (sdk > 23) {
                        FileProvider.getUriForFile(activity.applicationContext, "com.valrino.tv" + ".provider", file)
                    } else {
                        Uri.fromFile(file)
                    }
                    val intent = Intent("android.intent.action.VIEW", uri)
                    intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", false)
                    // setDataAndType replaces the data set by the constructor with the same URI
                    // and adds the APK MIME type.
                    intent.setDataAndType(uri, "application/vnd.android.package-archive")
                    // setFlags replaces every existing flag, so addFlags has to come after it or
                    // its bit would be lost.
                    intent.setFlags(268468224)
                    intent.addFlags(1)
                    activity.startActivity(intent)
                }
                Unit
            }
            // Indices 19, 20 and 21 make the same N_2.V call with the context receiver and the
            // string argument.
            19 -> {
                N_2.V(receiver as Context, arg as String)
                Unit
            }
            20 -> {
                N_2.V(receiver as Context, arg as String)
                Unit
            }
            21 -> {
                N_2.V(receiver as Context, arg as String)
                Unit
            }
            22 -> {
                val language = arg as Language
                val viewModel = receiver as PlayerViewModel
                val data = ((viewModel.state.a as A0_2<*>).value as State<*>).data as PlayerUiState?
                if (data != null && language.mediaLink != null) {
                    val readyState = ReadyState(false)
                    val mediaLink = language.mediaLink ?: ""
                    val statLink = language.statLink ?: ""
                    val updated = data.copy(
                        language = language,
                        readyState = readyState,
                        widget = data.widget.copy("", statLink, mediaLink),
                    )
                    viewModel.mutableState.j(updated.toSuccess())
                    viewModel.updateWidget(updated.widget)
                }
                Unit
            }
            23 -> {
                val source = arg as u_2
                val activity = receiver as CropImageActivity
                when (source.ordinal) {
                    0 -> {
                        val file = File.createTempFile("tmp_image_file", ".png", activity.cacheDir)
                        file.createNewFile()
                        file.deleteOnExit()
                        val uri = FileUris.uriForFile(activity, file)
                        activity.E = uri
                        activity.G.a(uri)
                    }
                    1 -> activity.F.a("image/*")
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> {
                (receiver as b0_2).c(arg as Throwable)
                Unit
            }
        }
    }
}
