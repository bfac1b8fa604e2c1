/*
 * Supplies the constant true key-set entry that marks RedirectEnvironmentViewModel for Hilt.
 * Callers share one instance through create(), and get() and value() both return Boolean.TRUE
 * without reading any dependency.
 */
package app.state.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnvironmentKeySetBooleanFactory implements Factory {
  public EnvironmentKeySetBooleanFactory() {
  }

  // Used by the instance holder
  public EnvironmentKeySetBooleanFactory(int unused) {
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public Boolean value() {
    return Boolean.TRUE;
  }

  public static EnvironmentKeySetBooleanFactory create() {
    // The holder class is initialized on its first access, so the shared instance is built lazily
    // and only once, however often create() is called.
    return EnvironmentKeySetBooleanFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySetEntry() {
    return EnvironmentViewModelModule.EnvironmentKeySetModule.provideKeySetEntry();
  }

  public static final class InstanceHolder {
    public static final EnvironmentKeySetBooleanFactory INSTANCE = new EnvironmentKeySetBooleanFactory(0);
  }
}
