/*
 * Builds the PREVIEW holder once when the class loads, wrapping the single PlayerPreviewComposable
 * instance with a fixed key and false.
 */
package com.valrino.feature.player.ui.component;

public abstract class PlayerComposables {
    public static final androidx.compose.runtime.internal.d_2 PREVIEW;

    static {
        PlayerPreviewComposable playerPreviewComposable = PlayerPreviewComposable.INSTANCE;
        PREVIEW = new androidx.compose.runtime.internal.d_2(2065885890, playerPreviewComposable, false);
    }
}
