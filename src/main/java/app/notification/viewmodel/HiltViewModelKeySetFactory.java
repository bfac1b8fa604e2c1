/*
 * Supplies the constant true for Hilt's view-model key-set binding. create() returns one shared
 * factory held in InstanceHolder, which the JVM initializes on its first use, and get() boxes the
 * result of alwaysTrue.
 */
package app.notification.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltViewModelKeySetFactory implements Factory<Boolean> {
  public HiltViewModelKeySetFactory() {}

  @Override
  public Boolean get() {
    return alwaysTrue();
  }

  public static HiltViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean alwaysTrue() {
    return true;
  }

  public HiltViewModelKeySetFactory(int i) {}

  public static final class InstanceHolder {
    public static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory();
  }
}
