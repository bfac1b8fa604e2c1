package app.db.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.text.DbModel

/**
 * A rep listed on a brand's page, with the rep's channel and common HCPs.
 */
@DbModel
data class BrandContact(
    @Embedded val listItem: ListItemEntity,
    @Relation(
        entity = RepEntity::class,
        parentColumn = "repId",
        entityColumn = "id"
    )
    val rep: RepWithChannelAndCommonHcps
)
