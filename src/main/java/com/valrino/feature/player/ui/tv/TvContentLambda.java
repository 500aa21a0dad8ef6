/*
 * Replays one StringResources.TvContent call with a stored index, content provider, state,
 * modifier, change callback and flags. invoke casts its first argument to the composer type and
 * sets bit 0 on changedFlags before d_2.W. It then passes everything to TvContent and returns
 * x6.z_2.a; its second argument is never read.
 */
package com.valrino.feature.player.ui.tv;

public final class TvContentLambda implements H6.n_2 {
    public final int index;
    public final H6.a_2 content;
    public final v7.b_2 state;
    public final androidx.compose.ui.p_2 modifier;
    public final H6.k_2 onChange;
    public final int changedFlags;

    public TvContentLambda(int index, H6.a_2 content, v7.b_2 state, androidx.compose.ui.p_2 modifier, H6.k_2 onChange, int changedFlags) {
        this.index = index;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        int updatedChangedFlags = androidx.compose.runtime.d_2.W(changedFlags | 1);
        androidx.compose.ui.p_2 modifier = this.modifier;
        H6.k_2 onChange = this.onChange;
        shared.StringResources.TvContent(index, content, this.state, modifier, onChange, composer, updatedChangedFlags);
        return x6.z_2.a;
    }
}
