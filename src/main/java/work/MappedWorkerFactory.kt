package work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.di.ModuleHolder
import javax.inject.Provider

/** Builds the app's workers with their dependencies: worker class name -> the provider of its factory. */
class MappedWorkerFactory(private val factories: Map<String, Provider<*>>) : WorkerFactory() {
    /**
     * Null for an unknown class name or a provider that is no ModuleHolder, so WorkManager falls
     * back to its default factory.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = (factories[workerClassName]?.get() as? ModuleHolder)?.create(appContext, workerParameters)
}
