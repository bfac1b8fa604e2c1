/*
 * Registers BrandListViewModel with Hilt in two maps keyed lazily by its class: in the view model
 * component the key maps to the injected instance, and in the activity-retained component it maps
 * to true in the KeySet map.
 */
package app.viewmodel2;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BrandListViewModel.class
)
public final class ProfileViewModelBindingModule {

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ProfileViewModelKeyBindsModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(BrandListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract androidx.lifecycle.ViewModel bind(BrandListViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ProfileActivityRetainedKeyModule {
    /**
     * The returned constant carries no data of its own; the entry exists so the class key appears
     * in this map.
     */
    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(BrandListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideKey() {
      return true;
    }
  }
}
