/*
 * Registers RecipientsViewModel with Hilt's view model lookup in two components.
 * ProfileScreenBindsModule is installed in the view model component and maps the class key to the
 * instance as a ViewModel. ProfileScreenKeySetModule is installed in the activity-retained
 * component and adds the same class key to the key set with value true, marking the class as
 * available for injection.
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
    topLevelClass = RecipientsViewModel.class
)
public final class ProfileScreenViewModelModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ProfileScreenBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RecipientsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RecipientsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProfileScreenKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(RecipientsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
