/*
 * Holds one static d_2 instance wrapping TvIconButtonContent.INSTANCE, built once when the class
 * is initialised.
 */
package com.valrino.feature.player.ui.tv;

public abstract class TvPlayerComposables {
    public static final androidx.compose.runtime.internal.d_2 iconButtonLambda = new androidx.compose.runtime.internal.d_2(-99870952, TvIconButtonContent.INSTANCE, false);
}
