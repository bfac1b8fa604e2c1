package app.db.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.text.DbModel
import com.velmeria.engage.framework.core.data.model.Person

/**
 * An HCP with its channel and the HCPs it has in common with the user, through the HcpCommonHcp
 * junction.
 */
@DbModel
data class HcpWithCommon(
    @Embedded val hcp: HcpWithChannel,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        entity = Hcp::class,
        associateBy = Junction(
            value = HcpCommonHcp::class,
            parentColumn = "hcpId",
            entityColumn = "commonHcpId"
        )
    )
    val commonHcps: List<HcpWithChannel>
) {
    fun toPerson(): Person.HCP {
        val hcpPerson = hcp.toPerson()
        // Set after construction on the Person just built. Each common HCP carries its own channel
        // id but no common HCPs, so nesting stops at one level.
        hcpPerson.commonHcps = commonHcps.map { it.toPerson() }
        return hcpPerson
    }
}
