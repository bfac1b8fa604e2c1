/*
 * Registers app.profile.ProfileViewModel with Hilt in two maps keyed by its class. The binding
 * module, in the view-model component, maps the class to the view model under HiltViewModelMap.
 * The key-set module, in the activity-retained component, maps the same class to true under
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

@OriginatingElement(topLevelClass = app.profile.ProfileViewModel.class)
public final class ProfileViewModelModule {
    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class ProfileViewModelBindingModule {
        // No body is needed: the binding exposes the app.profile.ProfileViewModel argument as a
        // ViewModel under its class key.
        @Binds
        @IntoMap
        @LazyClassKey(app.profile.ProfileViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(app.profile.ProfileViewModel profileViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ProfileViewModelKeySetModule {
        @Provides
        @IntoMap
        @LazyClassKey(app.profile.ProfileViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideKeySetEntry() {
            // The value is the constant true; the class key is what gets registered.
            return true;
        }
    }
}
