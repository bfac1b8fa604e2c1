/*
 * Supplies the constant true under Hilt's view-model key-set qualifier; get and providedInstance
 * return that same value, and create hands out one shared instance that holds no state.
 */
package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SessionKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return providedInstance();
  }

  public static SessionKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean providedInstance() {
    return true;
  }

  /**
   * The nested class is initialized on first use, so INSTANCE is created once.
   */
  public static final class InstanceHolder {
    public static final SessionKeySetFactory INSTANCE = new SessionKeySetFactory();
  }
}
