/*
 * Declares the inject method, installed in the fragment component, that HiltBottomSheetFragment
 * calls to fill a NotificationPermissionsDialog's injected members.
 */
package notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = NotificationPermissionsDialog.class)
public interface NotificationModalEntryPoint
{
    void inject(final NotificationPermissionsDialog fragment);
}
