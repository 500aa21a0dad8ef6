/*
 * Wraps a no-argument callback as a Function0 that runs the callback and returns Unit. The kind
 * fixed at construction only decides whether a null action is tolerated or fails.
 */
package com.norbevex.player.ui.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    /**
     * Kinds 0 to 3 call the action without a null check, so a null action with those kinds throws
     * NullPointerException when invoked.
     */
    public final int kind;
    public final Function0 action;

    public CallbackInvoker(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE and discards the action's own result, so callers see
        // the same value whatever the kind.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            // Kinds 4 and up tolerate a missing action
            case 4: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            // The default branch also catches negative kinds, so those tolerate a null action as
            // well.
            default: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
