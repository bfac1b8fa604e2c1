/*
 * Registers RepProfileViewModel with the view-model maps in two modules. One adds its class key
 * with the value true to the key set; the other binds the view model itself under the same class
 * key.
 */
package app.di5;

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
    topLevelClass = RepProfileViewModel.class
)
public final class ViewModelModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeySetModule {
    /**
     * The value true is only a marker; the map key, the view model's class, is what the key set
     * records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RepProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetValue() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    /**
     * Exposes RepProfileViewModel as a ViewModel map entry keyed by its class, with the binding
     * installed in ViewModelComponent.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RepProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RepProfileViewModel viewModel);
  }
}
