/*
 * Produces a time string for timeMs when invoked, by one of three routes picked by $switch at
 * construction: TimeDisplay.formatTime for 0, a local minutes-and-seconds format for 1, and b_2.J
 * for any other value.
 */
package com.valrino.feature.player.ui.mobile.controls;

import androidx.datastore.preferences.protobuf.U_2;

import com.valrino.navigation.LongMath;

import timing.TimeDisplay;

public final class TimeFormatter implements functions.Function0 {
    public final long timeMs;
    public final int $switch;

    public TimeFormatter(final int $switch, final long timeMs) {
        super();
        this.$switch = $switch;
        this.timeMs = timeMs;
    }

    @Override
    public final Object invoke() {
        final int $switch = this.$switch;
        final long timeMs = this.timeMs;
        switch ($switch) {
            case 1: {
                // minutes and seconds, each padded to two digits
                final long totalSeconds = timeMs / 1000;
                // Java integer division drops fractions, so 59999 ms gives 59 seconds. 125000 ms
                // gives 125 seconds, split into 2 minutes and 5 seconds; both are below 10, so
                // both go through q0. Minutes never roll into hours: 3600000 ms yields 60 minutes.
                final long minutes = LongMath.coerceAtLeast(totalSeconds / 60L, 0L);
                final long seconds = LongMath.coerceAtLeast(totalSeconds % 60L, 0L);
                final String minutesValue = String.valueOf(minutes);
                String minutesText;
                if (minutes < 10L) {
                    minutesText = kotlin.text.l_2.q0(minutesValue, 2, '0');
                }
                else {
                    minutesText = minutesValue;
                }
                final String secondsValue = String.valueOf(seconds);
                String secondsText;
                if (seconds < 10L) {
                    secondsText = kotlin.text.l_2.q0(secondsValue, 2, '0');
                }
                else {
                    secondsText = secondsValue;
                }
                return U_2.o(minutesText, ":", secondsText);
            }
            default: {
                return android.support.v4.media.session.b_2.J(timeMs);
            }
            case 0: {
                return TimeDisplay.formatTime(timeMs);
            }
        }
    }
}
