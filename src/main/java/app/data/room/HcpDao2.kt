/*
 * Room access to HCP rows, split by the isContact flag into contact and non-contact reads. Writes
 * insert with conflicts ignored, update existing rows, and clear contact flags.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.db.entity.Hcp
import app.db.entity.HcpWithChannel
import app.db.entity.HcpWithCommon

@Dao
abstract class HcpDao2 {

    @Transaction
    @Query("SELECT * FROM hcps WHERE id = :id")
    abstract fun getHcp(id: String): HcpWithChannel?

    @Transaction
    @Query("SELECT * FROM hcps WHERE isContact")
    abstract fun getContactHcps(): List<HcpWithChannel>

    /**
     * DISTINCT collapses the join, so an HCP with three hcp_common_hcps rows is returned once.
     * HCPs with no such row are left out.
     */
    @Transaction
    @Query("SELECT DISTINCT hcp.* FROM hcps hcp " +
            "JOIN hcp_common_hcps hch ON hcp.id == hch.hcpId " +
            "WHERE NOT hcp.isContact"
    )
    abstract fun getNonContactHcps(): List<HcpWithCommon>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertHcp(hcp: Hcp): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertHcps(hcps: List<Hcp>): List<Long>

    @Update
    abstract fun updateHcp(hcp: Hcp)

    @Update
    abstract fun updateHcps(hcps: List<Hcp>)

    /**
     * Only lowers flags: ids in the list keep their current value, and an empty list clears
     * isContact on every HCP.
     */
    @Query("UPDATE hcps SET isContact = 0 WHERE id NOT IN (:hcpIds) ")
    abstract fun clearHcpContactFlags(hcpIds: List<String>)


}
