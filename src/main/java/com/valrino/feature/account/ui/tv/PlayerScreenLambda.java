/*
 * Dispatches a two-argument call to one of four screen functions, picked by kind, using two
 * untyped stored objects whose meaning depends on that kind. In every branch the first argument is
 * cast to n_2, the stored changed value with its lowest bit set goes through d_2.W, and Unit is
 * returned.
 */
package com.valrino.feature.account.ui.tv;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.p_2;

import navigation.AppNavController;

import errors.AppError;

import com.valrino.feature.account.viewmodel.StartupViewModel;
import com.valrino.feature.player.state.PlayerUiState;
import com.valrino.navigation.AppTheme;
import com.valrino.tv.ui.player.PlayerActivity;

import composables.PlayerControlsLayoutKt;

import kotlin.Unit;

public final class PlayerScreenLambda implements H6.n_2 {

    public final int kind;

    /**
     * A StartupViewModel for kind 0, a p_2 for kind 1 and a PlayerActivity for every other kind; a
     * mismatched object makes the cast throw ClassCastException.
     */
    public final Object receiver;

    /**
     * An AppNavController for kind 0, an H6.k_2 for kind 1, a PlayerUiState for kind 2 and an
     * AppError for any other kind.
     */
    public final Object argument;

    public final int changed;

    /**
     * The parameter order differs from the field order: receiver, changed, kind, then argument.
     */
    public PlayerScreenLambda(Object receiver, int changed, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    StartupViewModel vm = (StartupViewModel) this.receiver;
                    int changedFlags = this.changed;
                    AppNavController navController = (AppNavController) this.argument;
                    AppTheme.startupScreen(vm, navController, (n_2) p1, d_2.W(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    p_2 modifier = (p_2) this.receiver;
                    int changedFlags = this.changed;
                    H6.k_2 onVideoClick = (H6.k_2) this.argument;
                    PlayerControlsLayoutKt.bottomControls(modifier, onVideoClick, (n_2) p1, d_2.W(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PlayerUiState state = (PlayerUiState) this.argument;
                    int changedFlags = this.changed;
                    PlayerActivity activity = (PlayerActivity) this.receiver;
                    int defaultValue = PlayerActivity.DEFAULT_VALUE;
                    activity.ScreenContent(state, (n_2) p1, d_2.W(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            // Every kind other than 0, 1 and 2 lands here, so callers must pair such kinds with an
            // AppError argument and a PlayerActivity receiver.
            default:
                {
                    AppError error = (AppError) this.argument;
                    int changedFlags = this.changed;
                    PlayerActivity activity = (PlayerActivity) this.receiver;
                    int defaultValue = PlayerActivity.DEFAULT_VALUE;
                    activity.RefreshContent(error, (n_2) p1, d_2.W(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
