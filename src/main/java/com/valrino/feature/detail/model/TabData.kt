/*
 * Pairs a tab kind with the string resource id used for its label.
 */
package com.valrino.feature.detail.model

import androidx.annotation.StringRes

data class TabData(
    val type: TabType,
    @StringRes val label: Int,
)
