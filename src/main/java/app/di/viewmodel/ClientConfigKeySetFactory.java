/*
 * Supplies the constant true used as SessionViewModel's entry in Hilt's view model key set; get()
 * boxes keySetValue() and create() returns one shared instance.
 */
package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClientConfigKeySetFactory implements Factory<Boolean> {
  public ClientConfigKeySetFactory() {
  }

  @Override
  public Boolean get() {
    return keySetValue();
  }

  public static ClientConfigKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean keySetValue() {
    return true;
  }

  /**
   * The JVM initializes this holder once, on first access and thread-safely.
   */
  public static final class InstanceHolder {
    public static final ClientConfigKeySetFactory INSTANCE = new ClientConfigKeySetFactory();
  }
}
