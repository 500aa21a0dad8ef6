/*
 * Value type holding one loading flag; two instances are equal exactly when their flags match.
 */
package com.valrino.feature.player.state;

public final class ReadyState {
    public final boolean loading;

    public ReadyState(boolean loading) {
        this.loading = loading;
    }

    public final int hashCode() {
        // Same numbers Boolean.hashCode uses: 1231 for true, 1237 for false.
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
