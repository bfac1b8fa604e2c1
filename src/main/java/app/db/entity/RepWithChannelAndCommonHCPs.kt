/*
 * Room loads a rep with its channel and the HCPs linked through the RepCommonHcp junction from
 * repId to commonHcpId. toPerson builds the rep model and then attaches those HCPs.
 */
package app.db.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.text.DbModel
import com.velmeria.engage.framework.core.data.model.Person

@DbModel
data class RepWithChannelAndCommonHcps(
    @Embedded val rep: RepWithChannel,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        entity = Hcp::class,
        associateBy = Junction(
            value = RepCommonHcp::class,
            parentColumn = "repId",
            entityColumn = "commonHcpId",
        )
    )
    val commonHcps: List<HcpWithChannel>
) {
    fun getRepEntity(): RepEntity {
        return rep.getRepEntity()
    }

    fun toPerson(): Person.Rep {
        val repPerson = rep.toPerson()
        val commonHcpModels = commonHcps.map { it.toModel() }
        // The inner toPerson leaves commonHcps null, so this assignment is what fills it, and no
        // linked rows give an empty list.
        repPerson.commonHcps = commonHcpModels
        return repPerson
    }
}
