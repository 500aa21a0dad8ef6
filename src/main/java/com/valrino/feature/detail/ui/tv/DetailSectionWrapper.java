/*
 * Replays one of three section composables: variant 0 calls DetailTitle with a Modifier, variant 1
 * delegates to ClarityContent, and variant 2 calls OptionItem with a Function1. Each constructor
 * fixes its own variant. The Object payload field holds the Modifier, the arbitrary data or the
 * callback that the matching branch casts back.
 */
package com.valrino.feature.detail.ui.tv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.player.PlayerComposablesKt;
import app.player.PlayerControlsLayoutKt;

import com.valrino.feature.shared.model.ClarityDataKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailSectionWrapper implements Function2 {

    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;

    public final String text;

    public final int value;

    public final Object payload;

    public final int changedFlags;

    /**
     * Java picks the most specific constructor, so this overload wins over the Object-typed one
     * whenever the third argument is statically a Modifier.
     */
    public DetailSectionWrapper(int value, int changedFlags, Modifier payload, String text) {
        this.variant = 0;
        this.text = text;
        this.value = value;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                ((Integer) p2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlayerComposablesKt.DetailTitle(this.text, this.value, (Modifier) this.payload, (Composer) p1, flags);
                return Unit.INSTANCE;
            case 1:
                // This branch skips the Integer cast and the flag update. It passes the raw
                // changed flags and second argument to ClarityContent and returns whatever
                // ClarityContent returns.
                return ClarityDataKt.ClarityContent(this.text, this.payload, this.value, this.changedFlags, (Composer) p1, (Integer) p2);
            default:
                ((Integer) p2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlayerControlsLayoutKt.OptionItem(this.value, this.text, (Function1) this.payload, (Composer) p1, flags2);
                return Unit.INSTANCE;
        }
    }

    public DetailSectionWrapper(int value, String text, Function1 payload, int changedFlags) {
        this.variant = 2;
        this.value = value;
        this.text = text;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    /**
     * Reached when the third argument is not statically a Modifier, so even a Modifier held in an
     * Object-typed variable lands here as variant 1.
     */
    public DetailSectionWrapper(int value, int changedFlags, Object payload, String text) {
        this.variant = 1;
        this.text = text;
        this.payload = payload;
        this.value = value;
        this.changedFlags = changedFlags;
    }
}
