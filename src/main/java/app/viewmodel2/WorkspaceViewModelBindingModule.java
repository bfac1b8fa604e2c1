/*
 * Makes AccountViewModel available through Hilt: in the view model component its instance is bound
 * into the ViewModel map under a lazy class key, and the activity-retained component gets a true
 * entry under that key in the KeySet map.
 */
package app.viewmodel2;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AccountViewModel.class
)
public final class WorkspaceViewModelBindingModule {

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class WorkspaceViewModelKeyBindsModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AccountViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract androidx.lifecycle.ViewModel bind(AccountViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class WorkspaceActivityRetainedKeyModule {
    /**
     * A constant marker; the key, not this value, is what the entry contributes.
     */
    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AccountViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideKey() {
      return true;
    }
  }
}
