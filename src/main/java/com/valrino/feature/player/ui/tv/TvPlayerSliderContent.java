/*
 * Composes the TV seek slider. Unless the skip test passes, invoke builds a range from 0 to
 * activeColor and remembers four callbacks in composer slots: rewind, fast-forward, a
 * PlayerLaunchAction and an IndexAction for value changes. The first three are attached through
 * KeyEventModifiers.onKeyEvents, and everything goes to C0_2.a along with thumb and track content.
 * progressState is shared by both seek actions and the IndexAction, while scope and playerState
 * are captured by the seek and launch actions.
 */
package com.valrino.feature.player.ui.tv;

import androidx.compose.foundation.layout.b0_2;
import androidx.compose.material3.C0_2;
import androidx.compose.material3.e0_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.g0_2;
import androidx.compose.runtime.j0_2;

public final class TvPlayerSliderContent implements H6.n_2 {
    /**
     * Used as the upper end of the slider range and as the maximum for SeekForwardAction, in the
     * same units as the progress state.
     */
    public final long activeColor;
    /**
     * Widened to float as the current slider value, and also handed to ControlsTintContent.
     */
    public final long sliderValue;
    public final androidx.compose.ui.p_2 modifier;
    public final kotlinx.coroutines.internal.e_2 scope;
    public final com.valrino.feature.player.state.PlaybackStateHolder playerState;
    public final H6.k_2 onValueChange;
    public final androidx.compose.foundation.interaction.m_2 interactionSource;
    public final g0_2 progressState;
    public final boolean isEnabled;
    public final j0_2 startContent;
    public final j0_2 endContent;
    public final e0_2 sliderColors;

    public TvPlayerSliderContent(long activeColor, long sliderValue, androidx.compose.ui.p_2 modifier, kotlinx.coroutines.internal.e_2 scope, com.valrino.feature.player.state.PlaybackStateHolder playerState, H6.k_2 onValueChange, androidx.compose.foundation.interaction.m_2 interactionSource, g0_2 progressState, boolean isEnabled, j0_2 startContent, j0_2 endContent, e0_2 sliderColors) {
        this.activeColor = activeColor;
        this.sliderValue = sliderValue;
        this.modifier = modifier;
        this.scope = scope;
        this.playerState = playerState;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.progressState = progressState;
        this.isEnabled = isEnabled;
        this.startContent = startContent;
        this.endContent = endContent;
        this.sliderColors = sliderColors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 skippingComposer;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        // The body is skipped only when the low two bits of changedArg are exactly 2 and x() on
        // the composer returns true. A changedArg of 6 (binary 110) can skip, while 3 or 1 always
        // composes.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.r_2) composer).x()) {
            skippingComposer.K();
        } else {
            long rangeEnd = this.activeColor;
            M6.a_2 valueRange = new M6.a_2(0.0f, rangeEnd);
            float value = this.sliderValue;
            androidx.compose.ui.p_2 paddedModifier = b0_2.f(this.modifier, 1, 20);
            androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
            // Each remembered callback is recreated only when its captured inputs change.
            composerImpl.P(106193934);
            // Using | instead of || makes every check run, whatever the earlier ones returned.
            boolean backwardInputsChanged = composerImpl.h(this.scope) | composerImpl.h(this.playerState);
            H6.k_2 valueAction = this.onValueChange;
            boolean backwardChanged = backwardInputsChanged | composerImpl.f(valueAction);
            Object rememberedBackward = composerImpl.G();
            c0_2 emptyValue = androidx.compose.runtime.m_2.a;
            // A new action is stored with Z only when a check reported true or G() returned the
            // m_2.a value; otherwise the stored instance is reused.
            if (backwardChanged || rememberedBackward == emptyValue) {
                // The rewind action never reads the range bound, so rangeEnd is not among its
                // checks.
                rememberedBackward = new SeekBackwardAction(this.scope, valueAction, this.playerState, this.progressState);
                composerImpl.Z(rememberedBackward);
            }
            H6.a_2 onSeekBackward = (H6.a_2) rememberedBackward;
            composerImpl.p(false);
            // Each P(key) block ends with p(false) before the next one opens, so a new remembered
            // value needs its own pair and key.
            composerImpl.P(106203070);
            boolean forwardInputsChanged = composerImpl.h(this.scope) | composerImpl.h(this.playerState);
            // The forward action captures the bound, so e(rangeEnd) is added to the checks.
            // Raising activeColor from 600000 to 900000 then forces a rebuild; otherwise
            // fast-forward would still stop at 600000.
            boolean forwardChanged = composerImpl.e(rangeEnd) | forwardInputsChanged | composerImpl.f(valueAction);
            Object rememberedForward = composerImpl.G();
            if (forwardChanged || rememberedForward == emptyValue) {
                rememberedForward = new SeekForwardAction(this.scope, this.activeColor, this.onValueChange, this.playerState, this.progressState);
                composerImpl.Z(rememberedForward);
            }
            H6.a_2 onSeekForward = (H6.a_2) rememberedForward;
            composerImpl.p(false);
            composerImpl.P(106191418);
            boolean launchChanged = composerImpl.h(this.scope) | composerImpl.h(this.playerState);
            Object rememberedLaunch = composerImpl.G();
            if (launchChanged || rememberedLaunch == emptyValue) {
                rememberedLaunch = new com.valrino.feature.player.ui.component.PlayerLaunchAction(this.scope, this.playerState, 1);
                composerImpl.Z(rememberedLaunch);
            }
            H6.a_2 onLaunch = (H6.a_2) rememberedLaunch;
            composerImpl.p(false);
            // The first two handler slots are null, and rewind, fast-forward and launch fill the
            // next three by position, so their order decides which slot gets which handler.
            androidx.compose.ui.p_2 keyModifier = com.norbevex.common.compose.extension.KeyEventModifiers.onKeyEvents(paddedModifier, null, null, onSeekBackward, onSeekForward, onLaunch, 3);
            composerImpl.P(106182451);
            boolean valueActionChanged = composerImpl.f(valueAction);
            Object rememberedValueChange = composerImpl.G();
            if (valueActionChanged || rememberedValueChange == emptyValue) {
                // Rebuilt only when valueAction changes; it receives the same progressState that
                // the seek actions write.
                rememberedValueChange = new lambdas.IndexAction(10, valueAction, this.progressState);
                composerImpl.Z(rememberedValueChange);
            }
            H6.k_2 onSliderValueChange = (H6.k_2) rememberedValueChange;
            composerImpl.p(false);
            androidx.compose.runtime.internal.d_2 thumbContent = androidx.compose.runtime.internal.e_2.d(-1743557381, new com.valrino.feature.player.ui.mobile.controls.ControlsTintContent(this.isEnabled, this.sliderValue, this.startContent, this.endContent, 1), composerImpl);
            androidx.compose.runtime.internal.d_2 trackContent = androidx.compose.runtime.internal.e_2.d(-2104017092, new com.valrino.feature.player.ui.mobile.controls.SliderContent(this.sliderColors, 1), composerImpl);
            C0_2.a(value, onSliderValueChange, keyModifier, false, null, null, this.interactionSource, 0, thumbContent, trackContent, valueRange, composerImpl, 907542528, 0, 184);
        }
        return x6.z_2.a;
    }
}
