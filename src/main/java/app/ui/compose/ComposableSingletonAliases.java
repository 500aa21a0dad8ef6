/*
 * Exposes the first and third ComposableSingletons values again under the same names.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.d_2;

abstract public class ComposableSingletonAliases {
    public static final d_2 firstLambda = ComposableSingletons.firstLambda;
    public static final d_2 thirdLambda = ComposableSingletons.thirdLambda;
}
