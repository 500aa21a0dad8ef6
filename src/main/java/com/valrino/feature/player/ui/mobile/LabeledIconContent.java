/*
 * Draws an icon paired with a text label and uses 6 instead of 8 as the j_2.l value when compact
 * is true. The label goes to E_2.a in the slot where IconContent passes null, and 0L is passed
 * where IconContent passes a theme color.
 */
package com.valrino.feature.player.ui.mobile;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.material3.E_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import common.CommonComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledIconContent implements Function2 {
    public final boolean $compact;
    public final int $iconRes;
    public final String $label;

    public LabeledIconContent(int iconRes, String label, boolean compact) {
        this.$compact = compact;
        this.$iconRes = iconRes;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $this$LabeledIconButton = (Composer) p0;
        // When the low two bits are 2 and x() is true, only K() runs and no icon is drawn.
        if ((((Number) p1).intValue() & 3) == 2 && $this$LabeledIconButton.x()) {
            $this$LabeledIconButton.K();
        } else {
            Modifier modifier = j_2.l(androidx.compose.ui.m_2.a, this.$compact ? 6 : 8);
            E_2.a(CommonComposables.painterResource(this.$iconRes, $this$LabeledIconButton, 0), this.$label, modifier, 0L, $this$LabeledIconButton, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
