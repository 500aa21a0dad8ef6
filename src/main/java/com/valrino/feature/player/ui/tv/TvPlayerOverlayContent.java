/*
 * Replays one OverlayComposables.Overlay call with a stored content provider, style, alpha,
 * modifier and click callback. invoke casts its first argument to the composer type and ignores
 * the second. changedFlags gets bit 0 set before d_2.W and is passed after the composer, and
 * x6.z_2.a is returned.
 */
package com.valrino.feature.player.ui.tv;

public final class TvPlayerOverlayContent implements H6.n_2 {
    public final H6.a_2 content;
    public final v7.b_2 style;
    /**
     * alpha is passed through unchanged, with no range check here.
     */
    public final float alpha;
    public final androidx.compose.ui.p_2 modifier;
    public final H6.k_2 onClick;
    public final int changedFlags;

    public TvPlayerOverlayContent(H6.a_2 content, v7.b_2 style, float alpha, androidx.compose.ui.p_2 modifier, H6.k_2 onClick, int changedFlags) {
        this.content = content;
        this.style = style;
        this.alpha = alpha;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        int updatedChangedFlags = androidx.compose.runtime.d_2.W(changedFlags | 1);
        v7.b_2 style = this.style;
        androidx.compose.ui.p_2 modifier = this.modifier;
        H6.k_2 onClick = this.onClick;
        com.valrino.navigation.OverlayComposables.Overlay(content, style, this.alpha, modifier, onClick, composer, updatedChangedFlags);
        return x6.z_2.a;
    }
}
