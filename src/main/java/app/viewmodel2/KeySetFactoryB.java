/*
 * Provides a fixed true value for a Hilt view model KeySet entry; the factory itself is a lazily
 * built singleton.
 */
package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KeySetFactoryB implements Factory {
  public KeySetFactoryB() {
  }

  @Override
  public Object get() {
    return true;
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  /**
   * Returns the one holder-owned instance; it is created on the first access to InstanceHolder,
   * not when this class loads.
   */
  public static KeySetFactoryB create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideInstance() {
    return true;
  }

  public static final class InstanceHolder {
    public static final KeySetFactoryB INSTANCE = new KeySetFactoryB();
  }
}
