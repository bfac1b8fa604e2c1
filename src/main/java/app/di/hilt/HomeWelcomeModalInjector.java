/*
 * Entry point in Hilt's FragmentComponent; HiltBottomSheetDialogHost.injectOnce casts its
 * component to it and injects a ConfirmDialog.
 */
package app.di.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ConfirmDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HomeWelcomeModalInjector {
    void inject(ConfirmDialog homeWelcomeModal);
}
