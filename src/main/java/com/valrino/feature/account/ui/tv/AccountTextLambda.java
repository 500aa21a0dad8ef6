/*
 * Turns a two-argument call into one of three text calls, chosen by kind: AppTheme.themedText for
 * 0, PlayerComposablesKt.titleText for 1 and PlayerComposablesKt.subtitleText for any other value,
 * negatives included. Each branch forwards the stored text, secondaryText and modifier, the first
 * argument cast to n_2 and the stored changed value run through d_2.W, then returns Unit.
 */
package com.valrino.feature.account.ui.tv;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.p_2;

import kotlin.Unit;

import com.valrino.navigation.AppTheme;

import composables.PlayerComposablesKt;

public final class AccountTextLambda implements H6.n_2 {

    public final int kind;

    public final String text;

    public final String secondaryText;

    public final p_2 modifier;

    public final int changed;

    public AccountTextLambda(String text, String secondaryText, p_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    // changed | 1 forces the lowest bit on before d_2.W sees it, e.g. 6 becomes 7
                    // while 7 stays 7.
                    int updatedChanged = d_2.W(this.changed | 1);
                    String text = this.text;
                    String secondaryText = this.secondaryText;
                    p_2 modifier = this.modifier;
                    AppTheme.themedText(text, secondaryText, modifier, (n_2) p1, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedChanged = d_2.W(this.changed | 1);
                    String text = this.text;
                    String secondaryText = this.secondaryText;
                    p_2 modifier = this.modifier;
                    PlayerComposablesKt.titleText(text, secondaryText, modifier, (n_2) p1, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedChanged = d_2.W(this.changed | 1);
                    String text = this.text;
                    String secondaryText = this.secondaryText;
                    p_2 modifier = this.modifier;
                    PlayerComposablesKt.subtitleText(text, secondaryText, modifier, (n_2) p1, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
