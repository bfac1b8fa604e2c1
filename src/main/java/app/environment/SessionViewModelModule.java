package app.environment;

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

/**
 * This module is the glue code between the ViewModel {@link EnvironmentViewModel} and Hilt.
 */
@OriginatingElement(
    topLevelClass = EnvironmentViewModel.class
)
public final class SessionViewModelModule {
  /** Registers {@code EnvironmentViewModel} as a Hilt view model key. */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The true value is only a marker; the map key tells Hilt this class may be created as a Hilt
     * view model.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EnvironmentViewModel.class)
    public static boolean provideSessionKeyEnabled() {
      return true;
    }
  }

  /** Defines a ViewModel to Dagger component binding for {@code EnvironmentViewModel}. */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SessionViewModelBinds {
    /**
     * Binds the injected instance into the view model map, keyed lazily by class so the key
     * survives class renaming.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(EnvironmentViewModel.class)
    public abstract ViewModel bindSessionViewModel(EnvironmentViewModel vm);
  }
}
