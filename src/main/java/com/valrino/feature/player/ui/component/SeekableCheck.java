/*
 * Answers whether seeking is possible: true only when enabled and position is strictly below
 * duration.
 */
package com.valrino.feature.player.ui.component;

public final class SeekableCheck implements H6.a_2 {
    public final boolean enabled;
    public final long position;
    public final long duration;

    public SeekableCheck(long position, long duration, boolean enabled) {
        this.enabled = enabled;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final Object invoke() {
        // For example position 5000 and duration 5000 gives false, as does any position when
        // enabled is false.
        return Boolean.valueOf(this.enabled && this.position < this.duration);
    }
}
