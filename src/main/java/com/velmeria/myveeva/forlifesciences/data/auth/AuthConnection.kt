package com.velmeria.myveeva.forlifesciences.data.auth

import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import java.io.Serializable

data class AuthConnection(
    val domain: AuthDomain,
    val host: String,
    var label: String?
) : KGsonSerializable, Serializable {

    /**
     * Compares the raw lookup code, so a CUSTOM domain and any code equal to "Custom" both count
     * as custom.
     */
    val isCustom: Boolean get() = domain.lookupCode == "Custom"

    // A host without ".com" is treated as a My Domain name and expanded from the host without its scheme.
    val salesforceHost: String
        get() {
            var host = host
            if (host.startsWith("https://")) {
                host = this.host.removePrefix("https://")
            }
            if (!host.endsWith(".com")) {
                host = "%s.my.salesforce.com".format(host)
            }
            return host
        }
}
