/*
 * Gathers connectivity state from ConnectivityManager and writes it as pretty-printed JSON to
 * LoggingService. getConnectedNetworkCapabilities and getActiveNetworkCapabilities read
 * capabilities, toJson turns each one into an object, and logNetworkDetails combines them under
 * allNetworks and activeNetwork. Each call queries the system service afresh; nothing is cached.
 */
package app.contacts.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import app.api.LoggingService
import app.text.ExperimentalTextApi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

@ExperimentalTextApi
class NetworkInfoProvider @Inject constructor(
    @ApplicationContext val context: Context,
) {

    fun getActiveNetworkCapabilities() : NetworkCapabilities? {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork

        // Null when there is no active network, or when the system returns no capabilities for it.
        return activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
    }

    fun getConnectedNetworkCapabilities() : List<NetworkCapabilities> {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Networks whose capabilities come back null are dropped.
        val networks = connectivityManager.allNetworks.mapNotNull {
            connectivityManager.getNetworkCapabilities(it)
        }

        return networks
            .filter {
                // Keeps only networks with internet capability that run over Wi-Fi, cellular or
                // Ethernet; others, such as one with only a Bluetooth transport, are excluded.
                when {
                    it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> {
                        listOf(
                            NetworkCapabilities.TRANSPORT_WIFI,
                            NetworkCapabilities.TRANSPORT_CELLULAR,
                            NetworkCapabilities.TRANSPORT_ETHERNET
                        ).any { transport -> it.hasTransport(transport) }
                    }
                    else -> false
                }
            }
    }

    /**
     * Member extension, so it can be called only inside this class or in a scope that has it as
     * receiver.
     */
    fun NetworkCapabilities.toJson(): JSONObject {
        return JSONObject().apply {
            put("internet", hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
            put("transport_wifi", hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            put("transport_cellular", hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            put("transport_ethernet", hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            
            // signal_strength is emitted only on API 29 and up, as a number or as the string
            // UNSPECIFIED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (signalStrength != NetworkCapabilities.SIGNAL_STRENGTH_UNSPECIFIED) {
                    put("signal_strength", signalStrength)
                } else {
                    put("signal_strength", "UNSPECIFIED")
                }
            }

            put("upstream_bandwidth_kbps", linkUpstreamBandwidthKbps)
            put("downstream_bandwidth_kbps", linkDownstreamBandwidthKbps)

            // These keys invert the NOT_* capabilities, so metered is true when NOT_METERED is
            // absent.
            put("metered", !hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED))
            put("usesVpn", !hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN))
            // congested appears only on API 28 and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                put("congested", !hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED))
            }

            put("restricted", !hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED))
            put("validated", hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
            put("hasCaptivePortal", hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL))
        }
    }

    fun logNetworkDetails() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val details = JSONObject().apply {
            // apiVersion tells readers which of the version-gated keys to expect.
            put("apiVersion", Build.VERSION.SDK_INT)

            // get details of all connected networks
            val allNetworks = JSONArray()
            // Each network gets its own object; the index is ignored.
            getConnectedNetworkCapabilities().forEachIndexed { _, caps: NetworkCapabilities ->
                allNetworks.put(caps.toJson())
            }
            put("allNetworks", allNetworks)

            // add the active network details
            val activeNetworkCapabilities = getActiveNetworkCapabilities()
            // With no active network this stores the string "null", not a JSON null.
            put("activeNetwork",
                if (activeNetworkCapabilities == null) "null" else activeNetworkCapabilities.toJson()
            )
        }

        // Indented by two spaces per level.
        val formattedDetails = details.toString(2)
        LoggingService.log("Network details: $formattedDetails")
    }
}
