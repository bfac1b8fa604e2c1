/*
 * Supplies the constant true for an entry qualified as a Hilt view model KeySet, and hands out a
 * single shared factory instance.
 */
package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KeySetFactoryA implements Factory {
  public KeySetFactoryA() {
  }

  @Override
  public Object get() {
    return true;
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  /**
   * Each call returns the same instance, which the JVM builds once, when InstanceHolder is first
   * initialized.
   */
  public static KeySetFactoryA create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideInstance() {
    return true;
  }

  public static final class InstanceHolder {
    public static final KeySetFactoryA INSTANCE = new KeySetFactoryA();
  }
}
