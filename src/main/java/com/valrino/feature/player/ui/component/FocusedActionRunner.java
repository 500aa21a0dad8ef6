/*
 * Wraps an action so that running it can also call focusManager.b() afterwards, depending on
 * clearFocus.
 */
package com.valrino.feature.player.ui.component;

import androidx.compose.ui.focus.r_2;

public final class FocusedActionRunner implements H6.a_2 {
    public final int type;
    public final H6.a_2 action;
    /**
     * When false, invoke runs only the action and never touches focusManager.
     */
    public final boolean clearFocus;
    public final r_2 focusManager;

    public FocusedActionRunner(H6.a_2 action, boolean clearFocus, r_2 focusManager, int type) {
        this.type = type;
        this.action = action;
        this.clearFocus = clearFocus;
        this.focusManager = focusManager;
    }

    // Runs the action, then updates focus when requested; all types behave the same.
    @Override
    public final Object invoke() {
        // focusManager.b() runs only after action.invoke() returns normally, so an exception from
        // the action skips it and propagates out of invoke.
        switch (this.type) {
            case 0:
                this.action.invoke();
                if (this.clearFocus) {
                    this.focusManager.b();
                }
                return x6.z_2.a;
            case 1:
                this.action.invoke();
                if (this.clearFocus) {
                    this.focusManager.b();
                }
                return x6.z_2.a;
            default:
                this.action.invoke();
                if (this.clearFocus) {
                    this.focusManager.b();
                }
                return x6.z_2.a;
        }
    }
}
