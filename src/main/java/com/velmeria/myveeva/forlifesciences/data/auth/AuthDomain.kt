/*
 * Maps lookup codes onto the three auth domains, falling back to PRODUCTION for any code it does
 * not know.
 */
package com.velmeria.myveeva.forlifesciences.data.auth

import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable

enum class AuthDomain(val lookupCode: String): KGsonSerializable {
    PRODUCTION("Production"),
    SANDBOX("Sandbox"),
    CUSTOM("Custom");

    companion object {
        private val domainByCode = values().associateBy { it.lookupCode }
        fun fromLookupCode(lookupCode: String?): AuthDomain {
            // Matching is exact and case-sensitive: "Sandbox" gives SANDBOX, while "sandbox" or
            // null gives PRODUCTION.
            return domainByCode[lookupCode] ?: PRODUCTION
        }
    }
}
