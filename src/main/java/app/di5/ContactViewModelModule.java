/*
 * Registers RepNotesViewModel with Hilt in two maps keyed by its class. The binding module, in the
 * view-model component, maps the class to the view model under HiltViewModelMap. The key-set
 * module, in the activity-retained component, maps the class to true under
 * HiltViewModelMap.KeySet.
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

@OriginatingElement(topLevelClass = RepNotesViewModel.class)
public final class ContactViewModelModule {
    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class ContactViewModelBindingModule {
        // No body is needed: the binding exposes the RepNotesViewModel argument as a ViewModel
        // under its class key.
        @Binds
        @IntoMap
        @LazyClassKey(RepNotesViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RepNotesViewModel contactViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ContactViewModelKeySetModule {
        @Provides
        @IntoMap
        @LazyClassKey(RepNotesViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideKeySetEntry() {
            // The value is the constant true; the class key is what gets registered.
            return true;
        }
    }
}
