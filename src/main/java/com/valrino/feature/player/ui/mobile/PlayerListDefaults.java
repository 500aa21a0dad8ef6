/*
 * Builds two shared d_2 wrappers once, at class initialization, around the DividerItem and
 * IconContent singletons, each with its own int key.
 */
package com.valrino.feature.player.ui.mobile;

import androidx.compose.runtime.internal.d_2;

public abstract class PlayerListDefaults {
    public static final d_2 iconContent;
    public static final d_2 dividerContent;

    static {
        dividerContent = new d_2(-622580397, 
                DividerItem.INSTANCE, false);
        iconContent = new d_2(675396282, 
                IconContent.INSTANCE, false);
    }
}
