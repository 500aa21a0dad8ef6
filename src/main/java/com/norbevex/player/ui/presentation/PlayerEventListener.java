/*
 * Adapts a Kotlin one-argument function to PlayerEventCallback, forwarding each event unchanged
 * and ignoring the function's result.
 */
package com.norbevex.player.ui.presentation;

import kotlin.jvm.functions.Function1;

import playerevents.PlayerEvent;
import playerevents.PlayerEventCallback;

public final class PlayerEventListener implements PlayerEventCallback {
    public final Function1 callback;

    public PlayerEventListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        this.callback.invoke(event);
    }
}
