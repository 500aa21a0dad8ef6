/*
 * Dispatches a two-argument call by kind to a navigation overlay, a player controls layout or a
 * navigation item, forwarding a modifier, a subject, a content object, a changed value and
 * forceFlags. The first argument is cast to n_2, changed gets its lowest bit set and goes through
 * d_2.W, forceFlags passes through untouched, and Unit is returned.
 */
package com.valrino.feature.account.ui.tv;

import H6.o_2;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.p_2;
import androidx.compose.ui.text.J_2;

import kotlin.Unit;

import composables.PlayerControlsLayoutKt;

import com.valrino.navigation.NavigationItems;
import com.valrino.navigation.NavigationOverlays;

public final class ScreenContentLambda implements H6.n_2 {

    public final int kind;

    public final p_2 modifier;

    public final Object subject;

    public final Object content;

    public final int changed;

    public final int forceFlags;

    /**
     * This constructor always sets kind 0 and takes subject and content already typed as the
     * overlay branch casts them.
     */
    public ScreenContentLambda(p_2 modifier, o_2 subject, androidx.compose.runtime.internal.d_2 content, int changed, int forceFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.subject = subject;
        this.content = content;
        this.changed = changed;
        this.forceFlags = forceFlags;
    }

    /**
     * Here subject comes before modifier, the reverse of the typed constructor; kind 1 needs a
     * String subject and J_2 content, and any other non-zero kind needs a K2.a_2 subject and
     * H6.a_2 content, or the casts throw ClassCastException.
     */
    public ScreenContentLambda(Object obj, p_2 modifier, Object content, int changed, int forceFlags, int kind) {
        this.kind = kind;
        this.subject = obj;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.forceFlags = forceFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    n_2 composer = (n_2) p1;
                    int updatedChanged = d_2.W(this.changed | 1);
                    NavigationOverlays.overlay(this.modifier, (o_2) this.subject, (androidx.compose.runtime.internal.d_2) this.content, composer, updatedChanged, this.forceFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    n_2 composer = (n_2) p1;
                    int updatedChanged = d_2.W(this.changed | 1);
                    PlayerControlsLayoutKt.playerControlsLayout((String) this.subject, this.modifier, (J_2) this.content, composer, updatedChanged, this.forceFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    n_2 composer = (n_2) p1;
                    int updatedChanged = d_2.W(this.changed | 1);
                    NavigationItems.navigationItem((K2.a_2) this.subject, this.modifier, (H6.a_2) this.content, composer, updatedChanged, this.forceFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
