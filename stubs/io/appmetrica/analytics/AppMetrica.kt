// Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics, not served): an analytics service, not rebuilt. It only logs.
package io.appmetrica.analytics

import android.content.Context
import android.util.Log

class AppMetricaConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = AppMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}

object AppMetrica {
    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
        Log.i("AppMetrica", "activated for ${context.packageName}")
    }
}
