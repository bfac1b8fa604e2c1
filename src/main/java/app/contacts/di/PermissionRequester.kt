/*
 * Requests one permission through a fragment only when the activity lacks it; true means it is
 * already granted, and false means a request was sent whose result arrives with requestCode.
 */
package app.contacts.di

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun requestPermissionIfNeeded(
    activity : Activity,
    fragment: Fragment,
    permission: String,
    requestCode: Int) : Boolean {
    // if permission NOT granted, request it
    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
        fragment.requestPermissions(arrayOf(permission), requestCode)
        return false
    }

    return true
}
