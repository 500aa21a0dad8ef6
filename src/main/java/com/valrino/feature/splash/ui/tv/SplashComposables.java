package com.valrino.feature.splash.ui.tv;

/**
 * Holds the cached composable lambda wrapping {@link SplashLabelContent}.
 */
public abstract class SplashComposables {


    /**
     * Built once when the class loads; every use shares this instance.
     */
    public static final androidx.compose.runtime.internal.d_2 splashContent =
            new androidx.compose.runtime.internal.d_2(-31546197, SplashLabelContent.INSTANCE, false);
}
