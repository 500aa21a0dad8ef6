/*
 * Base application class that owns the dependency graph and, on the first onCreate, installs a
 * worker factory mapping the recommendation worker's class name to its graph provider before
 * platform start-up continues.
 */
package app.di;

import android.app.Application;

import com.valrino.tv.App;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import javax.inject.Provider;
import startup.AppComponentSupplier;
import work.MappedWorkerFactory;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new AppComponentSupplier(this));
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag limits this setup to one run; the casts assume the concrete class is App and the
    // component is an AppComponent.
    if (!injected) {
      injected = true;
      AppComponent injector = (AppComponent) componentManager.generatedComponent();
      App app = (App) this;
      Provider<Object> workerProvider = injector.recommendationWorkerProvider;
      ImmutableMap<String, Provider<?>> workerProviders =
          ImmutableMap.of("com.norbevex.recommendation.service.RecommendationWorker", workerProvider);
      // The factory is set before super.onCreate() runs, so it is already in place when platform
      // start-up proceeds.
      app.workerFactory = new MappedWorkerFactory(workerProviders);
    }
    super.onCreate();
  }
}
