/*
 * Answers process-wide questions on demand through companion functions: whether the app is in the
 * foreground, meaning the process lifecycle is at least STARTED, and whether the active network
 * offers cellular, Wi-Fi or Ethernet transport. Nothing is cached, so each call reads current
 * state.
 */
package app.contacts.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.text.ExperimentalTextApi

@ExperimentalTextApi
class AppStateHelper {

    companion object AppStateChecks {
        fun isInBackground(): Boolean  = !isInForeground()

        fun isInForeground(): Boolean = ProcessLifecycleOwner.get().lifecycle.
            currentState.isAtLeast(Lifecycle.State.STARTED)

        fun isNetworkAvailable(context: Context?): Boolean {
            if (context == null) return false
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A missing active network or null capabilities skips this block and falls through to
            // false.
            cm.getNetworkCapabilities(cm.activeNetwork)?.let { capabilities ->
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return true
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return true
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return true
            }
            return false
        }

    }
}
