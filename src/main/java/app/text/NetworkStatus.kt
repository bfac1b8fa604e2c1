/*
 * Static helpers for the request layer. Foreground state decides what counts as "offline", some
 * request URLs are exempt, and the active network's transports decide whether a network is
 * available.
 */
package app.text

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.api.ChannelMessageRepository
import app.network.VolleyRequest

class NetworkStatus {
    companion object NetworkStatusHelper {
        @ExperimentalTextApi
        fun isOffline(): Boolean {
            // Offline here means only that the process lifecycle is below STARTED. No connectivity
            // is checked, so a backgrounded app counts as offline even when a network is up.
            return !isInForeground()
        }

        @ExperimentalTextApi
        fun isInForeground(): Boolean {
            return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }

        /**
         * A URL matches if it contains "messages/forward" anywhere, or if the repository
         * recognises it as a channel-messages URL.
         */
        @ExperimentalTextApi
        fun <T> isExemptUrl(request: VolleyRequest<T>): Boolean {
            // Exempt messages forward API, allow it through
            return request.getRequest().url.contains("messages/forward") ||
                    ChannelMessageRepository.isChannelMessagesUrl(request.getRequest().url)
        }

        @ExperimentalTextApi
        fun isNetworkAvailable(context: Context?): Boolean {
            if (context == null) return false

            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

            // A null context, no active network or null capabilities all give false. So does a
            // network whose transports are none of cellular, Wi-Fi or Ethernet.
            return networkCapabilities?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
        }
    }


}
