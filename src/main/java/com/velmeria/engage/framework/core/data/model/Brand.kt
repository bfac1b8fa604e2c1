package com.velmeria.engage.framework.core.data.model

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import app.api.LoggingService
import app.text.ExperimentalTextApi
import app.text.blankToNull
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import java.io.Serializable
import app.text.ResourceProvider

/**
 * Brand class used to display color and name for a brand
 */
@Parcelize
data class Brand(
    // all but id, name, primaryColor, and secondaryColor can be null
    val id: String,
    val name: String,
    val nonProprietaryName: String?,
    val website: String?,
    val regTitle: String?,
    val regText : String?,
    val brandCompanyName: String?,
    val brandCompanyLogo: String?,
    val primaryColor: String,
    val secondaryColor: String,

    val hasPage: Boolean,
    val cardVisible: Boolean,
    val regLinks: List<RegLink>,
    val regStatement: String?,
    val regStatementHtml: String?

) : Parcelable, Serializable, KGsonSerializable {

    /**
     * nullable() is applied only to the logo URL, so hasBrandCompanyLogo can report true for a
     * value this getter turns into null.
     */
    val brandCompanyLogoUrl: String? get() = brandCompanyLogo?.blankToNull()

    /**
     * Action type is a way to identify actions performed on the brand
     */
    enum class ActionType {

        BRAND_PROFILE,

        COMPANY_BRANDS,

        CONTACTS,

        CONTACT_US,

        EMAIL,

        HCP_RESOURCES,

        LINK,

        MEDICAL_INFORMATION,

        PATIENT_HUB,

        PATIENT_RESOURCES,

        PHONE,

        REGULATORY_LINK,

        REIMBURSEMENT_RESOURCES,

        REP_PROFILE,

        SAMPLES_SELECTOR,

        SEARCH,

        WEBSITE,

        BRAND_RESOURCE_CHAT,

        OTHER
    }

    fun hasNonProprietaryName() = !nonProprietaryName.isNullOrBlank()
    fun hasRegContent(): Boolean = hasRegLinks() || hasRegStatement()
    fun hasRegLinks(): Boolean = regLinks.isNotEmpty()
    /**
     * Empty strings count as absent here, but a blank statement such as "  " counts as present,
     * unlike hasNonProprietaryName, which also rejects blanks.
     */
    fun hasRegStatement(): Boolean = !regStatement.isNullOrEmpty()
    fun hasRegStatementHtml(): Boolean = !regStatementHtml.isNullOrEmpty()


    /**
     * Parsed on every access, with no caching; an unparseable color string yields ColorParser's
     * default instead of throwing.
     */
    @ExperimentalTextApi
    val primaryColorInt: Int get() = ResourceProvider.parseColorOrDefault(primaryColor)

    @ExperimentalTextApi
    fun createPrimaryOvalDrawable(): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        // An oval shape ignores the corner radius, and zero keeps a reused drawable from carrying
        // a leftover radius.
        cornerRadius = 0f
        setColor(primaryColorInt)
    }

    @ExperimentalTextApi
    fun createPrimarySolidDrawable(): Drawable =
        GradientDrawable().apply { setColor(primaryColorInt) }

    @ExperimentalTextApi
    val secondaryColorInt: Int get() = ResourceProvider.parseColorOrDefault(secondaryColor)

    /**
     * Get the display name of the brand
     * </p>
     * Formatted as "$name $nonProprietaryName"
     */
    val displayName: String
        get() = when(nonProprietaryName) {
            // Only null falls back to the bare name; an empty or blank non-proprietary name still
            // appends text, e.g. "CholeCap ()" for an empty string.
            null -> name
            else -> "$name ${getNonProprietaryNameFormatted(true)}"
        }

    /**
     * Formats the non-proprietary name: surrounding quotes are removed, otherwise it is optionally wrapped in parens
     *
     * @param shouldIncludeParens if true and the name is not quoted, the non-proprietary name is wrapped in parens
     * @return non-proprietary name formatted
     */
    fun getNonProprietaryNameFormatted(shouldIncludeParens: Boolean): String? {
        var nameStr = nonProprietaryName
            ?: return null

        return when {
            // A value that is exactly one double-quote character passes both checks, and
            // substring(1, 0) then throws; quoted names are returned without parens even when
            // parens are requested.
            nameStr.startsWith("\"") && nameStr.endsWith("\"") ->
                nameStr.substring(1, nameStr.length - 1)
            shouldIncludeParens -> "($nameStr)"
            else -> nameStr
        }
    }

    @ExperimentalTextApi
    fun createGradientDrawable(): GradientDrawable = GradientDrawable().apply {
        val colors = intArrayOf(primaryColorInt, secondaryColorInt)
        setColors(colors)
        // RIGHT_LEFT starts the first color at the right edge, so the primary color is on the
        // right and the secondary color is on the left.
        orientation = GradientDrawable.Orientation.RIGHT_LEFT
    }

    /**
     * @return status value of weather or not brand company name exists.
     */
    fun hasBrandCompanyName() : Boolean = !brandCompanyName.isNullOrEmpty()

    /**
     * @return status value of weather or not brand company logo exists
     */
    fun hasBrandCompanyLogo() : Boolean = !brandCompanyLogo.isNullOrEmpty()

    //region Analytics

    /**
     * Tracks an action performed against a Brand Profile
     *
     * @param actionCategory the action category that should be tracked
     * @param actionType     the type of action that should be tracked
     * @param referenceId    String with the reference Id
     */
    fun trackBrandProfileActivity(actionCategory: ActionType, actionType: ActionType, referenceId: String) {
        // The JSON keys are the event payload's field names, so renaming them changes what the
        // logging backend receives.
        val eventData = JSONObject().apply {
            put("brandId", id)
            // toString() on an enum gives its constant name, so renaming an ActionType constant
            // changes the logged value.
            put("actionCategory", actionCategory.toString())
            put("actionType", actionType.toString())
            put("referenceId", referenceId)
        }.toString()
        LoggingService.logEvent(eventData, BRAND_PROFILE_ACTIVITY)
    }

    /**
     * Tracks user action on content weblink sent by a brand in Chat
     *
     * @param messageId    This is the Id of the message that contained the weblink
     * @param resourceId   This is the Id of the resource from Brand Profile.
     */
    fun trackChatLinkClick(messageId: String, resourceId: String) {
        val eventData = JSONObject().apply {
            put("messageId", messageId)
            put("contentIdentifier", JSONObject().apply {
                put("system", "EC")
                put("referenceType", "brand_resource")
                put("id", resourceId)
            })
            // The brand id is logged under "link", while the resource id goes in
            // contentIdentifier.
            put("link", id)
            put("isMainMessage", false)
        }.toString()
        LoggingService.logEvent(eventData, CHAT_LINK_CLICK)
    }

    /**
     * createBrand is a factory with sample defaults; its default regLinks holds two entries, so
     * hasRegContent() is true unless overridden.
     */
    companion object {
        //region Analytics
        // Tag strings for Logging Methods
        private const val BRAND_PROFILE_ACTIVITY = "android.events.brand_profile_activity"
        private const val CHAT_LINK_CLICK = "android.events.chat_link_click"
        //endregion

        fun create(
            id: String = "42",
            name: String = "CholeCap",
            nonProprietaryName: String? = "GenericCap",
            website: String? = null,
            regTitle: String? = null,
            regText: String? = null,
            brandCompanyName: String? = null,
            brandCompanyLogo: String? = null,
            primaryColor: String = "#FF0000",
            secondaryColor: String = "#00FF00",
            hasPage: Boolean = true,
            cardVisible: Boolean = true,
            regLinks: List<RegLink> = listOf(RegLink.create(), RegLink.create()),
            regStatement: String? = null,
            regStatementHtml: String? = null
        ): Brand = Brand(
            id = id,
            name = name,
            nonProprietaryName = nonProprietaryName,
            website = website,
            regTitle = regTitle,
            regText = regText,
            brandCompanyName = brandCompanyName,
            brandCompanyLogo = brandCompanyLogo,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            hasPage = hasPage,
            cardVisible = cardVisible,
            regLinks = regLinks,
            regStatement = regStatement,
            regStatementHtml = regStatementHtml
        )
    }
}
