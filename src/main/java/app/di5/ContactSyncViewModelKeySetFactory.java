/*
 * Supplies the constant Boolean true as the key-set value for ContactListViewModel under the
 * HiltViewModelMap.KeySet qualifier named in the annotation. One shared instance lives in
 * InstanceHolder, and create returns it.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContactSyncViewModelKeySetFactory implements Factory<Boolean> {
    public ContactSyncViewModelKeySetFactory() {
    }

    public ContactSyncViewModelKeySetFactory(int i) {
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first touched, which happens through create.
         */
        public static final ContactSyncViewModelKeySetFactory INSTANCE = new ContactSyncViewModelKeySetFactory(0);
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boxes the constant from keySetValue, so every call yields true.
        return Boolean.valueOf(keySetValue());
    }

    public static ContactSyncViewModelKeySetFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean keySetValue() {
        return true;
    }
}
