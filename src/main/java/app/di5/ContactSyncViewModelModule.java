/*
 * Registers ContactListViewModel with Hilt in two maps keyed by its class. In the view-model
 * component, the binding module adds the view model itself under HiltViewModelMap. In the
 * activity-retained component, the key-set module adds a true entry under HiltViewModelMap.KeySet.
 */
package app.di5;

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
public final class ContactSyncViewModelModule {
    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class ContactSyncViewModelBindingModule {
        // The abstract method has no body: it maps the ViewModel type to the ContactListViewModel
        // argument, keyed by that class.
        @Binds
        @IntoMap
        @LazyClassKey(ContactListViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ContactListViewModel contactListViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ContactSyncViewModelKeySetModule {
        @Provides
        @IntoMap
        @LazyClassKey(ContactListViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideKeySetEntry() {
            // The entry's value is the constant true; the class key is what gets registered.
            return true;
        }
    }
}
