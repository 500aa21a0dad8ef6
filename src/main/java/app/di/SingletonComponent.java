/*
 * Holds the app component and a retained-lifecycle provider, which the constructor sets up through
 * initialize.
 */
package app.di;

public final class SingletonComponent {
  public final AppComponent appModule;
  public final SingletonComponent self = this;
  public javax.inject.Provider<Object> retainedLifecycleProvider;

  public SingletonComponent(
      AppComponent appModule) {
    this.appModule = appModule;

    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck memoizes, so every get returns one RetainedLifecycleImpl per SingletonComponent.
    this.retainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new HelperFactory());
  }
}
