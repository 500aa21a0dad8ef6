/*
 * Repeats one K_2.j call with the stored feature flags, visibility, surface state, preview source,
 * selected track, modifier and callback. Three ints travel with it: changed1 is passed untouched
 * as the second argument, changed is altered through d_2.W, and flags1, kept as $$default, is
 * passed last.
 */
package com.valrino.feature.player.ui.mobile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import com.valrino.feature.player.state.PlaybackStateHolder;
import kotlin.Unit;
import kotlin.collections.K_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerPanelContent implements Function2 {
    public final String $previewSource;
    public final boolean $featureA;
    public final boolean $featureB;
    public final boolean $visible;
    public final Modifier $activeCategory;
    public final int $$changed;
    public final PlaybackStateHolder $surfaceState;
    public final String $selectedTrack;
    public final Function0 $currentCategory;
    public final int $$changed1;
    public final int $$default;

    /**
     * flags1 is stored as $$default. activeCategory is a Modifier and currentCategory is a
     * Function0, and K_2.j receives them in the fourth and ninth positions.
     */
    public PlayerPanelContent(boolean featureA, int changed1, PlaybackStateHolder surfaceState, Modifier activeCategory, String previewSource, boolean featureB, boolean visible, String selectedTrack, Function0 currentCategory, int changed, int flags1) {
        this.$featureA = featureA;
        this.$$changed1 = changed1;
        this.$surfaceState = surfaceState;
        this.$activeCategory = activeCategory;
        this.$previewSource = previewSource;
        this.$featureB = featureB;
        this.$visible = visible;
        this.$selectedTrack = selectedTrack;
        this.$currentCategory = currentCategory;
        this.$$changed = changed;
        this.$$default = flags1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only $$changed gets its lowest bit set, so 2 becomes 3, while $$changed1 and $$default
        // keep their exact values.
        K_2.j(this.$featureA, this.$$changed1, this.$surfaceState, this.$activeCategory, this.$previewSource, this.$featureB, this.$visible, this.$selectedTrack, this.$currentCategory, (Composer) p0, d_2.W(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
