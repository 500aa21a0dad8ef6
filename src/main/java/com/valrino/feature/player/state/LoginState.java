/*
 * Singleton player state whose INSTANCE is built with 15; every LoginState equals every other,
 * whatever int it was built with, and all hash to one fixed constant, so equals and hashCode
 * agree.
 */
package com.valrino.feature.player.state;

import uistate.PlayerState;

public final class LoginState extends PlayerState {
    public static final LoginState INSTANCE = new LoginState(15);

    public LoginState(int i) {
        super(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -863302610;
    }

    public final String toString() {
        return "Login";
    }
}
