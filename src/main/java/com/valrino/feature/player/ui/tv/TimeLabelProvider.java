/*
 * Produces a duration label on demand. When isVisible is true, invoke turns durationMs into a
 * minutes:seconds string; otherwise it returns null.
 */
package com.valrino.feature.player.ui.tv;

import androidx.datastore.preferences.protobuf.U_2;

public final class TimeLabelProvider implements H6.a_2 {
    public final boolean isVisible;
    public final long durationMs;

    public TimeLabelProvider(boolean isVisible, long durationMs) {
        this.isVisible = isVisible;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke() {
        String label;
        if (isVisible) {
            // Formats the duration as mm:ss, padding each part to two digits.
            long totalSeconds = this.durationMs / 1000;
            long secondsPerMinute = 60;
            // Minutes are not wrapped into hours: 3725000 ms gives 3725 s, so minutes is 62 and
            // seconds is 5.
            long minutes = com.valrino.navigation.LongMath.atLeast(totalSeconds / secondsPerMinute, 0L);
            long seconds = com.valrino.navigation.LongMath.atLeast(totalSeconds % secondsPerMinute, 0L);
            String minutesText = minutes >= 10 ? String.valueOf(minutes) : kotlin.text.l_2.q0(String.valueOf(minutes), 2, '0');
            label = U_2.o(minutesText, ":", seconds >= 10 ? String.valueOf(seconds) : kotlin.text.l_2.q0(String.valueOf(seconds), 2, '0'));
        } else {
            label = null;
        }
        return label;
    }
}
