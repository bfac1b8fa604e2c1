/*
 * Entry point installed in Hilt's FragmentComponent; HiltBottomSheetDialogBase.injectOnce casts
 * its component to it and injects a SupportDialogs.
 */
package app.di.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SupportDialogs.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HomeReverseInviteModalInjector {
    void inject(SupportDialogs homeReverseInviteModal);
}
