/*
 * Adapts a Kotlin one-argument function to PlayerCommandCallback. Each command received is passed
 * straight to the function, and the function's return value is discarded.
 */
package com.norbevex.player.ui.presentation;

import kotlin.jvm.functions.Function1;

import playerevents.PlayerCommand;
import playerevents.PlayerCommandCallback;

public final class PlayerCommandListener implements PlayerCommandCallback {
    public final Function1 callback;

    public PlayerCommandListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCommand(PlayerCommand command) {
        this.callback.invoke(command);
    }
}
