package app.di;

public final class SingletonComponent
    implements managers.ActivityComponentEntry, managers.RetainedComponentEntry, components.ComponentMarker {
  public final AppComponent appModule;
  public final SingletonComponent self = this;
  public providers.ValueProvider helperProvider;

  public SingletonComponent(
      AppComponent appModule) {
    this.appModule = appModule;

    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.helperProvider = providers.CachingProviders.cache(new HelperFactory());
  }
}
