/*
 * Forwards each activity result, cast to Boolean, to NotificationPermissionsDialog's static
 * onPermissionResult.
 */
package notifications;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultCallback implements ActivityResultCallback
{
    public PermissionResultCallback() {
    }
    
    public PermissionResultCallback(final int unused) {
    }
    
    @Override
    public final void onActivityResult(final Object o) {
        // A result that is not a Boolean makes this cast throw ClassCastException.
        NotificationPermissionsDialog.onPermissionResult((Boolean)o);
    }
}
