package app.di;

import android.app.Application;

import com.valrino.tv.App;
import com.google.common.collect.q0_2;
import com.google.common.collect.s_2;

import components.ComponentSource;
import managers.AppComponentManager;
import providers.ValueProvider;
import startup.AppComponentSupplier;
import work.MappedWorkerFactory;

public abstract class BaseApplication extends Application implements ComponentSource {

  public final AppComponentManager componentManager =
      new AppComponentManager(new AppComponentSupplier(this));
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      App_GeneratedInjector injector = (App_GeneratedInjector) componentManager.generatedComponent();
      App app = (App) this;
      ValueProvider workerProvider = ((AppComponent) injector).recommendationWorkerProvider;
      s_2.c("com.norbevex.recommendation.service.RecommendationWorker", workerProvider);
      q0_2 workerProviders =
          q0_2.e(1, new Object[]{"com.norbevex.recommendation.service.RecommendationWorker", workerProvider}, null);
      app.workerFactory = new MappedWorkerFactory(workerProviders);
    }
    super.onCreate();
  }
}
