/*
 * Registers MagicLinkViewModel with Hilt twice under the same LazyClassKey: BindsModule, installed
 * in ViewModelComponent, maps the class to the view model instance in the HiltViewModelMap map,
 * and KeySet, installed in ActivityRetainedComponent, puts true under that key in the
 * HiltViewModelMap.KeySet map.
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
    topLevelClass = MagicLinkViewModel.class
)
public final class DashboardViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MagicLinkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel provide(MagicLinkViewModel viewModel);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeySet {
    @Provides
    @IntoMap
    @LazyClassKey(MagicLinkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; the entry's key is what carries the class.
      return true;
    }
  }
}
