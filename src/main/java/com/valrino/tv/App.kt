/*
 * Sets up the process at launch: it activates AppMetrica and AdTrace, initializes the resume and
 * pause singletons, hooks activity lifecycle callbacks and schedules recurring recommendation work
 * built by the injected MappedWorkerFactory.
 */
package com.valrino.tv

import app.di.BaseApplication
import app.di.OnPauseAction
import app.di.OnResumeAction

import lifecycle.AppLifecycleCallbacks
import work.MappedWorkerFactory

import androidx.work.BackoffPolicy
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.norbevex.recommendation.service.RecommendationWorker

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceConfig
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class App : BaseApplication(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        val yandexMetricaConfig =
            AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        AppMetrica.activate(this, yandexMetricaConfig)
        val adtraceConfig =
            AdTraceConfig(this, "YOUR_ADTRACE_APP_TOKEN", "production")
        AdTrace.onCreate(adtraceConfig)
        // Touch the singletons so they are initialized early
        OnResumeAction
        OnPauseAction
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // 15 minutes is WorkManager's minimum periodic interval; a retry waits 30 seconds, then
        // doubles each attempt (30, 60, 120 s) up to WorkManager's backoff cap.
        val periodicWorkRequest = PeriodicWorkRequest.Builder(RecommendationWorker::class.java, 15, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .build()
        // UPDATE keeps a single schedule under WORK_TAG across launches, updating the existing
        // request instead of adding a duplicate.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(RecommendationWorker.WORK_TAG, ExistingPeriodicWorkPolicy.UPDATE, periodicWorkRequest)
    }

    /**
     * WorkManager reads this getter when it initializes on demand, so workerFactory must already
     * be injected; an unset lateinit throws.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    @Inject
    lateinit var workerFactory: MappedWorkerFactory
}
