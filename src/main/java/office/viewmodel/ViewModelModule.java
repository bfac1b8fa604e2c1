/*
 * Registers OfficeViewModel with Hilt through two nested modules. ViewModelKeySetModule, installed
 * in the activity-retained component, adds OfficeViewModel's class key with the value true to the
 * key set. BindsModule, installed in the view-model component, places OfficeViewModel into the
 * view-model map under the same class key. Both entries use LazyClassKey, so they refer to the
 * class by the same key.
 */
package office.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
public final class ViewModelModule {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(OfficeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKeySet() {
      // Only the presence of this key in the key set counts, so the value is simply true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OfficeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(OfficeViewModel vm);
  }
}
