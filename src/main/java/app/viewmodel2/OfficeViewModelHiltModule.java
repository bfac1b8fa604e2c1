/*
 * Registers OfficeViewModel with Hilt under one class key in two modules. BindsModule, in the
 * ViewModelComponent, adds the view model to the ViewModel map. ActivityRetainedFlagModule, in the
 * ActivityRetainedComponent, adds a true entry under the same key to the key-set map, so the two
 * maps line up.
 */
package app.viewmodel2;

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
    topLevelClass = OfficeViewModel.class
)
public final class OfficeViewModelHiltModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // @Binds only exposes OfficeViewModel as a ViewModel; the instance comes from its own binding.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(OfficeViewModel.class)
    public abstract ViewModel bindViewModel(OfficeViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class ActivityRetainedFlagModule {
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(OfficeViewModel.class)
    public static boolean provideViewModelFlag() {
      // The value is the constant true for this key every time.
      return true;
    }
  }
}
