/*
 * Supplies the constant true key-set entry for EnvironmentSwitchViewModel. create() returns one
 * lazily built shared instance. get(), value() and provideKeySetEntry() all yield true, the last
 * by calling StateViewModelModule.KeySetModule directly.
 */
package app.state.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KeySetBooleanFactory implements Factory {
  public KeySetBooleanFactory() {
  }

  // Used by the instance holder
  public KeySetBooleanFactory(int unused) {
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public Boolean value() {
    return Boolean.TRUE;
  }

  public static KeySetBooleanFactory create() {
    return KeySetBooleanFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySetEntry() {
    return StateViewModelModule.KeySetModule.provideKeySetEntry();
  }

  public static final class InstanceHolder {
    /**
     * This is built once, when create() first loads InstanceHolder, so every later create() call
     * returns this same object.
     */
    public static final KeySetBooleanFactory INSTANCE = new KeySetBooleanFactory(0);
  }
}
