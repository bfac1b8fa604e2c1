/*
 * Supplies the constant Boolean true as the key-set value for HcpProfileViewModel under the
 * HiltViewModelMap.KeySet qualifier. create returns the one instance held in InstanceHolder.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SessionViewModelKeySetFactory implements Factory<Boolean> {
    public SessionViewModelKeySetFactory() {
    }

    public SessionViewModelKeySetFactory(int i) {
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first touched, which happens through create.
         */
        public static final SessionViewModelKeySetFactory INSTANCE = new SessionViewModelKeySetFactory(0);
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boxes the constant from keySetValue, so every call yields true.
        return Boolean.valueOf(keySetValue());
    }

    public static SessionViewModelKeySetFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean keySetValue() {
        return true;
    }
}
