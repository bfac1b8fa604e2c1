/*
 * Yields the value true for a map entry carrying the Hilt KeySet qualifier, with get, getValue and
 * provideInstance all returning it.
 */
package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KeySetFactoryC implements Factory {
  public KeySetFactoryC() {
  }

  @Override
  public Object get() {
    return true;
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  /**
   * No new object is made here: every caller shares the instance InstanceHolder creates when first
   * touched.
   */
  public static KeySetFactoryC create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideInstance() {
    return true;
  }

  public static final class InstanceHolder {
    public static final KeySetFactoryC INSTANCE = new KeySetFactoryC();
  }
}
