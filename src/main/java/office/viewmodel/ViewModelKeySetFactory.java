/*
 * Raw Factory for the Hilt view-model key-set entry. It always supplies true, and that true value
 * is what marks OfficeViewModel as present in the key set.
 */
package office.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ViewModelKeySetFactory implements Factory {
  public ViewModelKeySetFactory() {
  }

  ViewModelKeySetFactory(int unused) {
  }

  @Override
  public Object get() {
    // The static provideValue result is autoboxed to Boolean, because the raw Factory returns
    // Object.
    return provideValue();
  }

  public Boolean provideBoxedValue() {
    return Boolean.TRUE;
  }

  // Always returns the shared INSTANCE; the factory holds no state, so one instance is enough.
  public static ViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideValue() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * A holder class keeps creation lazy until create() is first called. The int constructor is
     * used only here.
     */
    public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory(0);
  }
}
