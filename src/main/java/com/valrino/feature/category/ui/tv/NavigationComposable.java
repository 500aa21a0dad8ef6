/*
 * Supplies four singleton Function3 instances, FIRST to FOURTH, that the composable lambda holders
 * wrap. Each instance carries a variant from 0 to 3, but every branch of invoke() runs the same
 * body. That body reads the Composer from the second argument and the changed flags from the
 * third, and ignores the first. It then either skips the group or emits NavigationContent with a
 * null first argument and zero flags. The instances are built once in the static initializer, so
 * each holder shares one of them.
 */
package com.valrino.feature.category.ui.tv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.valrino.navigation.NavigationContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NavigationComposable implements Function3 {

    public static final NavigationComposable FIRST;

    public static final NavigationComposable SECOND;

    public static final NavigationComposable THIRD;

    public static final NavigationComposable FOURTH;

    // Selects which of the merged, identical lambda bodies runs.
    public final int variant;

    static {
        // Variants are assigned in declaration order, FIRST 0 through FOURTH 3. The holder classes
        // read these fields, which runs this initializer before their own.
        NavigationComposable navigationComposable = new NavigationComposable(0);
        FIRST = navigationComposable;
        NavigationComposable navigationComposable2 = new NavigationComposable(1);
        SECOND = navigationComposable2;
        NavigationComposable navigationComposable3 = new NavigationComposable(2);
        THIRD = navigationComposable3;
        NavigationComposable navigationComposable4 = new NavigationComposable(3);
        FOURTH = navigationComposable4;
    }

    public NavigationComposable(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p2;
                // Masks bits 0 and 4 with 0x11 (17), and skipping is considered only when the
                // result is 16. For example, flags 16 give 16 and may skip, while 17 gives 17 and
                // 0 gives 0, and both of those always render.
                if ((((Number) p3).intValue() & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        // When the composer reports skipping, the group's content is passed over
                        // by jumping to its end instead of calling NavigationContent.
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                NavigationContentKt.NavigationContent(null, composer, 0);
                break;
            case 1:
                Composer composer2 = (Composer) p2;
                if ((((Number) p3).intValue() & 0x11) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                NavigationContentKt.NavigationContent(null, composer2, 0);
                break;
            case 2:
                Composer composer3 = (Composer) p2;
                if ((((Number) p3).intValue() & 0x11) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                NavigationContentKt.NavigationContent(null, composer3, 0);
                break;
            default:
                Composer composer4 = (Composer) p2;
                if ((((Number) p3).intValue() & 0x11) == 16) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        break;
                    }
                }
                NavigationContentKt.NavigationContent(null, composer4, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
