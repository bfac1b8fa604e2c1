/*
 * Flattens a RemoteCLMSession into one row. The presenter is reduced to its id and the
 * participants are dropped. The start and expiration times become two embedded ZonedDateTimeEntity
 * groups whose columns are told apart by their start and expiration prefixes.
 * RemoteClmSessionWithParticipants reverses this by joining the rep and the participant junction.
 */
package app.db.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession

/**
 * A remote CLM session presented by a rep; its participants are kept in remote_clm_participants.
 * Deleting the presenting rep deletes the session.
 */
@Entity(
    tableName = "remote_clm_sessions",
    foreignKeys = [
        ForeignKey(entity = RepEntity::class, parentColumns = ["id"], childColumns = ["presenterId"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index("presenterId")]
)
@ExperimentalTextApi
data class RemoteClmSession(
    @PrimaryKey @JvmField val id: String,
    @JvmField var pin: String,
    @JvmField var presenterId: String,
    @Embedded(prefix = "start") @JvmField var start: ZonedDateTimeEntity,
    @Embedded(prefix = "expiration") @JvmField var expiration: ZonedDateTimeEntity
) {
    companion object Factory {
        /**
         * The presenting rep's row must already exist because of the presenterId foreign key.
         * Participant rows reference this session's id, so they can only be inserted after this
         * row.
         */
        fun fromSession(session: RemoteCLMSession): RemoteClmSession = RemoteClmSession(
            id = session.id,
            pin = session.pin,
            presenterId = session.presenter.id,
            start = ZonedDateTimeEntity.fromZonedDateTime(session.start),
            expiration = ZonedDateTimeEntity.fromZonedDateTime(session.expiration)
        )
    }
}
