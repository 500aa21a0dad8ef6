/*
 * Captures every argument of PlayerControlsLayoutKt.DetailContent and replays that call against
 * the Composer passed as the first argument of invoke(). The second argument is only cast to
 * Integer, so a non-Integer value there fails before anything is drawn.
 */
package com.valrino.feature.detail.ui.tv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.player.PlayerControlsLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailContentWrapper implements Function2 {

    public final String firstText;

    public final int firstNumber;

    public final int secondNumber;

    public final String secondText;

    public final String thirdText;

    public final Modifier modifier;

    public final int changedFlags;

    public final int defaultFlags;

    public DetailContentWrapper(String firstText, int firstNumber, int secondNumber, String secondText, String thirdText, Modifier modifier, int changedFlags, int defaultFlags) {
        this.firstText = firstText;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).getClass();
        // Only the changed flags are adjusted, by setting bit 0 (4 becomes 5) and running
        // updateChangedFlags. defaultFlags is passed through as stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        PlayerControlsLayoutKt.DetailContent(this.firstText, this.firstNumber, this.secondNumber, this.secondText, this.thirdText, this.modifier, (Composer) p1, flags, defaults);
        return Unit.INSTANCE;
    }
}
