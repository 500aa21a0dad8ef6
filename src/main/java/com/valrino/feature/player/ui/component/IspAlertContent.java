/*
 * Lets a Compose caller re-run one of two alert renderers with the same alert and modifier, chosen
 * by mode: 0 goes to b_2.e and any other value goes to AlertDialogContent.
 */
package com.valrino.feature.player.ui.component;

import android.support.v4.media.session.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import com.valrino.core.model.IspAlert;
import functions.ComposableFunction2;
import alert.AlertDialogContentKt;
import kotlin.Unit;

public final class IspAlertContent implements ComposableFunction2 {
    public final int mode;
    public final IspAlert alert;
    public final Modifier modifier;
    public final int changedFlags;

    public IspAlertContent(IspAlert alert, Modifier modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.alert = alert;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object stamp) {
        Unit unit;
        Composer composer = (Composer) obj;
        ((Integer) stamp).intValue();
        // changedFlags is OR-ed with 1 before d_2.W, so the lowest bit is always set in what it
        // receives. For example, 4 becomes 5.
        int stampValue = d_2.W(this.changedFlags | 1);
        unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                b_2.e(this.alert, this.modifier, composer, stampValue);
                return unit;
            }
            default: {
                AlertDialogContentKt.AlertDialogContent(this.alert, this.modifier, composer, stampValue);
                return unit;
            }
        }
    }
}
