/*
 * Supplies the constant Boolean true as the key-set value for RepNotesViewModel under the
 * HiltViewModelMap.KeySet qualifier. create hands out the one shared instance kept in
 * InstanceHolder.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContactViewModelKeySetFactory implements Factory<Boolean> {
    public ContactViewModelKeySetFactory() {
    }

    public ContactViewModelKeySetFactory(int i) {
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first touched, which happens through create.
         */
        public static final ContactViewModelKeySetFactory INSTANCE = new ContactViewModelKeySetFactory(0);
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boxes the constant from keySetValue, so every call yields true.
        return Boolean.valueOf(keySetValue());
    }

    public static ContactViewModelKeySetFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean keySetValue() {
        return true;
    }
}
