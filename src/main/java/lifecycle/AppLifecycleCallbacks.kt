package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.di.OnPauseAction
import app.di.OnResumeAction

/** Tells the attribution SDK when an activity of the app comes to the front or leaves it. */
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Runs for every activity of the app, so moving between two activities sends a pause and then
     * a resume.
     */
    override fun onActivityResumed(activity: Activity) {
        OnResumeAction.instance()
    }

    override fun onActivityPaused(activity: Activity) {
        OnPauseAction.instance()
    }

    /**
     * The other lifecycle steps are not reported.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
