/*
 * Supplies the constant true used as the value of the view model key set entry; every accessor
 * returns true, and one shared instance is reached through a nested holder.
 */
package app.contacts.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ViewModel keyset
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return true;
  }

  public static ViewModelKeySetProvider getInstance() {
    return ViewModelKeySetProviderHolder.INSTANCE;
  }

  public static boolean keySetValue() {
    return true;
  }

  public Boolean getTrueBoolean() {
    return get();
  }

  // Holder idiom: the JVM creates INSTANCE when this class is first initialized, which happens on
  // the first getInstance call.
  public static final class ViewModelKeySetProviderHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }
}
