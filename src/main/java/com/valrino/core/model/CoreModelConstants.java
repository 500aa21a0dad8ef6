/*
 * Holds no members, and its private constructor blocks instantiation.
 */
package com.valrino.core.model;

public final class CoreModelConstants {
    private CoreModelConstants() {
    }
}
