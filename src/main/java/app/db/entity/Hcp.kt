/*
 * Converts a Person.HCP to an hcps row and back. from keeps only the profile fields the table has.
 * toPerson fills the remaining Person.HCP fields with fixed values and takes the channel id as an
 * argument, which HcpWithChannel supplies from the ChannelHcp junction. HcpWithCommon then adds
 * the common HCPs, so a complete Person.HCP comes from those relation classes, not from this row
 * alone. A round trip through from and toPerson resets license acceptance as well.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.Person

/**
 * An HCP as stored; the channel and the common HCPs are kept in their own tables.
 */
@Entity(tableName = "hcps")
@ExperimentalTextApi
data class Hcp(
    @PrimaryKey @JvmField val id: String,
    @JvmField var firstName: String,
    @JvmField var lastName: String,
    @JvmField var displayName: String,
    @JvmField var rawDisplayName: String?,
    @JvmField var countryCode: String,
    @JvmField var isPrescriber: Boolean,
    @JvmField var velmeriaId: String?,
    @JvmField var degree: String?,
    @JvmField var specialty: String?,
    @JvmField var title: String?,
    @JvmField var isContact: Boolean,
    @JvmField var invitePending: Boolean,
    @JvmField var photoUrl: String?,
    @JvmField var invitedNotificationId: String?,
    @JvmField var deleted: Boolean,
    @JvmField var crmAccountId: String?
) {
    /**
     * Fields the table does not keep (email, notification counts, onboarding flags) come back
     * empty.
     */
    fun toPerson(channelId: String? = null): Person.HCP = Person.HCP(
        email = null,
        firstName = firstName,
        lastName = lastName,
        displayName = displayName,
        rawDisplayName = rawDisplayName,
        isPrescriber = isPrescriber,
        countryCode = countryCode,
        id = id,
        degree = degree,
        specialty = specialty,
        title = title,
        velmeriaId = velmeriaId,
        channelId = channelId,
        photoUrl = photoUrl,
        isContact = isContact,
        invitePending = invitePending,
        unreadNotifications = 0,
        licenseAccepted = false,
        invitedNotificationId = invitedNotificationId,
        onboardingGetStartedDismissed = false,
        onboardingFirstConnectionDismissed = false,
        deleted = deleted,
        crmAccountId = crmAccountId,
        unreadMessageNotificationMinutes = null
    )

    /**
     * Named companion, reached from Java as Hcp.Factory.
     */
    companion object Factory {
        // Reads every stored column from the model. The channel id, email, common HCPs and unread
        // counts are not read here, so they are kept only if they are written through their own
        // tables. The id is the primary key, so a second insert with the same id conflicts with
        // the first one under whatever conflict strategy the inserting DAO uses.
        fun from(hcp: Person.HCP): Hcp = Hcp(
            id = hcp.id,
            firstName = hcp.firstName,
            lastName = hcp.lastName,
            displayName = hcp.displayName,
            rawDisplayName = hcp.rawDisplayName,
            countryCode = hcp.countryCode,
            isPrescriber = hcp.isPrescriber,
            velmeriaId = hcp.velmeriaId,
            degree = hcp.degree,
            specialty = hcp.specialty,
            title = hcp.title,
            isContact = hcp.isContact,
            invitePending = hcp.invitePending,
            photoUrl = hcp.photoUrl,
            invitedNotificationId = hcp.invitedNotificationId,
            deleted = hcp.deleted,
            crmAccountId = hcp.crmAccountId
        )
    }
}
