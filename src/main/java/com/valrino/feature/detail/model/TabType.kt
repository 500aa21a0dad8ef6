/*
 * Lists the four tab kinds, and their declaration order sets each constant's ordinal.
 */
package com.valrino.feature.detail.model

enum class TabType {
    TODAY_MATCH,
    CHAT,
    PREDICTION,
    INFO,
}
