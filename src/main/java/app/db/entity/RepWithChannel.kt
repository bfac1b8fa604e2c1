/*
 * Room loads a rep with its group and brands, plus the channel linked through the ChannelRep
 * junction table from repId to channelId. toPerson passes that channel's id on, or null when no
 * channel row is linked.
 */
package app.db.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.text.DbModel
import com.velmeria.engage.framework.core.data.model.Person

@DbModel
data class RepWithChannel(
    @Embedded val rep: RepWithGroupAndBrands,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ChannelRep::class,
            parentColumn = "repId",
            entityColumn = "channelId"
        )
    )
    val channel: ChannelEntity?
) {
    fun getRepEntity(): RepEntity {
        return rep.getRepEntity()
    }

    fun toPerson(): Person.Rep {
        return rep.toPerson(channelId = channel?.id)
    }
}
