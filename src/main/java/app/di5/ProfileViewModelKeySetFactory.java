/*
 * Supplies the constant Boolean true as the key-set value for app.profile.ProfileViewModel under
 * the HiltViewModelMap.KeySet qualifier. create returns the single instance held in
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
public final class ProfileViewModelKeySetFactory implements Factory<Boolean> {
    public ProfileViewModelKeySetFactory() {
    }

    public ProfileViewModelKeySetFactory(int i) {
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first touched, which happens through create.
         */
        public static final ProfileViewModelKeySetFactory INSTANCE = new ProfileViewModelKeySetFactory(0);
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boxes the constant from keySetValue, so every call yields true.
        return Boolean.valueOf(keySetValue());
    }

    public static ProfileViewModelKeySetFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean keySetValue() {
        return true;
    }
}
