/*
 * Registers the contact list view model with Hilt in two parts: a binding into the view model map
 * inside the view model component, and a key set entry in the activity retained component that
 * marks the class as a Hilt view model.
 */
package app.contacts.viewmodel;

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

@OriginatingElement(topLevelClass = ContactListViewModel.class)
public final class HiltViewModelModule {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {

    /**
     * Binds the contact list view model into the Hilt view model map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ContactListViewModel.class)
    public abstract ViewModel bindViewModel(ContactListViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ContactListViewModel.class)
    public static boolean provideKeySetEntry() {
      // Only the key's presence matters; the boolean value carries no other information.
      return true;
    }
  }
}
