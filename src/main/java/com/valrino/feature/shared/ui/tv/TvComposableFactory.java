/*
 * Returns a value picked by the kind fixed at construction, on each call to invoke. Kind 0 gets a
 * result from d_2.M, kind 1 gets Unit, and kinds 2 to 4 each get a new instance of one of three
 * classes.
 */
package com.valrino.feature.shared.ui.tv;

import androidx.compose.runtime.c0_2;

import com.valrino.tv.ui.player.PlayerActivity;

import kotlin.Unit;

public final class TvComposableFactory implements H6.a_2 {
    public final int kind;

    public TvComposableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.d_2.M(null, c0_2.f);
            case 1 : {
                int defaultValue = PlayerActivity.DEFAULT_VALUE; return Unit.INSTANCE;
            }
            case 2 : {
                return new v3.a_2();
            }
            case 3 : {
                return new u3.a_2();
            }
            case 4 : {
                return new w3.a_2();
            }
            // Any other kind, including a negative one, gets a new instance of the same type as
            // kind 3.
            default :{
                return new u3.a_2();
            }
        }
    }
}
