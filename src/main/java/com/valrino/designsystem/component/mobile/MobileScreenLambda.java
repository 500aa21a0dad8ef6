/*
 * Replays one of five click-handling components, chosen by kind, with a stored modifier and
 * onClick. Every branch also passes the composer and W(changedBits | 1).
 */
package com.valrino.designsystem.component.mobile;

import androidx.compose.ui.p_2;

import com.valrino.navigation.AppThemeKt;
import com.valrino.navigation.LongMath;
import com.valrino.navigation.NavigationOverlays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MobileScreenLambda implements Function2 {
    public final int kind;
    public final p_2 modifier;
    public final H6.a_2 onClick;
    public final int changedBits;

    /**
     * kind is the last parameter, after changedBits, although it is assigned first.
     */
    public MobileScreenLambda(p_2 modifier, H6.a_2 onClick, int changedBits, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int flagsParam = this.kind;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        ((Number) changedArg).intValue();
        // Kinds 0 to 3 pick LongMath.ClickableItem, L7.d_2.h, NavigationOverlays.ClickableOverlay
        // and AppThemeKt.ClickableButton in turn; any other value, such as 4 or -1, reaches
        // L7.d_2.o.
        switch (flagsParam) {
            case 0: {
                // ORing 1 sets bit 0, so changedBits 4 gives 5 before W sees it.
                int i = androidx.compose.runtime.d_2.W(this.changedBits | 1);
                LongMath.ClickableItem(this.modifier, this.onClick, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                int i = androidx.compose.runtime.d_2.W(this.changedBits | 1);
                L7.d_2.h(this.modifier, this.onClick, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                int i = androidx.compose.runtime.d_2.W(this.changedBits | 1);
                NavigationOverlays.ClickableOverlay(this.modifier, this.onClick, composer, i);
                return Unit.INSTANCE;
            }
            case 3: {
                int i = androidx.compose.runtime.d_2.W(this.changedBits | 1);
                AppThemeKt.ClickableButton(this.modifier, this.onClick, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                // An unknown kind still draws a component here instead of failing.
                int i = androidx.compose.runtime.d_2.W(this.changedBits | 1);
                L7.d_2.o(this.modifier, this.onClick, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
