/*
 * Supplies the constant true for a binding qualified with HiltViewModelMap.KeySet. create hands
 * out one shared instance held in InstanceHolder, and get, provide and getValue each return true.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileScreenKeySetFactory implements Factory<Boolean> {
  public ProfileScreenKeySetFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  public static ProfileScreenKeySetFactory create() {
    // The nested holder is initialized on first access, which creates the one instance lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ProfileScreenKeySetFactory INSTANCE = new ProfileScreenKeySetFactory();
  }
}
