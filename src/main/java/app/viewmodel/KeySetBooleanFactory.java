/*
 * Supplies the constant true for a binding qualified with HiltViewModelMap.KeySet. create returns
 * one shared instance kept in InstanceHolder, and get, provide and getValue each return true.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KeySetBooleanFactory implements Factory<Boolean> {
  public KeySetBooleanFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  public static KeySetBooleanFactory create() {
    // InstanceHolder is initialized on first use, so the single instance is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final KeySetBooleanFactory INSTANCE = new KeySetBooleanFactory();
  }
}
