/*
 * Registers SearchViewModel with Hilt in two places. One nested module, in the activity-retained
 * component, puts its class key into the key set with the value true; the other, in the view model
 * component, binds the instance into the view model map under the same key, so Hilt's factory can
 * find and build it.
 */
package app.search;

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

@OriginatingElement(topLevelClass = SearchViewModel.class)
public final class HiltViewModelModule
{
    /**
     * Installed in the activity-retained component, where Hilt's key set of view model classes is
     * gathered.
     */
    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class ActivityRetainedLazyKeyModule
    {
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(SearchViewModel.class)
        @Provides
        public static boolean provideLazyKeyFlag() {
            // Only the key matters here; the true value marks SearchViewModel as present in the
            // set.
            return true;
        }
    }
    
    @InstallIn({ViewModelComponent.class})
    @Module
    public abstract static class ViewModelBindingModule
    {
        // Binds the injected SearchViewModel as a ViewModel in the map, keyed by its class.
        @IntoMap
        @LazyClassKey(SearchViewModel.class)
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(final SearchViewModel viewModel);
    }
}
