/*
 * Turns a Person and an ExperienceType into the strings and flags a contact card uses, recomputing
 * each property from the person on every read. Rep detail lines come from the two pluggable
 * DetailFormatters, and HCP detail lines come from the person directly. A card whose userId equals
 * the person's id hides both details. The companion maps LiveData of Person to one detail line by
 * building a new model for each emitted value.
 */
package app.contactcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.catalog.ExperienceType
import app.text.ResourceProvider
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources

/**
 * Captures the data needed to display a contact card. Details are taken from the
 * [DetailFormatter]s given here or derived from the Person being rendered.
 */
class ContactCardModel(
    @Suppress("MemberVisibilityCanBePrivate")
    val person: Person,
    val product: ExperienceType,
    val userId: String? = "",
    val isContactBadgeVisible: Boolean = true,
    val repFirstDetail: DetailFormatter = defaultFirstDetail,
    val repSecondDetail: DetailFormatter = defaultSecondDetail
) {

    /**
     * On the current user's own card a localized label replaces the person's display title.
     */
    val displayName: String
        get() = when { userId == person.id -> ResourceProvider.getString(AppResources.strings.currentUserLabel)
                 else         -> person.displayTitle }


    /**
     * The own-card check runs first, so a Rep viewing their own card gets null even when a
     * formatter is set. A Person that is neither Rep nor HCP throws.
     */
    val firstDetail: String?
        get() = when {
            userId == person.id -> null
            person is Person.Rep -> repFirstDetail.formatDetail(person, product)
            person is Person.HCP -> person.title
            else -> throw NoWhenBranchMatchedException()
        }

    val secondDetail: String?
        get() = when {
            userId == person.id -> null
            person is Person.Rep -> repSecondDetail.formatDetail(person, product)
            // HCP cards never get a second detail; their only detail is the title returned by
            // firstDetail.
            person is Person.HCP -> null
            else -> throw NoWhenBranchMatchedException()
        }

    val title: String
        get() = person.lastNameUpper

    val organization: String?
        get() = person.photoUrl

    val status: Int
        get() = person.accentColor

    val isRegistered
        get() = person.isContact

    /**
     * True when the person's kind matches the product's audience, for example a Rep under a
     * product whose isRepUser() is true.
     */
    val isProductUser: Boolean
        get() = (person is Person.HCP && product.isHCPUser()) ||
                (person is Person.Rep && product.isRepUser())

    val contactCount: Int
        get() = person.commonHcpCount

    /**
     * All three must hold: the person is a contact, the product is not a Rep product, and the
     * caller has not hidden the badge.
     */
    val shouldShowBadge : Boolean
        get() = person.isContact && !product.isRepUser() && isContactBadgeVisible

    /**
     * A null commonHcps list counts as empty, so this yields false.
     */
    fun hasOtherContacts(): Boolean =
        !person.isContact && person.commonHcps?.isNotEmpty() == true  && userId != person.id

    companion object {
        /**
         * For HCP-user products the first detail is the localized role label; otherwise it is the
         * rep's title, chosen through ProductSwitchDetail.
         */
        val defaultFirstDetail = DetailFormatter.ProductSwitchDetail(DetailFormatter.LocalizedRepDetail, DetailFormatter.RepNameDetail)
        val defaultSecondDetail = DetailFormatter.DefaultRepDetail

        fun mapFirstDetail(
            person: LiveData<out Person>,
            product: ExperienceType,
            repFirstDetail: DetailFormatter = defaultFirstDetail
        ) : LiveData<String?> =
            person.map {p -> ContactCardModel(p, product, repFirstDetail = repFirstDetail).firstDetail}

        fun mapSecondDetail(
            person: LiveData<out Person>,
            product: ExperienceType,
            repSecondDetail: DetailFormatter = defaultSecondDetail
        ) : LiveData<String?> =
            person.map {p -> ContactCardModel(p, product, repSecondDetail = repSecondDetail).secondDetail}
    }
}
