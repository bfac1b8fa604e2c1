/*
 * Contract for signing the user out, with an optional account-deleted flag and deep link.
 */
package app.config

import android.content.Context
import androidx.navigation.NavController
import app.text.ExperimentalTextApi

interface LogoutHandler {
    @ExperimentalTextApi
    fun logOut(
        context: Context,
        navController: NavController,
        wasAccountDeleted: Boolean? = false,
        deeplink: String? = null)
}
