/*
 * Registers DeeplinkViewModel with Hilt under one LazyClassKey in two maps: BindsModule, in
 * ViewModelComponent, binds the class to the view model in the HiltViewModelMap map, while KeySet,
 * in ActivityRetainedComponent, contributes true for the same key to the HiltViewModelMap.KeySet
 * map.
 */
package app.deeplink2;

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
    topLevelClass = DeeplinkViewModel.class
)
public final class HomeViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DeeplinkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel provide(DeeplinkViewModel viewModel);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeySet {
    @Provides
    @IntoMap
    @LazyClassKey(DeeplinkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; the entry's key is what identifies the class.
      return true;
    }
  }
}
