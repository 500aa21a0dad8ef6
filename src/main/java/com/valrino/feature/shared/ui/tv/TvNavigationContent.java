/*
 * Stores every argument of NavigationComposables.navigationContent so that the call can be
 * replayed later with a composer supplied at run time. invoke passes the fields unchanged and in
 * constructor order, so that order must match the method's parameter list.
 */
package com.valrino.feature.shared.ui.tv;

import H6.a_2;
import H6.k_2;
import H6.n_2;

import androidx.compose.ui.p_2;

import com.valrino.navigation.NavigationComposables;

import kotlin.Unit;

public final class TvNavigationContent implements n_2 {
    public final boolean enabled;
    public final v7.b_2 state;
    public final a_2 content;
    public final k_2 onFirstAction;
    public final k_2 onSecondAction;
    public final k_2 onThirdAction;
    public final k_2 onFourthAction;
    public final v7.b_2 primaryState;
    public final v7.b_2 secondaryState;
    public final p_2 viewModel;
    public final int changedFlags;

    public TvNavigationContent(boolean enabled, v7.b_2 state, a_2 content, k_2 actionFirst, k_2 actionSecond, k_2 actionThird, k_2 actionFourth, v7.b_2 primaryState, v7.b_2 secondaryState,
                               p_2 modifier, int changedFlags) {
        this.enabled = enabled; this.state = state; this.content = content;
        this.onFirstAction = actionFirst; this.onSecondAction = actionSecond; this.onThirdAction = actionThird; this.onFourthAction = actionFourth;
        // The p_2 argument named modifier lands in the field named viewModel. changedFlags is kept
        // raw until invoke adjusts it.
        this.primaryState = primaryState; this.secondaryState = secondaryState; this.viewModel = modifier; this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj , Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before the flags go through W, so a stored 0 is sent as 1 and a
        // stored 6 as 7.
        int changed = androidx.compose.runtime.d_2.W(this.changedFlags | 1);
        NavigationComposables.navigationContent(this.enabled, this.state, this.content, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.primaryState, this.secondaryState, this.viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
