/*
 * Keeps the arguments of one TrackListKt.TrackList call, starting with the int kind, and replays
 * that call with the composer passed to invoke. The second argument of invoke is ignored.
 */
package com.valrino.feature.player.ui.mobile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;
import com.valrino.navigation.TrackListKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrackListContent implements Function2 {
    public final ImmutableList $categories;
    public final int $$changed;
    public final int $kind;
    public final boolean $selected;
    public final Function0 $onDismiss;
    public final Function1 $onSelect;
    public final Modifier $modifier;

    /**
     * The constructor order matches the TrackList argument order, so a new parameter has to go in
     * the same position on both.
     */
    public TrackListContent(int kind, boolean selected, Function1 onSelect, ImmutableList categories, Modifier modifier, Function0 onDismiss, int changed) {
        this.$kind = kind;
        this.$selected = selected;
        this.$onSelect = onSelect;
        this.$categories = categories;
        this.$modifier = modifier;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only the changed value is altered: its lowest bit is set, so 8 becomes 9, before d_2.W.
        TrackListKt.TrackList(this.$kind, this.$selected, this.$onSelect, this.$categories, this.$modifier, this.$onDismiss, (Composer) p0, d_2.W(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
