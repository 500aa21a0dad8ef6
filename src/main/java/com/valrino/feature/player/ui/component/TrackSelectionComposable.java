/*
 * Holds the inputs for one of two selectors and draws it when invoked: the TrackItem constructor
 * sets variant 1, which calls NavigationOverlays.TrackSelector, and the Language constructor sets
 * variant 0, which calls CommonUi.LanguageSelector. Both share the same fields, with the track or
 * language kept in the untyped selection field.
 */
package com.valrino.feature.player.ui.component;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.focus.r_2;

import kotlinx.collections.immutable.ImmutableList;

import com.norbevex.player.core.model.TrackItem;
import com.valrino.core.model.Language;
import com.valrino.navigation.NavigationOverlays;

import common.CommonUi;

public final class TrackSelectionComposable implements H6.n_2 {
    public final int variant;
    public final boolean isVisible;
    public final r_2 focusManager;
    public final ImmutableList categories;
    /**
     * Holding Object lets one field take either a TrackItem or a Language; invoke casts it back to
     * Language for variant 0 and TrackItem otherwise, and since each constructor sets variant and
     * selection together the cast always matches. A null selection passes the cast as null.
     */
    public final Object selection;
    public final boolean isSelected;
    public final H6.k_2 onSelect;
    public final boolean isEnabled;
    public final H6.a_2 onDismiss;
    public final int changedFlags;

    /**
     * Track variant: parameters arrive in the order TrackSelector takes them, starting with
     * isVisible and focusManager.
     */
    public TrackSelectionComposable(boolean isVisible, r_2 focusManager, ImmutableList categories, TrackItem track, boolean isSelected, H6.k_2 onSelect, boolean isEnabled, H6.a_2 onDismiss, int changedFlags) {
        this.variant = 1;
        this.isVisible = isVisible;
        this.focusManager = focusManager;
        this.categories = categories;
        this.selection = track;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.isEnabled = isEnabled;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    /**
     * Language variant: parameters follow LanguageSelector's order instead, with the three
     * booleans first and onDismiss before onSelect, so the two constructors are told apart by
     * their parameter types.
     */
    public TrackSelectionComposable(boolean isVisible, boolean isSelected, boolean isEnabled, ImmutableList categories, r_2 focusManager, Language language, H6.a_2 onDismiss, H6.k_2 onSelect, int changedFlags) {
        this.variant = 0;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.categories = categories;
        this.focusManager = focusManager;
        this.selection = language;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                n_2 composer = (n_2) composerArg;
                ((Number) changedArg).intValue();
                // Both branches force bit 0 of the stored flags before d_2.W, so a stored 2
                // reaches the selector as 3.
                int changedInstance = d_2.W(this.changedFlags | 1);
                CommonUi.LanguageSelector(this.isVisible, this.isSelected, this.isEnabled, this.categories, this.focusManager, (Language) this.selection, this.onDismiss, this.onSelect, composer, changedInstance);
                return x6.z_2.a;
            default:
                n_2 composer2 = (n_2) composerArg;
                ((Number) changedArg).intValue();
                int changedInstance2 = d_2.W(this.changedFlags | 1);
                NavigationOverlays.TrackSelector(this.isVisible, this.focusManager, this.categories, (TrackItem) this.selection, this.isSelected, this.onSelect, this.isEnabled, this.onDismiss, composer2, changedInstance2);
                return x6.z_2.a;
        }
    }
}
