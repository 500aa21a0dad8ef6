/*
 * Draws a dialog header by handing the stored action and onDismiss to N_2.a, with a null third
 * argument and 0 as the last argument.
 */
package com.valrino.feature.player.ui.mobile;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.N_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogHeaderContent implements Function2 {
    public final int $action;
    public final Function0 $onDismiss;

    public DialogHeaderContent(int action, Function0 onDismiss) {
        this.$action = action;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $this$MMDialog = (Composer) p0;
        // When the low two bits of the second argument equal 2 (for example 6, since 6 & 3 is 2)
        // and x() returns true, only K() runs and N_2.a is not called.
        if ((((Number) p1).intValue() & 3) == 2 && $this$MMDialog.x()) {
            $this$MMDialog.K();
        } else {
            Function0 onDismiss = this.$onDismiss;
            N_2.a(this.$action, onDismiss, null, $this$MMDialog, 0);
        }
        return Unit.INSTANCE;
    }
}
