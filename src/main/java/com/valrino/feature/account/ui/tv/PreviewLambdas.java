package com.valrino.feature.account.ui.tv;

/**
 * Exposes four androidx.compose.runtime.internal.d_2 instances, built once when the class
 * initializes, each pairing a distinct fixed integer key with one AccountTvComposables member and
 * the value false.
 */
public abstract class PreviewLambdas {

    /**
     * The fields are static and final, so every reader shares the same four instances.
     */
    public static final androidx.compose.runtime.internal.d_2 firstPreview = new androidx.compose.runtime.internal.d_2(-282971541, AccountTvComposables.AnimatedLogoutContent, false);

    public static final androidx.compose.runtime.internal.d_2 secondPreview = new androidx.compose.runtime.internal.d_2(1881767759, AccountTvComposables.ThemedTitleContent, false);

    public static final androidx.compose.runtime.internal.d_2 thirdPreview = new androidx.compose.runtime.internal.d_2(853097016, AccountTvComposables.ContainerPreviewContent, false);

    public static final androidx.compose.runtime.internal.d_2 fourthPreview = new androidx.compose.runtime.internal.d_2(489134899, AccountTvComposables.ThemedSubtitleContent, false);
}
