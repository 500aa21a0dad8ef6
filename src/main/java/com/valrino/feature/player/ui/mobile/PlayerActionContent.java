/*
 * Keeps the inputs of one SpeedSheetKt.SpeedSheet call, with the float speed first, and repeats
 * that call with whatever composer invoke receives. The second argument of invoke is ignored.
 */
package com.valrino.feature.player.ui.mobile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import speed.SpeedSheetKt;

public final class PlayerActionContent implements Function2 {
    public final Modifier $actionModifier;
    public final ImmutableList $categories;
    public final int $$changed;
    public final float $speed;
    public final boolean $selected;
    public final Function0 $onDismiss;
    public final Function1 $onSelect;

    /**
     * Parameters are stored as given. actionModifier is the modifier handed to SpeedSheet, and
     * changed is the only value altered before the call.
     */
    public PlayerActionContent(float speed, boolean selected, Function1 onSelect, ImmutableList categories, Modifier actionModifier, Function0 onDismiss, int changed) {
        this.$speed = speed;
        this.$selected = selected;
        this.$onSelect = onSelect;
        this.$categories = categories;
        this.$actionModifier = actionModifier;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // changed | 1 sets the lowest bit, so 4 becomes 5, before d_2.W sees it.
        SpeedSheetKt.SpeedSheet(this.$speed, this.$selected, this.$onSelect, this.$categories, this.$actionModifier, this.$onDismiss, (Composer) p0, d_2.W(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
