package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import com.velmeria.engage.framework.core.data.model.Person.Rep
import kotlinx.parcelize.Parcelize
import app.api.model.NavigateAction
import app.text.DataModel

/**
 * Navigation request details
 *
 * @property location The navigation location
 * @property referenceId The optional reference ID
 * @property rep The rep, if any
 * @property hcp The hcp, if any
 * @property repCard The rep card, if any
 * @property meetingDetails The meeting details, if any
 * @property brand The [Brand], if any
 * @property error The deep link error, if any
 */
@Parcelize
@DataModel
data class Navigate(
    private val location: NavigateAction?,
    private val referenceId: String?,
    private val rep: Rep?,
    private val hcp: Person.HCP?,
    private val repCard: RepCard?,
    private val meetingDetails: Meeting?,
    private val brand: Brand?,
    private val error: DeeplinkError?
) : Parcelable {

    companion object {
        /**
         * Creates a [Navigate] data class
         */
        fun create(
            location: NavigateAction?,
            referenceId: String? = null,
            rep: Rep? = null,
            hcp: Person.HCP? = null,
            repCard: RepCard? = null,
            meetingDetails: Meeting? = null,
            brand: Brand? = null,
            error: DeeplinkError? = null
        ): Navigate {
            // Location has no default, so every caller must pass it, even as null. Every other
            // field defaults to null, so a request holds only what the caller sets.
            return Navigate(
                location = location,
                referenceId = referenceId,
                rep = rep,
                hcp = hcp,
                repCard = repCard,
                meetingDetails = meetingDetails,
                brand = brand,
                error = error
            )
        }
    }

    /**
     * The navigation location
     */
    val locationValue: NavigateAction?
        @JvmName(name = "location") get() {
            // JvmName exposes this to Java as location() instead of getLocationValue(); each
            // getter below follows the same pattern. That name is free because the private
            // constructor property has no getter of its own.
            return location
        }

    /**
     * The optional reference ID
     */
    val referenceIdValue: String?
        @JvmName(name = "referenceId") get() {
            return referenceId
        }

    /**
     * The rep, if any
     */
    val repValue: Rep?
        @JvmName(name = "rep") get() {
            return rep
        }

    /**
     * The hcp, if any
     */
    val hcpValue: Person.HCP?
        @JvmName(name = "hcp") get() {
            return hcp
        }

    /**
     * The rep card, if any
     */
    val repCardValue: RepCard?
        @JvmName(name = "repCard") get() {
            return repCard
        }
    /**
     * The meeting details, if any
     */
    val meetingDetailsValue: Meeting?
        @JvmName(name = "meetingDetails") get() {
            return meetingDetails
        }

    /**
     * The [Brand], if any
     */
    val brandValue: Brand?
        @JvmName(name = "brand") get() {
            return brand
        }

    /**
     * The deep link error, if any
     */
    val errorValue: DeeplinkError?
        @JvmName(name = "error") get() {
            // Null unless an error was passed to create or to the constructor.
            return error
        }
}
