/*
 * Replays one of three detail composables against the Composer given to invoke(), using a captured
 * DetailUiState and Modifier. Variant 0 calls DetailHeader, 1 calls DetailInfo, and any other
 * value calls DetailActions. Every branch only casts the second argument to Integer and rebuilds
 * the stored changed flags the same way.
 */
package com.valrino.feature.detail.ui.tv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.player.PlayerComposablesKt;

import com.valrino.feature.detail.model.DetailUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailScreenWrapper implements Function2 {

    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;

    public final DetailUiState state;

    public final Modifier modifier;

    public final int changedFlags;

    /**
     * The variant is supplied by the caller, and any value other than 0 or 1 selects
     * DetailActions.
     */
    public DetailScreenWrapper(DetailUiState state, Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                ((Integer) p2).getClass();
                // Bit 0 is set before updateChangedFlags; for example, stored flags 2 become 3.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlayerComposablesKt.DetailHeader(this.state, this.modifier, (Composer) p1, flags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlayerComposablesKt.DetailInfo(this.state, this.modifier, (Composer) p1, flags2);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlayerComposablesKt.DetailActions(this.state, this.modifier, (Composer) p1, flags3);
                return Unit.INSTANCE;
        }
    }
}
