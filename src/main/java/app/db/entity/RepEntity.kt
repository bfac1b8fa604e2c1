/*
 * Keeps a Person.Rep as one row of the Room table reps. The Factory's from flattens the model into
 * that row and reduces the rep's group to its id in groupId, the column Room indexes and links to
 * Group2's id. The primary key id is the only val. Every other column is a mutable @JvmField var,
 * so code can change a loaded row in place before writing it back.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.api.model.JobFunction
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.Channel
import com.velmeria.engage.framework.core.data.model.Person

/**
 * A rep belongs to a group: deleting the group deletes its reps, and a rep can only be stored
 * after its group row.
 */
@Entity(
    tableName = "reps",
    foreignKeys = [
        ForeignKey(entity = Group2::class, parentColumns = ["id"], childColumns = ["groupId"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index("groupId")]
)
@ExperimentalTextApi
data class RepEntity(
    @JvmField var email: String?,
    @JvmField var firstName: String,
    @JvmField var lastName: String,
    @JvmField var displayName: String,
    @JvmField var rawDisplayName: String?,
    @PrimaryKey @JvmField val id: String,
    @JvmField var groupId: String,
    @JvmField var title: String?,
    @JvmField var phone: String?,
    @JvmField var photoUrl: String?,
    @JvmField var isContact: Boolean,
    @JvmField var invitePending: Boolean,
    @JvmField var samplesAllowed: Boolean,
    @JvmField var roleCategory: JobFunction,
    @JvmField var notes: String?,
    @JvmField var channelType: Channel.NotifyMode,
    @JvmField var invitedNotificationId: String?,
    @JvmField var inactive: Boolean,
    @JvmField var hcpInitiatedSchLink: String?,
    @JvmField var dbcLink: String?,
    @JvmField var profileShareLink: String?
) {
    /**
     * The companion is named, so Java reaches it as RepEntity.Factory rather than
     * RepEntity.Companion.
     */
    companion object Factory {
        /**
         * The brands, countries and common HCPs of the rep go to their own tables; the group is
         * kept by id only.
         */
        fun from(rep: Person.Rep): RepEntity {
            // Two columns take differently named model properties: phone comes from phoneNumber
            // and notes from notesMessage. The rest copy the property of the same name, so
            // renaming a field on either side means changing this call too.
            return RepEntity(
                email = rep.email,
                firstName = rep.firstName,
                lastName = rep.lastName,
                displayName = rep.displayName,
                rawDisplayName = rep.rawDisplayName,
                id = rep.id,
                groupId = rep.group.id,
                title = rep.title,
                phone = rep.phoneNumber,
                photoUrl = rep.photoUrl,
                isContact = rep.isContact,
                invitePending = rep.invitePending,
                samplesAllowed = rep.samplesAllowed,
                roleCategory = rep.roleCategory,
                notes = rep.notesMessage,
                channelType = rep.channelType,
                invitedNotificationId = rep.invitedNotificationId,
                inactive = rep.inactive,
                hcpInitiatedSchLink = rep.hcpInitiatedSchLink,
                dbcLink = rep.dbcLink,
                profileShareLink = rep.profileShareLink
            )
        }
    }
}
