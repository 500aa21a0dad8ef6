package startup

import android.app.Application
import app.di.AppComponent
import dagger.hilt.android.internal.managers.ComponentSupplier

/** Creates the app's singleton component; the component manager asks for it once. */
class AppComponentSupplier(private val application: Application) : ComponentSupplier {
    /**
     * Each call builds a fresh AppComponent; nothing here caches it.
     */
    override fun get(): Any = AppComponent(application)
}
