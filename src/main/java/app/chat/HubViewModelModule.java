/*
 * Registers MainViewModel with Hilt's view-model lookup through two nested modules that use the
 * same MainViewModel class key. The binds module, installed in ViewModelComponent, adds the
 * instance to the HiltViewModelMap map as a ViewModel. The key module, installed in
 * ActivityRetainedComponent, adds true under that same key to the KeySet map.
 */
package app.chat;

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
    topLevelClass = MainViewModel.class
)
public final class HubViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class HubViewModelBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MainViewModel mainViewModel);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class HubViewModelKeyModule {
    // The value is always true, so this entry carries information only through its MainViewModel
    // key, which must match the key on bindViewModel.
    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySet() {
      return true;
    }
  }
}
