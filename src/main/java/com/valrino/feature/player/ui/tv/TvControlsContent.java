/*
 * Replays one TvControlsComposables.TvControls call with the values captured at construction:
 * visibility, slider index, player state, modifier, enabled flag, three labels and the click
 * action. invoke casts its first argument to the composer type, ignores the second, and returns
 * x6.z_2.a after the call.
 */
package com.valrino.feature.player.ui.tv;

public final class TvControlsContent implements H6.n_2 {
    public final boolean isVisible;
    public final int sliderIndex;
    public final com.valrino.feature.player.state.PlaybackStateHolder playerState;
    public final androidx.compose.ui.p_2 modifier;
    public final boolean isEnabled;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String tertiaryLabel;
    public final H6.a_2 onClick;
    public final int primaryCount;
    public final int secondaryCount;

    public TvControlsContent(boolean isVisible, int sliderIndex, com.valrino.feature.player.state.PlaybackStateHolder playerState, androidx.compose.ui.p_2 modifier, boolean isEnabled, String primaryLabel, String secondaryLabel, String tertiaryLabel, H6.a_2 onClick, int primaryCount, int secondaryCount) {
        this.isVisible = isVisible;
        this.sliderIndex = sliderIndex;
        this.playerState = playerState;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.onClick = onClick;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        // Here primaryCount is the value that gets bit 0 set and goes through d_2.W; for a stored
        // 6, the input to W is 7.
        int updatedChangedFlags = androidx.compose.runtime.d_2.W(primaryCount | 1);
        H6.a_2 action = this.onClick;
        int secondaryCount = this.secondaryCount;
        // secondaryCount is passed unchanged as the last argument, after the composer and the
        // adjusted primaryCount.
        playercontrols.TvControlsComposables.TvControls(isVisible, sliderIndex, playerState, modifier, isEnabled, primaryLabel, secondaryLabel, tertiaryLabel, action, composer, updatedChangedFlags, secondaryCount);
        return x6.z_2.a;
    }
}
