/*
 * Supplies the constant true used as VerificationViewModel's value in Hilt's view model key set;
 * create() hands out one shared stateless instance, and get() boxes keySetValue().
 */
package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AuthViewModelKeySetFactory implements Factory<Boolean> {
  public AuthViewModelKeySetFactory() {
  }

  @Override
  public Boolean get() {
    return keySetValue();
  }

  public static AuthViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean keySetValue() {
    return true;
  }

  /**
   * The JVM initializes this holder once, on first access and thread-safely, so the instance is
   * built lazily.
   */
  public static final class InstanceHolder {
    public static final AuthViewModelKeySetFactory INSTANCE = new AuthViewModelKeySetFactory();
  }
}
