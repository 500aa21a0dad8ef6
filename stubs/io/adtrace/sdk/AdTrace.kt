// Stand-in for the AdTrace attribution SDK (io.adtrace.sdk, not served): an analytics service, not rebuilt. It only logs.
package io.adtrace.sdk

import android.content.Context
import android.util.Log

class AdTraceConfig(val context: Context, val appToken: String, val environment: String)

class AdTraceEvent(val eventToken: String)

object AdTrace {
    private const val TAG = "AdTrace"

    @JvmStatic
    fun onCreate(config: AdTraceConfig) {
        Log.i(TAG, "started (${config.environment})")
    }

    @JvmStatic
    fun onResume() {
        Log.i(TAG, "resume")
    }

    @JvmStatic
    fun onPause() {
        Log.i(TAG, "pause")
    }

    @JvmStatic
    fun trackEvent(event: AdTraceEvent) {
        Log.i(TAG, "event ${event.eventToken}")
    }
}
