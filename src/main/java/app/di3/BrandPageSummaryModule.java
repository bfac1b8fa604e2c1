/*
 * Registers BrandPageViewModel with Hilt's view-model lookup through two nested modules that share
 * the BrandPageViewModel class key. The binds module, installed in ViewModelComponent, adds the
 * instance to the HiltViewModelMap map as a ViewModel. The key module, installed in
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
    topLevelClass = BrandPageViewModel.class
)
public final class BrandPageSummaryModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BrandPageSummaryBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BrandPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BrandPageViewModel brandPageViewModel);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class BrandPageSummaryKeyModule {
    // The value is always true, so the entry carries information only through its
    // BrandPageViewModel key, which must match the key on bindViewModel.
    @Provides
    @IntoMap
    @LazyClassKey(BrandPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySet() {
      return true;
    }
  }
}
