/*
 * Holds one shared composable lambda around NavigationComposable.SECOND, created once when this
 * class initializes.
 */
package com.valrino.feature.category.ui.tv;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SecondCategoryLambdaHolder {

    public static final ComposableLambdaImpl navigationLambda = new ComposableLambdaImpl(-1529146160, false, NavigationComposable.SECOND);
}
