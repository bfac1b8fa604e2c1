/*
 * Classifies a permission as granted or not, and when it is not granted, picks between two
 * statuses using the activity's rationale flag.
 */
package app.contacts.di

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.text.ExperimentalTextApi

/** Checks if a permission is granted or not. */
@ExperimentalTextApi
object PermissionChecker {
    enum class PermissionStatus {
        GRANTED, /* permission is granted. */
        SHOW,
        DO_NOT_SHOW
    }

    fun checkPermissionStatus(
        activity : Activity,
        context : Context,
        permission: String
    ) : PermissionStatus {
        // The grant check uses context while the rationale check uses activity; both are passed in
        // separately.
        return if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.GRANTED
        } else {
            if (activity.shouldShowRequestPermissionRationale(permission)) PermissionStatus.DO_NOT_SHOW else PermissionStatus.SHOW
        }
    }
}
