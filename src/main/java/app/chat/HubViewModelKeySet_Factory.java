/*
 * Supplies the constant true for the binding qualified as HiltViewModelMap.KeySet. get() returns
 * keySetEnabled(), and create() returns a single shared instance kept in a nested holder class.
 */
package app.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HubViewModelKeySet_Factory implements Factory<Boolean> {
  public HubViewModelKeySet_Factory() {
  }

  public HubViewModelKeySet_Factory(int i) {
  }

  public Boolean keySet() {
    return Boolean.TRUE;
  }

  @Override
  public Boolean get() {
    return keySetEnabled();
  }

  public static HubViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean keySetEnabled() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field the first time the holder class is used, normally through
     * create(), so each class loader gets one instance.
     */
    public static final HubViewModelKeySet_Factory INSTANCE = new HubViewModelKeySet_Factory(0);
  }
}
