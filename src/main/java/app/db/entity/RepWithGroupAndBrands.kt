/*
 * Room loads a rep row with its brand details, its group and its country rows, and toPerson
 * flattens them into a Person.Rep model. Brands are ordered by each link's sortOrder through
 * RepBrandComparator before conversion. The wrapper classes call getRepEntity and toPerson here,
 * adding a channel id or common HCPs on top.
 */
package app.db.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.text.DbModel
import com.velmeria.engage.framework.core.data.model.Person

@DbModel
data class RepWithGroupAndBrands(
    @Embedded
    val rep: RepEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "repId",
        entity = RepBrand::class
    )
    val repBrands: List<RepBrandDetail>,
    @Relation(
        parentColumn = "groupId",
        entityColumn = "id"
    )
    val group: Group2,
    @Relation(
        parentColumn = "id",
        entityColumn = "repId"
    )
    val countryCodes: List<RepCountry>
) {

    fun getRepEntity(): RepEntity {
        return rep
    }

    /**
     * Fields not held in these rows get fixed values: unreadNotifications is 0, licenseAccepted is
     * false, and commonHcps and sharedInviteLink are null. channelId is null unless a caller
     * passes one.
     */
    fun toPerson(channelId: String? = null): Person.Rep {
        return Person.Rep(
            id = rep.id,
            email = rep.email,
            firstName = rep.firstName,
            lastName = rep.lastName,
            displayName = rep.displayName,
            rawDisplayName = rep.rawDisplayName,
            title = rep.title,
            group = group.toModel(),
            brands = repBrands
                .sortedWith(RepBrandComparator())
                .map { it.brand.toModel() },
            channelId = channelId,
            phoneNumber = rep.phone,
            photoUrl = rep.photoUrl,
            isContact = rep.isContact,
            invitePending = rep.invitePending,
            countryCodes = countryCodes.map { it.countryCode },
            unreadNotifications = 0,
            licenseAccepted = false,
            commonHcps = null,
            samplesAllowed = rep.samplesAllowed,
            roleCategory = rep.roleCategory,
            notesMessage = rep.notes,
            sharedInviteLink = null,
            channelType = rep.channelType,
            invitedNotificationId = rep.invitedNotificationId,
            inactive = rep.inactive,
            hcpInitiatedSchLink = rep.hcpInitiatedSchLink,
            dbcLink = rep.dbcLink,
            profileShareLink = rep.profileShareLink
        )
    }

    class RepBrandComparator : Comparator<RepBrandDetail> {
        /**
         * compareValues sorts ascending, so sort orders 2, 0, 1 come out as 0, 1, 2. sortedWith is
         * stable, so links with equal sortOrder keep the order in which Room loaded them.
         */
        override fun compare(o1: RepBrandDetail, o2: RepBrandDetail): Int {
            return compareValues(o1.repBrand.sortOrder, o2.repBrand.sortOrder)
        }
    }
}
