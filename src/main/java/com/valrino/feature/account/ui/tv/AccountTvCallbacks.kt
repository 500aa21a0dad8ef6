/*
 * Dispatches one-argument callbacks on a selector fixed at construction. Each branch casts its
 * argument to the type it expects, so a mismatched or null argument makes the cast throw, and then
 * reads or writes the shared MutableState. Instances built over the same state can cooperate, for
 * example one storing a player session that another later stops.
 */
package com.valrino.feature.account.ui.tv

import accountstate.AccountActionEvent
import accountstate.AccountEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import com.valrino.feature.player.state.PlayerEvent
import com.valrino.tv.ui.player.PlayerActivity
import palette.AccentColor
import playback.PlayerController
import playback.PlayerSession

class AccountTvCallbacks(
	private val state: MutableState<Any?>,
	private val selector: Int
) : (Any?) -> Unit {

	override fun invoke(p1: Any?) {
		when (selector) {
			0 -> {
				val event = p1 as AccountEvent
				if (event is AccountActionEvent) {
					state.value = true
				}
			}
			1 -> {
				val scope = p1 as DrawScope
				// Here the state must hold a List<Path>, and each path is filled with AccentColor
				// in list order.
				for (selection in state.value as List<Path>) {
					scope.drawPath(selection, AccentColor, style = Fill)
				}
			}
			2 -> {
				val value = p1 as Boolean
				state.value = value
			}
			3 -> {
				val event = p1 as PlayerEvent
				// Any event other than Stop throws, so this branch only handles Stop.
				if (event != PlayerEvent.Stop) {
					throw NoWhenBranchMatchedException()
				}
				// A null session stops nothing, and a non-null one must also be a
				// PlayerController.
				val phase2State = state.value as PlayerSession?
				if (phase2State != null) {
					(phase2State as PlayerController).player.stop()
				}
			}
			4 -> {
				val session = p1 as PlayerSession
				state.value = session
			}
			else -> {
				val value = p1 as Boolean
				// The value is read but not used.
				PlayerActivity.playerFlags
				state.value = value
			}
		}
	}
}
