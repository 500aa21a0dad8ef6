/*
 * Holds a section's title, times, live flag, channel name, style and nested content and forwards
 * them, with the composer and a derived flag, to androidx.work.impl.t.d on invoke.
 */
package com.valrino.feature.player.ui.component;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.n_2;

import styles.SectionStyle;

public final class PlayerSectionComposable implements H6.n_2 {
    public final String title;
    public final long position;
    public final long duration;
    public final boolean isLive;
    public final String channelName;
    public final SectionStyle style;
    /**
     * content is not invoked here; it is handed on as is.
     */
    public final H6.n_2 content;
    public final int changedFlags;

    public PlayerSectionComposable(String title, long position, long duration, boolean isLive, String channelName, SectionStyle style, H6.n_2 content, int changedFlags) {
        this.title = title;
        this.position = position;
        this.duration = duration;
        this.isLive = isLive;
        this.channelName = channelName;
        this.style = style;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        ((Number) changedArg).intValue();
        // Forcing bit 0 means a stored 8 is passed to d_2.W as 9.
        int changedInstance = d_2.W(this.changedFlags | 1);
        SectionStyle style = this.style;
        H6.n_2 content = this.content;
        androidx.work.impl.t.d(this.title, this.position, this.duration, this.isLive, this.channelName, style, content, composer, changedInstance);
        return x6.z_2.a;
    }
}
