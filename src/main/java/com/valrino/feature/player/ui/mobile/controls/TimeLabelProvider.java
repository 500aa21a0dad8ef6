/*
 * Returns a time label, or null, for timeMs when invoked; a label is produced only when isLive is
 * false and isVisible is true. $switch 0 uses TimeDisplay.formatTime, and any other value passes
 * the result of b_2.J to K_2.J.
 */
package com.valrino.feature.player.ui.mobile.controls;

import kotlin.collections.K_2;

import timing.TimeDisplay;

public final class TimeLabelProvider implements functions.Function0 {
    public final boolean isLive;
    public final long timeMs;
    public final boolean isVisible;
    public final int $switch;

    /**
     * Unlike TimeFormatter, the switch comes last here. For example, (false, true, 90000, 0)
     * yields formatTime(90000), while isLive true yields null for either switch.
     */
    public TimeLabelProvider(final boolean isLive, final boolean isVisible, final long timeMs, final int $switch) {
        super();
        this.$switch = $switch;
        this.isLive = isLive;
        this.isVisible = isVisible;
        this.timeMs = timeMs;
    }

    @Override
    public final Object invoke() {
        final int $switch = this.$switch;
        final boolean isLive = this.isLive;
        final boolean isVisible = this.isVisible;
        final long timeMs = this.timeMs;
        final String s = null;
        String s2 = null;
        switch ($switch) {
            default: {
                if (!isLive && isVisible) {
                    s2 = K_2.J(android.support.v4.media.session.b_2.J(timeMs));
                }
                return s2;
            }
            case 0: {
                String b;
                if (!isLive && isVisible) {
                    b = TimeDisplay.formatTime(timeMs);
                }
                else {
                    b = s;
                }
                return b;
            }
        }
    }
}
