package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.text.ExperimentalTextApi

/**
 * A rep listed as a contact on a brand's page, in the order the server gave (sortOrder). Deleting
 * the rep or the brand deletes the row.
 */
@Entity(
    tableName = "rep_brand_contacts",
    foreignKeys = [
        ForeignKey(entity = RepEntity::class, parentColumns = ["id"], childColumns = ["repId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = Brand2::class, parentColumns = ["id"], childColumns = ["brandId"], onDelete = ForeignKey.CASCADE)
    ],
    primaryKeys = ["repId", "brandId"],
    indices = [Index("repId"), Index("brandId")]
)
/**
 * A rep appears once per brand; sortOrder fixes contact order in toBrandResponse. The rep and
 * brand rows must exist before insert.
 */
@ExperimentalTextApi
data class ListItemEntity(val repId: String, val brandId: String, val sortOrder: Int)
