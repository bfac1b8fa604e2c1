package app.hilt.bindings;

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

import viewmodels.UpgradeViewModel;

/**
 * Ties these generated modules to UpgradeViewModel so Hilt can handle them together.
 */
@OriginatingElement(
    topLevelClass = UpgradeViewModel.class
)
public final class ViewModelBindingsHiltModule {
  /**
   * Puts UpgradeViewModel in the ViewModel map keyed by class for ViewModelComponent.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class ViewModelBindsModule {
    // The key is the class's name rather than the Class object, so the view model class is not
    // loaded until it is requested.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(UpgradeViewModel.class)
    public abstract ViewModel bindViewModel(UpgradeViewModel vm);
  }

  /**
   * Adds the UpgradeViewModel key to the activity-retained key set so Hilt knows it is injectable.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class ViewModelKeySetModule {
    // The key set tells Hilt which view models it may build; the map in ViewModelComponent
    // supplies the instance.
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(UpgradeViewModel.class)
    public static boolean provideViewModelFlag() {
      // Only the key's presence counts, so the value is always true.
      return true;
    }
  }
}
