package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.text.ExperimentalTextApi

/**
 * Links a rep to one of the brands the rep represents; sortOrder keeps the order the server gave.
 * Deleting either the rep or the brand deletes the link.
 */
@Entity(
    tableName = "rep_brands",
    foreignKeys = [
        ForeignKey(entity = RepEntity::class, parentColumns = ["id"], childColumns = ["repId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = Brand2::class, parentColumns = ["id"], childColumns = ["brandId"], onDelete = ForeignKey.CASCADE)
    ],
    primaryKeys = ["repId", "brandId"],
    indices = [Index("repId"), Index("brandId")]
)
/**
 * The composite key allows one link per rep and brand, so storing the same pair again conflicts
 * with the existing row. Each key column has an index for cascade lookups.
 */
@ExperimentalTextApi
data class RepBrand(val repId: String, val brandId: String, val sortOrder: Int)
