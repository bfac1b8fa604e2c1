/*
 * Registers NotificationViewModel with Hilt through two nested modules that use the same class
 * key.
 */
package app.notification.viewmodel;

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
    topLevelClass = NotificationViewModel.class
)
public final class ViewModelModule {
  /**
   * Installed in ViewModelComponent, this module binds NotificationViewModel into Hilt's
   * view-model map under its class key, so the view model is available as a plain ViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ProfileViewModelBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(NotificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NotificationViewModel profileViewModel);
  }

  /**
   * Installed in ActivityRetainedComponent, this module adds the same class key to Hilt's key set
   * with the value true. The matching key ties this entry to the map binding above.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProfileViewModelKeyModule {
    @LazyClassKey(NotificationViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provideProfileViewModel_HiltKey() {
      return true;
    }
  }
}
