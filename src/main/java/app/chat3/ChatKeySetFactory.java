/*
 * Supplies the constant true under Hilt's view-model key-set qualifier; get and providedInstance
 * both yield that value, and create hands out one shared, stateless factory.
 */
package app.chat3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChatKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return providedInstance();
  }

  public static ChatKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean providedInstance() {
    return true;
  }

  /**
   * Java initializes this nested class on first use, so INSTANCE is built once, when it is first
   * read.
   */
  public static final class InstanceHolder {
    public static final ChatKeySetFactory INSTANCE = new ChatKeySetFactory();
  }
}
