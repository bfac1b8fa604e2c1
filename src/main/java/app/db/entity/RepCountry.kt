package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import app.text.ExperimentalTextApi

/**
 * One row per country a rep is licensed in; deleting the rep deletes its rows.
 */
@Entity(
    tableName = "rep_countries",
    foreignKeys = [
        ForeignKey(entity = RepEntity::class, parentColumns = ["id"], childColumns = ["repId"], onDelete = ForeignKey.CASCADE)
    ],
    primaryKeys = ["repId", "countryCode"]
)
/**
 * The composite key keeps each country code at most once per rep.
 */
@ExperimentalTextApi
data class RepCountry(@JvmField val repId: String, @JvmField val countryCode: String)
