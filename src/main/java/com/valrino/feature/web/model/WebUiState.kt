/*
 * Web screen state: a URL, a JWT and an optional title string resource.
 */
package com.valrino.feature.web.model

import androidx.annotation.StringRes

data class WebUiState(
    val url: String,
    val jwt: String,
    @param:StringRes val titleRes: Int? = null,
)
