/*
 * Registers ChatViewModel with Hilt in two modules that share one class key. BindsModule,
 * installed in the ViewModelComponent, adds the view model to the ViewModel map.
 * ViewModelFlagModule, installed in the ActivityRetainedComponent, adds a true entry under the
 * same key to the key-set map. Both keys name ChatViewModel.class, so the two maps line up entry
 * for entry.
 */
package app.chat3;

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
    topLevelClass = ChatViewModel.class
)
public final class ChatViewModelHiltModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // @Binds only exposes ChatViewModel as a ViewModel; the instance itself comes from
    // ChatViewModel's own binding.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChatViewModel.class)
    public abstract ViewModel bindViewModel(ChatViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class ViewModelFlagModule {
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(ChatViewModel.class)
    public static boolean provideViewModelFlag() {
      // The same constant true is stored for this key every time.
      return true;
    }
  }
}
