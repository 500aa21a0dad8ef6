/*
 * Replays one N_2.f call with the stored title resource, selection flag, callbacks and modifier,
 * using the composer given to invoke.
 */
package com.valrino.feature.player.ui.mobile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.collections.N_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSectionContent implements Function2 {
    public final int $$changed;
    public final boolean $selected;
    public final int $titleRes;
    public final Function0 $onDismiss;
    public final Function1 $onSelect;
    public final Modifier $modifier;

    /**
     * The constructor order differs from the N_2.f argument order: selected moves to second place
     * and modifier comes before onSelect. Reordering either side means checking it against the
     * other.
     */
    public ListSectionContent(int titleRes, int changed, Function0 onDismiss, Function1 onSelect, Modifier modifier, boolean selected) {
        this.$titleRes = titleRes;
        this.$selected = selected;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$onSelect = onSelect;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The lowest bit of changed is set before d_2.W, so 0 becomes 1.
        N_2.f(this.$titleRes, this.$selected, this.$onDismiss, this.$modifier, this.$onSelect, (Composer) p0, d_2.W(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
