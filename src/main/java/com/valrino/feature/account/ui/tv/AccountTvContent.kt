/*
 * Supplies composable bodies for the account layout, the team list and the detail screen, chosen
 * by a selector fixed at construction. The four stored values are untyped, and each branch casts
 * them to what it needs when invoked, so a wrong combination fails only at call time. The
 * secondary constructor types its arguments for the else branch and fixes the selector at 3.
 * Branches that build callbacks keep them in replaceable groups and rebuild them only when their
 * inputs change.
 */
package com.valrino.feature.account.ui.tv

import accountslots.AccountAction
import accountslots.AccountSlots
import accountstate.AccountContentState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.g_2
import androidx.compose.ui.p_2
import androidx.compose.ui.platform.LocalContext
import callbacks.ActionCallbacks
import com.valrino.feature.account.viewmodel.AccountViewState
import com.valrino.feature.category.model.TeamUiState
import com.valrino.feature.detail.model.DetailUiState
import com.valrino.feature.detail.ui.tv.DetailContextAction
import com.valrino.navigation.AccountLayout
import com.valrino.navigation.TeamList
import components.EmptyMessage
import detailactions.DetailCallback
import detailactions.DetailController
import detailactions.DetailItemHandler
import detailactions.FocusHandler
import detailactions.NavigateCallback
import detailactions.TeamCallback
import detailscreen.DetailHeader
import detailscreen.MatchList
import strings.localizedString

class AccountTvContent(
	private val primary: Any?,
	private val uiState: Any?,
	private val secondary: Any?,
	callback: Any?,
	private val selector: Int
) : (Any?, Any?, Any?) -> Unit {

	/**
	 * The cast is checked at construction: a non-null callback that is not a function throws
	 * there, before any branch runs.
	 */
	private val callback: Function<*>? = callback as Function<*>?

	constructor(
		primary: DetailUiState,
		secondary: g_2,
		uiState: MutableState<*>,
		callback: () -> Unit
	) : this(primary, uiState, secondary, callback, 3)

	override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
		when (selector) {
			0 -> {
				val content = p1 as AccountContentState
				val composer = p2 as Composer
				(p3 as Number).toInt()
				// Both slots use fixed keys; secondary must be an AccountViewState, and p1 is the
				// content state.
				val composable2 = androidx.compose.runtime.internal.e_2.d(
					568414023,
					AccountSlots(secondary as AccountViewState, 5),
					composer
				)
				val composable = androidx.compose.runtime.internal.e_2.d(1718246310, AccountSlots(content, 6), composer)
				AccountLayout(primary as p_2?, composable2, composable, composer, 0x1b0, 0)
				val state = uiState as MutableState<Boolean>
				// Reading the MutableState during composition makes this branch recompose when the
				// flag flips, which adds or removes the second AccountLayout that hosts the
				// callback as an AccountAction.
				if (state.value) {
					AccountLayout(
						null,
						null,
						androidx.compose.runtime.internal.e_2.d(-1653921343, AccountSlots(callback as AccountAction, 7), composer),
						composer,
						0x180,
						3
					)
				}
			}
			1 -> {
				val teamUiState = p1 as TeamUiState
				val composer = p2 as Composer
				(p3 as Number).toInt()
				// Separate group keys for the empty and non-empty paths keep their remembered
				// slots apart when the list switches between them.
				if (teamUiState.items.isEmpty()) {
					composer.startReplaceableGroup(-186461136)
					val text = localizedString(2131886378, composer)
					EmptyMessage(text, null, null, composer, 0)
					composer.endReplaceableGroup()
				} else {
					composer.startReplaceableGroup(-186363176)
					val items = teamUiState.items
					val immutableList = kotlinx.collections.immutable.implementations.immutableList.h.b
					composer.startReplaceableGroup(1518011650)
					var onRetry: Any? = composer.rememberedValue()
					val y = Composer.Empty
					// onRetry is built only once, because it depends on nothing but a constant.
					if (onRetry == y) {
						onRetry = ActionCallbacks(24)
						composer.updateRememberedValue(onRetry)
					}
					val onRetry2 = onRetry as () -> Unit
					composer.endReplaceableGroup()
					val onAddToFollowListSmartCast = callback as NavigateCallback
					val uiStateSmartCast = uiState as TeamCallback
					val onNavigateToSmartCast = secondary as (Any?) -> Unit
					val onNavigate = primary as (Any?) -> Unit
					TeamList(
						false,
						immutableList,
						onRetry2,
						onNavigate,
						uiStateSmartCast,
						onNavigateToSmartCast,
						onAddToFollowListSmartCast,
						immutableList,
						items,
						null,
						composer,
						12583350
					)
					composer.endReplaceableGroup()
				}
			}
			2 -> {
				val state = p1 as DetailUiState
				val composer = p2 as Composer
				val i1 = (p3 as Number).toInt()
				val context = composer.consume(LocalContext)
				val matches = state.matches
				composer.startReplaceableGroup(-1236748193)
				// This local shadows the uiState field with its DetailController cast, and the
				// lines below use the local.
				val uiState = uiState as DetailController
				// changed compares the controller by equality, while changedInstance compares the
				// state by identity, so a new but equal DetailUiState still rebuilds the handler.
				val changed1 = composer.changed(uiState) or composer.changedInstance(state)
				var remembered = composer.rememberedValue()
				if (changed1 || remembered == Composer.Empty) {
					remembered = DetailItemHandler(4, uiState, state)
					composer.updateRememberedValue(remembered)
				}
				val onNavigateToTeam = remembered as (Any?) -> Unit
				composer.endReplaceableGroup()
				composer.startReplaceableGroup(-1236745678)
				// The context read above is an input here, so a new context rebuilds the second
				// action.
				val changed2 = composer.changedInstance(state) or composer.changedInstance(context) or composer.changed(uiState)
				var rememberedValue3 = composer.rememberedValue()
				if (changed2 || rememberedValue3 == Composer.Empty) {
					rememberedValue3 = DetailContextAction(state, context, uiState, 0)
					composer.updateRememberedValue(rememberedValue3)
				}
				val detailSubComposable = rememberedValue3 as () -> Unit
				composer.endReplaceableGroup()
				val onAddToFollowList = callback as DetailCallback
				// Only i1 and 14 is forwarded; for i1 = 20 this passes 4.
				MatchList(
					state,
					matches,
					primary as NavigateCallback,
					onNavigateToTeam,
					secondary as (Any?) -> Unit,
					detailSubComposable,
					onAddToFollowList,
					composer,
					i1 and 14
				)
			}
			else -> {
				val scope = p1 as LazyItemScope
				val composer = p2 as Composer
				val i1 = (p3 as Number).toInt()
				// Uses the same skip rule as the slot bodies in AccountTvComposables: for i1 = 16
				// the group is skipped while the composer is skipping.
				if ((i1 and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					composer.startReplaceableGroup(-764426951)
					val focusRequester = secondary as g_2
					val stateHolder = uiState as MutableState<*>
					// The focus handler is rebuilt when the focus requester instance or the state
					// holder changes; otherwise the remembered one is reused.
					val changed = composer.changedInstance(focusRequester) or composer.changed(stateHolder)
					var onRetry = composer.rememberedValue()
					val y = Composer.Empty
					if (changed || onRetry == y) {
						onRetry = FocusHandler(2, focusRequester, stateHolder)
						composer.updateRememberedValue(onRetry)
					}
					val onRetry2 = onRetry as () -> Unit
					composer.endReplaceableGroup()
					val composable = androidx.compose.runtime.internal.e_2.d(
						-1040103830,
						AccountSlots(primary as DetailUiState, 14),
						composer
					)
					// primary is cast once for the header slot and again here, so for this
					// selector it must be a DetailUiState.
					DetailHeader(primary as DetailUiState, onRetry2, callback as () -> Unit, composable, composer, 3072)
				}
			}
		}
	}
}
