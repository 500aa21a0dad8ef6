/*
 * Holds every argument of one DetailPreviewKt.DetailPreview call so that call can be repeated
 * later with whatever composer is supplied then. invoke casts its first argument to Composer,
 * ignores the second, and forwards the stored values in the same order the constructor takes them.
 */
package com.valrino.feature.player.ui.mobile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;
import com.valrino.navigation.DetailPreviewKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import playback.TrackParams;

public final class DetailPreviewContent implements Function2 {
    public final ImmutableList $categories;
    public final int $$changed;
    public final boolean $selected;
    public final TrackParams $params;
    public final Function0 $onDismiss;
    public final Function1 $onSelect;
    public final Modifier $modifier;

    public DetailPreviewContent(boolean selected, ImmutableList categories, TrackParams params, Function1 onSelect, Modifier modifier, Function0 onDismiss, int changed) {
        this.$selected = selected;
        this.$categories = categories;
        this.$params = params;
        this.$onSelect = onSelect;
        this.$modifier = modifier;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The stored changed value goes to d_2.W with its lowest bit set, so 6 becomes 7 and 7
        // stays 7; every other field passes through unchanged.
        DetailPreviewKt.DetailPreview(this.$selected, this.$categories, this.$params, this.$onSelect, this.$modifier, this.$onDismiss, (Composer) p0, d_2.W(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
