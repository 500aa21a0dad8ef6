/*
 * Supplies one fixed leading icon: a drawable resource is painted through E_2.a, tinted with a
 * color taken from the current theme colors. The class holds no state, so the single INSTANCE is
 * shared, and PlayerListDefaults wraps it.
 */
package com.valrino.feature.player.ui.mobile;

import androidx.compose.foundation.layout.b0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.material3.E_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import common.CommonComposables;
import designsystem.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ThemeLocals;

public final class IconContent implements Function2 {
    public static final IconContent INSTANCE = new IconContent();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $this$PlayerListItem = (Composer) p0;
        // Low bits equal to 2 together with a true x() end the call right after K(), so nothing is
        // drawn on that pass.
        if ((((Number) p1).intValue() & 3) == 2 && $this$PlayerListItem.x()) {
            $this$PlayerListItem.K();
            return Unit.INSTANCE;
        }
        Modifier leadingSlot = j_2.l(androidx.compose.ui.m_2.a, 8);
        ComposerImpl $this$invoke = (ComposerImpl) $this$PlayerListItem;
        $this$invoke.P(-4201193);
        // The color is read from ThemeLocals.LocalAppColors on each call, between P and p, so the
        // AppColors in effect at that point decides iconTint.
        Object obj = $this$invoke.k(ThemeLocals.LocalAppColors);
        $this$invoke.p(false);
        long color = ((AppColors) obj).iconTint;
        Modifier $this$Icon$iv = b0_2.i(leadingSlot, 20);
        E_2.a(CommonComposables.painterResource(2131230925, $this$PlayerListItem, 0), null, $this$Icon$iv, color, $this$PlayerListItem, 432, 0);
        return Unit.INSTANCE;
    }
}
