/*
 * Re-invokes one of three detail composables with a captured value and the Composer passed to
 * invoke(). Variant 0 draws DetailLabel from a String, variant 1 draws DetailScreen from a
 * DetailUiState, and any other variant hands a ComposableLambdaImpl to LambdaHost.Content. Every
 * branch only casts the second argument to Integer, then ORs 1 into the stored changed flags and
 * passes them through updateChangedFlags before the call.
 */
package com.valrino.feature.detail.ui.tv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.player.PlayerComposablesKt;
import app.player.PlayerControlsLayoutKt;
import app.ui.LambdaHost;

import com.valrino.feature.detail.model.DetailUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailComposableWrapper implements Function2 {

    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;

    public final Object value;

    public final int changedFlags;

    /**
     * The value's type must match the variant, because the chosen branch casts it: String for 0,
     * DetailUiState for 1, ComposableLambdaImpl otherwise.
     */
    public DetailComposableWrapper(int changedFlags, int variant, Object value) {
        this.variant = variant;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                ((Integer) p2).getClass();
                // ORing 1 sets the lowest bit before updateChangedFlags derives the flags for this
                // call; for example, stored flags 6 become 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlayerControlsLayoutKt.DetailLabel((String) this.value, (Composer) p1, flags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlayerComposablesKt.DetailScreen((DetailUiState) this.value, (Composer) p1, flags2);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LambdaHost.Content((ComposableLambdaImpl) this.value, (Composer) p1, flags3);
                return Unit.INSTANCE;
        }
    }
}
