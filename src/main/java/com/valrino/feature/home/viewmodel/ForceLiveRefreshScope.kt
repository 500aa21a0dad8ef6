/*
 * Builds a coroutine block that reruns the view model's home fetch as a background refresh.
 */
package com.valrino.feature.home.viewmodel

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
internal fun HomeViewModel.ForceLiveRefreshScope(): suspend CoroutineScope.() -> Unit =
        {
            fetchHome(isBackgroundRefresh = true)
        }
