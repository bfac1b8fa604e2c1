/*
 * Registers EnvironmentSwitchViewModel with Hilt. ViewModelBindsModule, installed in the
 * view-model component, puts the instance into the Hilt ViewModel map under a lazy class key.
 * KeySetModule, installed in the activity-retained component, adds a true entry under the same key
 * to the key set.
 */
package app.state.di;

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

@OriginatingElement(topLevelClass = EnvironmentSwitchViewModel.class)
public final class StateViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(EnvironmentSwitchViewModel.class)
    public abstract ViewModel bindViewModel(EnvironmentSwitchViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(EnvironmentSwitchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEntry() {
      // Only the key matters here; the value is the literal true, and
      // KeySetBooleanFactory.provideKeySetEntry returns this call's result.
      return true;
    }
  }
}
