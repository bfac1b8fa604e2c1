/*
 * Registers ProfileViewModel with Hilt through two nested modules. ViewModelBindsModule, in the
 * view model component, puts the instance into the view model map under its class key.
 * ViewModelKeyProvidesModule, in the activity retained component, adds the same class key with the
 * value true to the key set.
 */
package profile;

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
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModelModule {
  // Binds ProfileViewModel into the Hilt view model map.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ProfileViewModel viewModel);
  }

  // Registers ProfileViewModel's key in the Hilt view model key set.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyProvidesModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetValue() {
      return true;
    }
  }
}
