/*
 * Starts a coroutine object for the playback state holder in the stored scope each time invoke
 * runs, picking its class from type; invoke discards what A_2.t returns and returns x6.z_2.a.
 */
package com.valrino.feature.player.ui.component;

import com.valrino.feature.player.state.PlaybackStateHolder;
import com.valrino.feature.player.ui.tv.PlaybackStateLauncher;
import com.valrino.tv.ui.player.ControllerStateCollector;
import com.valrino.tv.ui.player.PlayerActivity;

public final class PlayerLaunchAction implements H6.a_2 {
    public final int type;
    public final kotlinx.coroutines.internal.e_2 scope;
    public final PlaybackStateHolder playerState;

    /**
     * type is fixed at construction, so one instance launches the same kind on every invoke;
     * values other than 0 and 1 all fall to the ControllerStateCollector branch.
     */
    public PlayerLaunchAction(kotlinx.coroutines.internal.e_2 scope, PlaybackStateHolder playerState, int type) {
        this.type = type;
        this.scope = scope;
        this.playerState = playerState;
    }

    // Each type launches a different collector for the player state in the given scope.
    @Override
    public final Object invoke() {
        x6.z_2 unit = x6.z_2.a;
        kotlinx.coroutines.internal.e_2 scope = this.scope;
        PlaybackStateHolder playerState = this.playerState;
        switch (this.type) {
            case 0:
                // Each call hands A_2.t a freshly built object holding the holder and null, so
                // repeated invokes never reuse an earlier one.
                kotlinx.coroutines.A_2.t(scope, null, null, new ControllerVisibilityJob(playerState, null), 3);
                return unit;
            case 1:
                kotlinx.coroutines.A_2.t(scope, null, null, new PlaybackStateLauncher(playerState, null), 3);
                return unit;
            default:
                int defaultValue = PlayerActivity.DEFAULT_VALUE;
                kotlinx.coroutines.A_2.t(scope, null, null, new ControllerStateCollector(playerState, null), 3);
                return unit;
        }
    }
}
