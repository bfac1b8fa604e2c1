/*
 * Returns the constant true that serves as RegistrationViewModel's entry in Hilt's view model key
 * set, both through the instance method get() and through the static keySetValue().
 */
package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A stateless factory for RegistrationViewModel's key-set flag, shared through one instance.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegistrationViewModelKeySetFactory implements Factory<Boolean> {
  public RegistrationViewModelKeySetFactory() {
  }

  @Override
  public Boolean get() {
    return keySetValue();
  }

  public static RegistrationViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean keySetValue() {
    return true;
  }

  /**
   * The JVM creates this field once, on first access to the nested class and thread-safely, so
   * create() always yields the same object.
   */
  public static final class InstanceHolder {
    public static final RegistrationViewModelKeySetFactory INSTANCE = new RegistrationViewModelKeySetFactory();
  }
}
