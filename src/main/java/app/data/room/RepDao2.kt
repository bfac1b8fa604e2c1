/*
 * Room access to reps, following the HCP pattern: contact and non-contact reads keyed on
 * isContact, insert-ignore plus update writes, and bulk insert of RepCountry rows.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.db.entity.RepCountry
import app.db.entity.RepEntity
import app.db.entity.RepWithChannel
import app.db.entity.RepWithChannelAndCommonHcps

@Dao
abstract class RepDao2 {

    @Transaction
    @Query("SELECT * FROM reps WHERE id = :id")
    abstract fun getRep(id: String): RepWithChannel?

    // contacts
    @Transaction
    @Query("SELECT * FROM reps WHERE isContact")
    abstract fun getContactReps(): List<RepWithChannel>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertReps(reps: List<RepEntity>): List<Long>
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertRep(rep: RepEntity): Long

    @Update
    abstract fun updateReps(reps: List<RepEntity>)
    @Update
    abstract fun updateRep(rep: RepEntity)

    /**
     * Only sets flags to 0. Listed reps keep their current isContact, and an empty list clears it
     * for all reps.
     */
    @Query("UPDATE reps SET isContact = 0 WHERE id NOT IN (:repIds) ")
    abstract fun clearRepContactFlags(repIds: List<String>)

    // non contacts
    @Transaction
    @Query("SELECT DISTINCT rep.* FROM reps rep " +
            "JOIN rep_common_hcps rch ON rep.id == rch.repId " +
            "WHERE NOT rep.isContact"
    )
    /**
     * DISTINCT returns a rep once, however many rep_common_hcps rows it has. Reps with none are
     * excluded.
     */
    abstract fun getNonContactReps(): List<RepWithChannelAndCommonHcps>

    /**
     * Returns -1 for each country row whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertRepCountries(repCountries: List<RepCountry>): List<Long>
}
