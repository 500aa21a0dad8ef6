package com.valrino.tv.ui.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import compat.WindowSetup
import dagger.hilt.android.AndroidEntryPoint
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

@AndroidEntryPoint
class TvActivity : ComponentActivity() {
    val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowSetup.setDecorFitsSystemWindows(window, false)

        setContent {
            attachComposeToActivity { TvScreen() }
        }

        AdTrace.trackEvent(
            AdTraceEvent("3992bu"),
        )
    }

}
