/*
 * Registers BrandContactsViewModel2 with Hilt's view-model lookup through two nested modules that
 * share the BrandContactsViewModel2 class key. The binds module, installed in ViewModelComponent,
 * adds the instance to the HiltViewModelMap map as a ViewModel. The key module, installed in
 * ActivityRetainedComponent, adds true under that same key to the KeySet map.
 */
package app.di3;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = BrandContactsViewModel2.class
)
public final class BrandPageViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BrandPageViewModelBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BrandContactsViewModel2.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BrandContactsViewModel2 brandContactsViewModel2);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class BrandPageViewModelKeyModule {
    // The value is always true, so the entry carries information only through its
    // BrandContactsViewModel2 key, which must match the key used on bindViewModel above.
    @Provides
    @IntoMap
    @LazyClassKey(BrandContactsViewModel2.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySet() {
      return true;
    }
  }
}
