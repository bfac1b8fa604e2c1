package app.hilt.binding;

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

import settings.ConfigViewModel;

/**
 * Ties these generated modules to ConfigViewModel so Hilt can handle them together.
 */
@OriginatingElement(
    topLevelClass = ConfigViewModel.class
)
public final class ViewModelBindingHiltModule {
  /**
   * Puts ConfigViewModel in the ViewModel map keyed by class for ViewModelComponent.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class ViewModelBindsModule {
    // The key is the class's name rather than the Class object, so the view model class is not
    // loaded until it is requested.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ConfigViewModel.class)
    public abstract ViewModel bindViewModel(ConfigViewModel vm);
  }

  /**
   * Adds the ConfigViewModel key to the activity-retained key set so Hilt knows it is injectable.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class ViewModelKeySetModule {
    // The key set tells Hilt which view models it may build; the map in ViewModelComponent
    // supplies the instance.
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(ConfigViewModel.class)
    public static boolean provideViewModelFlag() {
      // Only the key's presence counts, so the value is always true.
      return true;
    }
  }
}
