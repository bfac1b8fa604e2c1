/*
 * Supplies the constant true for the binding qualified as HiltViewModelMap.KeySet. get() returns
 * keySetEnabled(), and create() returns one shared instance kept in the nested holder class.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContactViewModelKeySet_Factory implements Factory<Boolean> {
  public ContactViewModelKeySet_Factory() {
  }

  public ContactViewModelKeySet_Factory(int i) {
  }

  public Boolean keySet() {
    return Boolean.TRUE;
  }

  @Override
  public Boolean get() {
    return keySetEnabled();
  }

  public static ContactViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean keySetEnabled() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field on the first use of the holder class, normally through
     * create(), so each class loader gets one instance.
     */
    public static final ContactViewModelKeySet_Factory INSTANCE = new ContactViewModelKeySet_Factory(0);
  }
}
