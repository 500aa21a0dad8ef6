/*
 * Bundles five untyped argument slots, a changed-bits value and a case id into one (Composer, Int)
 * callback, so a single class can re-run any of eleven different composable calls. Each secondary
 * constructor stores its typed arguments into the slots and fixes the case id, except one that
 * takes the id from its caller. When invoked, the callback derives an int from changedBits, then
 * the when on caseId casts the five slots back to the types its target needs and forwards them
 * with the received Composer. The slots keep no type information, so the constructor used and the
 * case id must agree, or a cast in invoke fails.
 */
package app.navigation.ui

import androidx.compose.foundation.layout.P
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import androidx.compose.ui.focus.r_2
import androidx.compose.ui.p_2
import androidx.lifecycle.a_2
import androidx.navigation.c0_2
import androidx.tv.material3.H_2
import androidx.work.impl.t
import category.CategoryScreens
import com.valrino.feature.category.viewmodel.CategoryViewModel
import com.valrino.feature.detail.viewmodel.DetailViewModel
import com.valrino.feature.home.viewmodel.HomeViewModel
import com.valrino.feature.video.viewmodel.VideoViewModel
import com.valrino.navigation.NavigationComponents
import com.valrino.navigation.NavigationRows
import com.valrino.navigation.NavigationScreens
import com.valrino.navigation.screen.Screen
import components.Buttons
import detail.DetailScreens
import items.ItemList
import kotlin.collections.K_2
import screens.AppState
import screens.DetailHandler
import screens.DetailRoute
import screens.MainNavigation
import screens.ScreenNavigation
import screens.ScreenState
import state.ViewState
import video.VideoArgs

/**
 * The primary constructor takes every slot as Any?, so any case id can be built directly, and any
 * id outside 0 to 9 falls to the else branch.
 */
class ScreenContentLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val changedBits: Int,
    val caseId: Int
): (Composer, Int) -> Unit {

    /**
     * Fixes caseId 9; the first parameter lands in secondArg and the fourth in firstArg, the slot
     * layout that branch 9 casts back.
     */
    constructor(
        secondArg: () -> Any?,
        thirdArg: String,
        fourthArg: r_2,
        firstArg: (Any?) -> Any?,
        fifthArg: p_2,
        changedBits: Int
    ) : this(firstArg, secondArg, thirdArg, fourthArg, fifthArg, changedBits, 9)

    /**
     * Fixes caseId 10, which no branch names, so invoke reaches the else branch, whose casts match
     * these slot types.
     */
    constructor(
        secondArg: () -> Any?,
        thirdArg: ItemList,
        fourthArg: ViewState,
        fifthArg: p_2,
        firstArg: (Any?) -> Any?,
        changedBits: Int
    ) : this(firstArg, secondArg, thirdArg, fourthArg, fifthArg, changedBits, 10)

    /**
     * The only typed constructor that takes caseId from its caller; its second parameter is stored
     * in thirdArg and its third in secondArg, so the id must select a branch whose casts accept
     * exactly this layout.
     */
    constructor(
        firstArg: (Any?) -> Any?,
        thirdArg: (Any?) -> Any?,
        secondArg: (Any?) -> Any?,
        fourthArg: AppState,
        fifthArg: a_2,
        changedBits: Int,
        caseId: Int
    ) : this(firstArg, secondArg, thirdArg, fourthArg as Any?, fifthArg, changedBits, caseId)

    /**
     * Fixes caseId 8; the route goes into secondArg and the callback into firstArg, the layout
     * branch 8 reads.
     */
    constructor(
        secondArg: DetailRoute,
        firstArg: (Any?) -> Any?,
        thirdArg: AppState,
        fourthArg: DetailHandler,
        fifthArg: DetailViewModel,
        changedBits: Int
    ) : this(firstArg, secondArg, thirdArg, fourthArg, fifthArg, changedBits, 8)

    /**
     * Fixes caseId 4; the callback is the third parameter but is stored in firstArg.
     */
    constructor(
        secondArg: String,
        thirdArg: H_2,
        firstArg: (Any?) -> Any?,
        fourthArg: p_2,
        fifthArg: androidx.compose.runtime.internal.d_2,
        changedBits: Int
    ) : this(firstArg, secondArg, thirdArg, fourthArg, fifthArg, changedBits, 4)

    /**
     * Fixes caseId 6, and is the only typed constructor that puts a String in firstArg.
     */
    constructor(
        firstArg: String,
        secondArg: ItemList,
        thirdArg: (Any?) -> Any?,
        fourthArg: p_2,
        fifthArg: (Any?, Any?) -> Any?,
        changedBits: Int
    ) : this(firstArg, secondArg, thirdArg, fourthArg, fifthArg, changedBits, 6)

    /**
     * p1 is forwarded unchanged as every callee's Composer; p2 is never read, and the int passed
     * on comes from changedBits instead.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Sets bit 0 of changedBits before handing it to d_2.W: changedBits 6 becomes 7, while 7
        // stays 7; the result is the last argument of every call below.
        val changedIntFlag = d_2.W(changedBits or 1)
        // The case id selects which composable is called again with the captured arguments.
        when(caseId) {
            // Reads the slots in order but passes screenState between the two actions, so call
            // order differs from slot order.
            0 -> {
                val firstAction = firstArg as ((Any?) -> Any?)
                val secondAction = secondArg as ((Any?) -> Any?)
                val screenState = thirdArg as ScreenState
                val appState = fourthArg as AppState
                val viewModel = fifthArg as HomeViewModel
                NavigationScreens.homeScreen(firstAction, screenState, secondAction, appState, viewModel, p1, changedIntFlag)
            }
            // Slot order and argument order coincide for this call.
            1 -> {
                val action = firstArg as ((Any?) -> Any?)
                val videoArgs = secondArg as VideoArgs
                val screenState = thirdArg as ScreenState
                val modifier = fourthArg as p_2
                val viewModel = fifthArg as VideoViewModel
                K_2.o(action, videoArgs, screenState, modifier, viewModel, p1, changedIntFlag)
            }
            // Three slots hold actions and the fifth a c0_2; all are forwarded in slot order.
            2 -> {
                val firstAction = firstArg as ((Any?) -> Any?)
                val secondAction = secondArg as ((Any?) -> Any?)
                val thirdAction = thirdArg as ((Any?) -> Any?)
                val screen = fourthArg as Screen
                val navController = fifthArg as c0_2
                ScreenNavigation.installScreen(firstAction, secondAction, thirdAction, screen, navController, p1, changedIntFlag)
            }
            // Unlike branch 2, thirdArg must be a c0_2 and fifthArg a two-argument function.
            3 -> {
                val firstAction = firstArg as ((Any?) -> Any?)
                val secondAction = secondArg as ((Any?) -> Any?)
                val navController = thirdArg as c0_2
                val appState = fourthArg as AppState
                val content = fifthArg as ((Any?, Any?) -> Any?)
                MainNavigation.host(firstAction, secondAction, navController, appState, content, p1, changedIntFlag)
            }
            4 -> {
                val text = secondArg as String
                val item = thirdArg as H_2
                val action = firstArg as ((Any?) -> Any?)
                val modifier = fourthArg as p_2
                val content = fifthArg as androidx.compose.runtime.internal.d_2
                NavigationComponents.navigationItem(text, item, action, modifier, content, p1, changedIntFlag)
            }
            // Only branch whose fifth slot is a no-argument function passed as the last value.
            5 -> {
                val firstText = firstArg as String
                val modifier = secondArg as p_2
                val padding = thirdArg as P
                val secondText = fourthArg as String
                val onClick = fifthArg as (() -> Any?)
                NavigationScreens.labeledItem(firstText, modifier, padding, secondText, onClick, p1, changedIntFlag)
            }
            6 -> {
                val title = firstArg as String
                val items = secondArg as ItemList
                val action = thirdArg as ((Any?) -> Any?)
                val modifier = fourthArg as p_2
                val content = fifthArg as ((Any?, Any?) -> Any?)
                NavigationRows.itemSection(title, items, action, modifier, content, p1, changedIntFlag)
            }
            // Same layout as branch 0, except fifthArg must be a CategoryViewModel; a
            // HomeViewModel stored under this id fails at that cast.
            7 -> {
                val firstAction = firstArg as ((Any?) -> Any?)
                val screenState = thirdArg as ScreenState
                val secondAction = secondArg as ((Any?) -> Any?)
                val appState = fourthArg as AppState
                val viewModel = fifthArg as CategoryViewModel
                CategoryScreens.categoryScreen(firstAction, screenState, secondAction, appState, viewModel, p1, changedIntFlag)
            }
            8 -> {
                val route = secondArg as DetailRoute
                val action = firstArg as ((Any?) -> Any?)
                val appState = thirdArg as AppState
                val handler = fourthArg as DetailHandler
                val viewModel = fifthArg as DetailViewModel
                DetailScreens.detailScreen(route, action, appState, handler, viewModel, p1, changedIntFlag)
            }
            9 -> {
                val onClick = secondArg as (() -> Any?)
                val text = thirdArg as String
                val focusRequester = fourthArg as r_2
                val action = firstArg as ((Any?) -> Any?)
                val modifier = fifthArg as p_2
                Buttons.textButton(onClick, text, focusRequester, action, modifier, p1, changedIntFlag)
            }
            else -> {
                // Reached for caseId 10 from its constructor and for any id outside 0 to 9; the
                // action is read from firstArg but passed fifth.
                val onClick = secondArg as (() -> Any?)
                val items = thirdArg as ItemList
                val viewState = fourthArg as ViewState
                val modifier = fifthArg as p_2
                val action = firstArg as ((Any?) -> Any?)
                t.i(onClick, items, viewState, modifier, action, p1, changedIntFlag)
            }
        }
    }
}
