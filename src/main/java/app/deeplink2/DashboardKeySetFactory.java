/*
 * Supplies the constant true for an entry in Hilt's HiltViewModelMap.KeySet map; static provide,
 * provideBoxed and get all return true, and instance() hands every caller one shared object.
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
public final class DashboardKeySetFactory implements Factory<Boolean> {
  public DashboardKeySetFactory() {
  }

  public static DashboardKeySetFactory instance() {
    return DashboardInstanceHolder.INSTANCE;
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
  public DashboardKeySetFactory(int unused) {
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first instance() call, without explicit
   * locking.
   */
  public static final class DashboardInstanceHolder {
    public static final DashboardKeySetFactory INSTANCE = new DashboardKeySetFactory(0);
  }
}
