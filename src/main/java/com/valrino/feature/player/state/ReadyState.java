package com.valrino.feature.player.state;

import uistate.PlayerState;

public final class ReadyState extends PlayerState {
    public final boolean loading;

    public ReadyState(boolean loading) {
        super(15);
        this.loading = loading;
    }

    public final int hashCode() {
        return this.loading ? 1231 : 1237;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        return this.loading == ((ReadyState) obj).loading;
    }

    public final String toString() {
        return "Ready(loading=" + this.loading + ")";
    }
}
