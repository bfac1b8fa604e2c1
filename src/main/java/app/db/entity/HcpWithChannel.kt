package app.db.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.text.DbModel
import com.velmeria.engage.framework.core.data.model.Person

/**
 * An HCP with the channel the user shares with it, through the ChannelHcp junction; null when
 * there is none yet.
 */
@DbModel
data class HcpWithChannel(
    @Embedded val hcp: Hcp,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ChannelHcp::class,
            parentColumn = "hcpId",
            entityColumn = "channelId"
        )
    )
    val channel: ChannelEntity?
) {
    /**
     * Only the channel's id is carried over; with no ChannelHcp row, channelId is null. toModel
     * gives the same result.
     */
    fun toPerson(): Person.HCP = hcp.toPerson(channelId = channel?.id)

    fun toModel(): Person.HCP = toPerson()
}
