/*
 * Copies a value from player events into a PlayerViewModel's UI state. Only events of type P2.a_2
 * are handled, and the method silently ignores every other event.
 */
package com.valrino.feature.player.viewmodel;

import com.norbevex.common.model.State;
import com.norbevex.common.model.StateKt;

import com.valrino.feature.player.state.AparatPlayerUiState;

import kotlinx.coroutines.flow.A0_2;

public final class PlayerEventHandler implements P2.d_2 {
    public final PlayerViewModel viewModel;

    public PlayerEventHandler(PlayerViewModel playerViewModel) {
        this.viewModel = playerViewModel;
    }

    @Override
    public final void a(P2.c_2 playerEvent) {
        if (playerEvent instanceof P2.a_2) {
            PlayerViewModel playerViewModel = this.viewModel;
            AparatPlayerUiState aparatPlayerUiState = (AparatPlayerUiState) ((State) ((A0_2) playerViewModel.stateHolder.flow).getValue()).getData();
            if (aparatPlayerUiState != null) {
                // The event's a field becomes the copy's fourth boolean argument. When the current
                // State holds no data, no Success is published, so the event is dropped.
                State.Success success = StateKt.toSuccess(AparatPlayerUiState.copy(aparatPlayerUiState, null, null, false, ((P2.a_2) playerEvent).a, false, false, null, null, 8175));
                playerViewModel.mutableState.j(success);
            }
        }
    }
}
