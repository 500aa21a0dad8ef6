/*
 * Renders a label by calling V4.a_2.h with a lambda wrapping CategoryLabelContent, unless the
 * flags and composer allow the work to be skipped.
 */
package com.valrino.feature.splash.ui.tv;

import H6.o_2;

import androidx.compose.runtime.n_2;
import androidx.compose.runtime.r_2;

import com.valrino.feature.category.ui.tv.CategoryLabelContent;

import kotlin.Unit;

public final class SplashLabelContent implements o_2 {
    public static final SplashLabelContent INSTANCE = new SplashLabelContent();

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        String label = (String) obj;
        n_2 composer = (n_2) obj2;
        int intValue = ((Number) obj3).intValue();
        r_2 composerImpl;
        if ((intValue & 6) == 0) {
            composerImpl = (r_2) composer;
            // Runs only when neither bit 2 nor bit 4 is set. It adds 4 when f reports the label,
            // otherwise 2.
            intValue |= composerImpl.f(label) ? 4 : 2;
        }
        // With an incoming 16 and f false, the flags become 18, which passes the test, so x
        // decides whether K runs instead. An incoming 0 with f true yields 4, which fails the test
        // and renders. The cast inside the condition assigns composerImpl even when the first
        // block was skipped.
        if ((intValue & 19) == 18 && (composerImpl = (r_2) composer).x()) {
            composerImpl.K();
        } else {
            V4.a_2.h(null, androidx.compose.runtime.internal.e_2.d(-301622421, new CategoryLabelContent(label, 1), composer), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
