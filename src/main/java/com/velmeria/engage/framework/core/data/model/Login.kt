/*
 * Bundles an optional email with optional RepCard and HCPCard values into a Parcelable login
 * payload.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.text.ModelAnnotation
import kotlinx.parcelize.Parcelize

@Parcelize
@ModelAnnotation
data class Login(
    val email: String?,
    val repCard: RepCard?,
    val hcpCard: HCPCard?
): Parcelable {
    companion object {
        /**
         * Defaults each argument to null, which the constructor does not, and passes them on in
         * declaration order.
         */
        fun create(
            email: String? = null,
            repCard: RepCard? = null,
            hcpCard: HCPCard? = null
        ): Login = Login(email, repCard, hcpCard)
    }
}
