/*
 * Adds EmailNotificationViewModel to Hilt's view model map through a lazy class key: the view
 * model component binds the injected instance as a ViewModel, and the activity-retained component
 * enters true for the same key in the KeySet map.
 */
package app.viewmodel2;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = EmailNotificationViewModel.class
)
public final class ViewModelBindingModule {

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelKeyBindsModule {
    /**
     * Binds the constructor-injected instance as its ViewModel supertype; the abstract method has
     * no body because Dagger generates the binding.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(EmailNotificationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract androidx.lifecycle.ViewModel bind(EmailNotificationViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ActivityRetainedKeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(EmailNotificationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideKey() {
      return true;
    }
  }
}
