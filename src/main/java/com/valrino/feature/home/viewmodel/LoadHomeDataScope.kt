package com.valrino.feature.home.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Home loads as non-live first; the matches launch is not awaited here.
 */
@Suppress("FunctionName")
internal fun HomeViewModel.LoadHomeDataScope(): suspend CoroutineScope.() -> Unit =
        {
            // Matches are fetched only after the home request has finished.
            launch { fetchHome(isLive = false) }.join()
            launch { fetchMatches() }
        }
