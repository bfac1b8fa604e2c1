/*
 * Factory for a ChatViewModel that takes no arguments. It holds no state, so one shared instance
 * from InstanceHolder serves every caller, yet every get call still builds a new ChatViewModel
 * through newInstance.
 */
package app.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenViewModelFactory implements Factory<ChatViewModel> {
  @Override
  public ChatViewModel get() {
    return newInstance();
  }

  public static ScreenViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatViewModel newInstance() {
    return new ChatViewModel();
  }

  public static final class InstanceHolder {
    public static final ScreenViewModelFactory INSTANCE = new ScreenViewModelFactory();
  }
}
