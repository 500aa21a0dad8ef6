/*
 * Keeps two strings and a variant so invoke(composer, flags) can repeat one of three composable
 * calls on the given Composer. Variant 0 calls StringResources.TextPair, 1 calls
 * NavigationOverlays.Overlay, and any other value calls AppTheme.ThemedText, each with first,
 * second and the adjusted changed value.
 */
package com.valrino.designsystem.component.tv;

public final class TvLabelPairContent implements functions.ComposableFunction2 {
    public final int variant;
    public final String first;
    public final String second;
    public final int changed;

    /**
     * The constructor takes changed before variant, so callers must keep that order. An unexpected
     * variant such as 5 falls to ThemedText rather than failing.
     */
    public TvLabelPairContent(int changed, int variant, String first, String second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) flagsObject).intValue();
        switch (variant) {
            case 0:
                int textPairFlags = androidx.compose.runtime.d_2.W(this.changed | 1);
                resources.StringResources.TextPair(this.first, this.second, composer, textPairFlags);
                break;
            case 1:
                int overlayFlags = androidx.compose.runtime.d_2.W(this.changed | 1);
                com.valrino.navigation.NavigationOverlays.Overlay(this.first, this.second, composer, overlayFlags);
                break;
            default:
                int themedTextFlags = androidx.compose.runtime.d_2.W(this.changed | 1);
                com.valrino.navigation.AppTheme.ThemedText(this.first, this.second, composer, themedTextFlags);
                break;
        }
        return lang.UnitValue.INSTANCE;
    }
}
