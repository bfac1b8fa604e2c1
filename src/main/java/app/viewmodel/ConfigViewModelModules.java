/*
 * Registers PersonActionViewModel with Hilt's view model lookup. ConfigBindsModule is installed in
 * the view model component and binds the class key to the instance as a ViewModel.
 * ConfigKeySetModule is installed in the activity-retained component and puts the same class key
 * into the key set with the value true. This makes the class a known entry for injection there.
 */
package app.viewmodel;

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
    topLevelClass = PersonActionViewModel.class
)
public final class ConfigViewModelModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ConfigBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PersonActionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PersonActionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ConfigKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(PersonActionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
