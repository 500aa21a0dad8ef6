/*
 * Holds one shared composable lambda around NavigationComposable.FOURTH, created once when this
 * class initializes.
 */
package com.valrino.feature.category.ui.tv;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FourthCategoryLambdaHolder {

    public static final ComposableLambdaImpl navigationLambda = new ComposableLambdaImpl(1182868438, false, NavigationComposable.FOURTH);
}
