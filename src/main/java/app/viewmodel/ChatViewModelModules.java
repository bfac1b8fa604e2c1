/*
 * Registers ChatListViewModel with Hilt's view model lookup in two components. ChatBindsModule is
 * installed in the view model component and maps the class key to the instance as a plain
 * ViewModel. ChatKeySetModule is installed in the activity-retained component and adds the same
 * class key to the key set with the value true. Both entries use the same LazyClassKey.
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
    topLevelClass = ChatListViewModel.class
)
public final class ChatViewModelModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ChatBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ChatListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ChatListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ChatKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChatListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
