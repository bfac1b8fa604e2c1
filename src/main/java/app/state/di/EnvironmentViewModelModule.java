/*
 * Registers RedirectEnvironmentViewModel with Hilt in two parts. The view-model component binds
 * the instance into the Hilt ViewModel map under a lazy class key. The activity-retained component
 * adds a true entry under the same key to the key set.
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

@OriginatingElement(topLevelClass = RedirectEnvironmentViewModel.class)
public final class EnvironmentViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class EnvironmentBindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RedirectEnvironmentViewModel.class)
    public abstract ViewModel bindViewModel(RedirectEnvironmentViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class EnvironmentKeySetModule {
    /**
     * The key-set entry marks this class as one of Hilt's view models. The boolean value carries
     * no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RedirectEnvironmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEntry() {
      return true;
    }
  }
}
