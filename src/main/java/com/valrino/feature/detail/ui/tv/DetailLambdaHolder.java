/*
 * Builds two shared composable lambdas once, at class initialization, wrapping
 * DetailSlotLambda.LOADING and DetailSlotLambda.CONTENT so that every caller reuses the same
 * instances.
 */
package com.valrino.feature.detail.ui.tv;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DetailLambdaHolder {

    public static final ComposableLambdaImpl loadingLambda;

    public static final ComposableLambdaImpl contentLambda;

    static {
        DetailSlotLambda loading = DetailSlotLambda.LOADING;
        loadingLambda = new ComposableLambdaImpl(-1943824318, false, loading);
        DetailSlotLambda content = DetailSlotLambda.CONTENT;
        contentLambda = new ComposableLambdaImpl(-612431915, false, content);
    }
}
