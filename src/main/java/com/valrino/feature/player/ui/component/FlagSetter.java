/*
 * Writes a fixed boolean into a shared Compose state and then reports the same value to a
 * callback, with the value chosen by the mode given at construction. Modes 0, 1 and 2 set true,
 * while mode 3, mode 4 and any other mode set false. The state is updated before onChange runs, so
 * a callback that reads the state sees the new value.
 */
package com.valrino.feature.player.ui.component;

import androidx.compose.runtime.MutableState;
import functions.ComposableFunction0;
import functions.ComposableFunction1;
import kotlin.Unit;

public final class FlagSetter implements ComposableFunction0 {
    public final int mode;
    public final ComposableFunction1 onChange;
    public final MutableState state;

    public FlagSetter(ComposableFunction1 onChange, MutableState state, int mode) {
        this.mode = mode;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The same Boolean instance is both stored and passed on, so the state and the
                // listener always agree.
                Boolean v = Boolean.TRUE;
                this.state.setValue(v);
                this.onChange.invoke(v);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean v = Boolean.TRUE;
                this.state.setValue(v);
                this.onChange.invoke(v);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean v = Boolean.TRUE;
                this.state.setValue(v);
                this.onChange.invoke(v);
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState mutableState = this.state;
                Boolean v = Boolean.FALSE;
                mutableState.setValue(v);
                this.onChange.invoke(v);
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState mutableState = this.state;
                Boolean v = Boolean.FALSE;
                mutableState.setValue(v);
                this.onChange.invoke(v);
                return Unit.INSTANCE;
            }
            // Negative or out-of-range modes fall here and set false. For example, mode 7 behaves
            // like mode 3.
            default: {
                MutableState mutableState = this.state;
                Boolean v = Boolean.FALSE;
                mutableState.setValue(v);
                this.onChange.invoke(v);
                return Unit.INSTANCE;
            }
        }
    }
}
