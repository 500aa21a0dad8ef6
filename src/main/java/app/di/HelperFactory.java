package app.di;

public final class HelperFactory implements providers.ValueProvider {
  @Override
  public Object get() {
    return new lifecycle.RetainedLifecycleHolder();
  }
}
