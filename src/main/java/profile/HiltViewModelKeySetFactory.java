/*
 * Factory for the Boolean value bound under the Hilt view model key set qualifier. get,
 * provideValue and the static provideKeySetValue all return true, and create returns one shared
 * instance.
 */
package profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HiltViewModelKeySetFactory implements Factory {
  public HiltViewModelKeySetFactory() {
  }

  public HiltViewModelKeySetFactory(int i) {
  }

  @Override
  public Object get() {
    // The primitive true is autoboxed to Boolean.TRUE to fit the Object return type.
    return true;
  }

  public Boolean provideValue() {
    return true;
  }

  public static HiltViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySetValue() {
    return true;
  }

  public static final class InstanceHolder {
    public static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory(0);
  }
}
