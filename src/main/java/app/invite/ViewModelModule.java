package app.invite;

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
    topLevelClass = InviteViewModel.class
)
public final class ViewModelModule {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class ViewModelBindsModule {
    /**
     * Puts InviteViewModel into the Hilt view model map under its class key, so the default
     * factory can create it by class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(InviteViewModel.class)
    public abstract ViewModel bind(InviteViewModel viewModel);
  }

  /**
   * Installed in the activity-retained component, while the map binding lives in the view model
   * component.
   */
  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class ViewModelKeyProvidesModule {
    /**
     * Must use the same LazyClassKey as the map entry above; if the two keys differ, the view
     * model is not recognised as Hilt-provided.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(InviteViewModel.class)
    public static boolean provide() {
      /**
       * This returns true to make a contribution to the @HiltViewModelMap.KeySet multibindings set.
       * The key itself is the LazyClassKey which is the same key used to contribute to the @HiltViewModelMap
       * multibindings map (see {@link ViewModelBindsModule}).
       */
      return true;
    }
  }
}
