/*
 * Holds one shared composable lambda around NavigationComposable.THIRD, created once when this
 * class initializes.
 */
package com.valrino.feature.category.ui.tv;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThirdCategoryLambdaHolder {

    public static final ComposableLambdaImpl navigationLambda = new ComposableLambdaImpl(-2114159583, false, NavigationComposable.THIRD);
}
