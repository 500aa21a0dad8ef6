/*
 * Provider that returns a new RetainedLifecycleImpl on each get call.
 */
package app.di;

public final class HelperFactory implements javax.inject.Provider<Object> {
  @Override
  public Object get() {
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
