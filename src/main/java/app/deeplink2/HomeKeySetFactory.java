/*
 * Supplies the constant true for an entry in Hilt's HiltViewModelMap.KeySet map; provide,
 * provideBoxed and get all return true, and instance() returns one shared object.
 */
package app.deeplink2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class HomeKeySetFactory implements Factory<Boolean> {
  public HomeKeySetFactory() {
  }

  public static HomeKeySetFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public Boolean provideBoxed() {
    return Boolean.TRUE;
  }

  @Override
  public Boolean get() {
    return true;
  }

  // The argument is ignored.
  public HomeKeySetFactory(int unused) {
  }

  /**
   * JVM class initialization builds INSTANCE on the first instance() call, once, without explicit
   * locking.
   */
  public static final class InstanceHolder {
    public static final HomeKeySetFactory INSTANCE = new HomeKeySetFactory(0);
  }
}
