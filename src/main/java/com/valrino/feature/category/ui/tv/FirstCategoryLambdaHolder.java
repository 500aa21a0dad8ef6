/*
 * Holds one shared composable lambda around NavigationComposable.FIRST, created once when this
 * class initializes.
 */
package com.valrino.feature.category.ui.tv;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FirstCategoryLambdaHolder {

    public static final ComposableLambdaImpl navigationLambda = new ComposableLambdaImpl(-84145460, false, NavigationComposable.FIRST);
}
