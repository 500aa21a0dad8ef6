/*
 * Builds one slider for playback position. It reads the drag state, picks the value to show,
 * remembers a change callback and wraps thumb and track lambdas. It then hands all of these to
 * C0_2.a, together with a range that starts at zero. While isDragging holds true the value comes
 * from thumbState; otherwise it comes from the inactiveColor field, so the drag flag decides which
 * source the slider follows.
 */
package com.valrino.feature.player.ui.mobile.controls;

import androidx.compose.foundation.layout.b0_2;
import androidx.compose.material3.C0_2;
import androidx.compose.material3.e0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.g0_2;
import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.m0_2;
import androidx.compose.ui.Modifier;

import coil.compose.z_2;

import kotlin.Unit;
import ranges.FloatRange;

public final class PlaybackSliderBar implements functions.ComposableFunction2 {
    public final long inactiveColor;
    public final j0_2 isDragging;
    public final g0_2 thumbState;
    public final functions.Function1 onValueChange;
    public final androidx.compose.foundation.interaction.m_2 interactionSource;
    public final long activeColor;
    public final boolean isEnabled;
    public final e0_2 sliderColors;
    public final Modifier modifier;
    public final j0_2 positionMs;

    public PlaybackSliderBar(final long activeColor, final long inactiveColor, final Modifier modifier, final j0_2 isDragging, final functions.Function1 onValueChange, final androidx.compose.foundation.interaction.m_2 interactionSource, final g0_2 thumbState, final boolean isEnabled, final j0_2 positionMs, final e0_2 sliderColors) {
        super();
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.modifier = modifier;
        this.isDragging = isDragging;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.thumbState = thumbState;
        this.isEnabled = isEnabled;
        this.positionMs = positionMs;
        this.sliderColors = sliderColors;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Number) o2).intValue();
        // When the low two bits of the flags equal 2 and the composer's x() holds, K() is called
        // and nothing is built; 6 qualifies because 6 & 3 = 2, while 7 does not.
        if ((intValue & 0x3) == 0x2 && ((ComposerImpl) composer).x()) {
            ((ComposerImpl) composer).K();
            return Unit.INSTANCE;
        }
        // The long field named activeColor becomes the upper end of the range; widening to float
        // rounds values above 2^24, so 16777217 becomes 16777216f.
        final float activeColor = this.activeColor;
        final FloatRange valueRange = new FloatRange(0.0f, activeColor);
        final boolean booleanValue = (Boolean) this.isDragging.getValue();
        float sliderValue;
        // Example: with isDragging false and inactiveColor 30000, the slider shows 30000f within 0
        // to activeColor.
        if (booleanValue) {
            sliderValue = ((m0_2) this.thumbState).g();
        }
        else {
            sliderValue = this.inactiveColor;
        }
        final Modifier paddedModifier = b0_2.e(this.modifier, 16);
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        // Everything from here to p(false) handles only the change callback; the two calls bracket
        // it and are kept together.
        composerImpl.P(-1921383926);
        // the value-change callback is remembered until the dragging state or the listener changes
        final boolean changed = composerImpl.f(this.isDragging) | composerImpl.f(this.onValueChange);
        Object onChange = composerImpl.G();
        // A new z_2 is created and stored with Z only when f reports a change in either input or G
        // returns the m_2.a object; otherwise the earlier instance is reused.
        if (changed || onChange == androidx.compose.runtime.m_2.a) {
            onChange = new z_2(this.onValueChange, this.isDragging, this.thumbState, 1);
            composerImpl.Z(onChange);
        }
        final functions.Function1 onChangeCallback = (functions.Function1) onChange;
        composerImpl.p(false);
        // Thumb and track are wrapped with fixed integer keys; the thumb reads isEnabled,
        // inactiveColor, positionMs and isDragging, while the track reads only sliderColors.
        final androidx.compose.runtime.internal.d_2 thumb = androidx.compose.runtime.internal.e_2.d(1569212005,
                new SliderThumb(this.isEnabled, this.inactiveColor, this.positionMs, this.isDragging, 0), composerImpl);
        final androidx.compose.runtime.internal.d_2 track = androidx.compose.runtime.internal.e_2.d(-910267802,
                new SliderTrack(this.sliderColors, 0), composerImpl);
        C0_2.a(sliderValue, onChangeCallback, paddedModifier, false, null, null, this.interactionSource, 0, thumb, track, valueRange, composerImpl, 907542528, 0, 184);
        return Unit.INSTANCE;
    }
}
