/*
 * Runs one of two actions on the held PlayerViewModel, picked by the int fixed at construction,
 * each time invoke is called, and returns Unit from both branches. One branch rewrites the current
 * UI state; the other calls x1 on the player held by the view model's controller.
 */
package com.valrino.feature.player.viewmodel;

import com.norbevex.common.model.State;
import com.norbevex.common.model.StateKt;

import com.valrino.feature.player.state.AparatPlayerUiState;

import kotlinx.coroutines.flow.A0_2;

import kotlin.Unit;

public final class PlayerActionDispatcher implements H6.a_2 {
    public final int action;
    public final PlayerViewModel viewModel;

    public PlayerActionDispatcher(PlayerViewModel playerViewModel, int action) {
        this.action = action;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke() {
        // Action 0 updates the UI state; any other action is forwarded to the player.
        switch (this.action) {
            case 0: {
                PlayerViewModel playerViewModel = this.viewModel;
                // The state is read through stateHolder.flow but written to mutableState. If
                // getData returns null, nothing is written. The copy is built from the current
                // data with its sixth boolean argument set to true.
                AparatPlayerUiState aparatPlayerUiState = (AparatPlayerUiState) ((State) ((A0_2) playerViewModel.stateHolder.flow)
                        .getValue()).getData();
                if (aparatPlayerUiState != null) {
                    State.Success success = StateKt.toSuccess(AparatPlayerUiState.copy(aparatPlayerUiState, null, null, false, false, false, true, null, null, 7935));
                    playerViewModel.mutableState.j(success);
                }
                return Unit.INSTANCE;
            }
            default:
                this.viewModel.controller.player.x1();
                return Unit.INSTANCE;
        }
    }
}
