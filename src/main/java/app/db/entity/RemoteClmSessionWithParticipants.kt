/*
 * Room loads the session row, the presenting rep by presenterId, and the HCPs linked through
 * remote_clm_participants; session rebuilds the domain RemoteCLMSession from the three.
 */
package app.db.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.text.DbModel
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession

/**
 * A remote CLM session with its presenting rep and its participating HCPs (through the
 * ParticipantEntity junction).
 */
@DbModel
data class RemoteClmSessionWithParticipants(
    @Embedded val sessionEntity: RemoteClmSession,
    @Relation(
        entity = RepEntity::class,
        parentColumn = "presenterId",
        entityColumn = "id"
    )
    val presenter: RepWithChannelAndCommonHcps,
    @Relation(
        entity = Hcp::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ParticipantEntity::class,
            parentColumn = "sessionId",
            entityColumn = "hcpId"
        )
    )
    val participants: List<HcpWithChannel>
) {
    /**
     * Computed on every read: each access converts the presenter and all participants again and
     * builds a new object. Participants come in whatever order Room returns them, and both times
     * are rebuilt from their prefixed embedded columns.
     */
    val session: RemoteCLMSession
        get() = RemoteCLMSession(
            id = sessionEntity.id,
            pin = sessionEntity.pin,
            presenter = presenter.toPerson(),
            participants = participants.map { it.toPerson() },
            start = sessionEntity.start.toZonedDateTime(),
            expiration = sessionEntity.expiration.toZonedDateTime()
        )
}
