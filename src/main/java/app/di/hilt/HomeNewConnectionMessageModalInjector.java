/*
 * Entry point installed in Hilt's FragmentComponent; HiltBottomSheetDialogFragment.injectOnce
 * casts its component to it and calls inject on a NotificationDialog.
 */
package app.di.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NotificationDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HomeNewConnectionMessageModalInjector {
    void inject(NotificationDialog homeNewConnectionMessageModal);
}
