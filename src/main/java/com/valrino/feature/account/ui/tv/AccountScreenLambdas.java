package com.valrino.feature.account.ui.tv;

/**
 * Holds androidx.compose.runtime.internal.d_2 instances built once, when the class initializes,
 * each pairing a fixed integer key with one AccountTvComposables member and the value false.
 */
public abstract class AccountScreenLambdas {

    /**
     * Only HostContainer and EmptyStateContent are wrapped in instances reachable through fields.
     */
    public static final androidx.compose.runtime.internal.d_2 firstComposable = new androidx.compose.runtime.internal.d_2(-1270983778, AccountTvComposables.HostContainer, false);

    public static final androidx.compose.runtime.internal.d_2 secondComposable = new androidx.compose.runtime.internal.d_2(-944855565, AccountTvComposables.EmptyStateContent, false);

    static {
        new androidx.compose.runtime.internal.d_2(-361194432, AccountTvComposables.AlignedContainer, false);
        new androidx.compose.runtime.internal.d_2(1552053111, AccountTvComposables.AnimatedIconContent, false);
        new androidx.compose.runtime.internal.d_2(-1693044970, AccountTvComposables.AnimatedFallbackIcon, false);
    }
}
