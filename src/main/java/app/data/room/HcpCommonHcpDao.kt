/*
 * Room access for two link tables that pair an hcp or a rep with other hcps. Links are cleared per
 * owner id or for a whole table, and written with REPLACE. Reads join a link table to hcps and
 * load each hcp with its channel relation.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.entity.HcpCommonHcp
import app.db.entity.HcpWithChannel
import app.db.entity.RepCommonHcp

@Dao
abstract class HcpCommonHcpDao {

    @Query("DELETE FROM hcp_common_hcps")
    abstract fun deleteAllHcpCommonHcps()

    @Query("DELETE FROM rep_common_hcps")
    abstract fun deleteAllRepCommonHcps()

    @Query("DELETE FROM hcp_common_hcps WHERE hcpId = :hcpId")
    abstract fun deleteHcpCommonHcps(hcpId: String)

    @Query("DELETE FROM rep_common_hcps WHERE repId = :repId")
    abstract fun deleteRepCommonHcps(repId: String)

    /**
     * The owner filter sits in the inner join's ON clause, so only hcps linked to hcpId are
     * returned, one row per matching link row.
     */
    @Query("SELECT h.* FROM hcps h JOIN hcp_common_hcps c ON c.commonHcpId=h.id AND c.hcpId = :hcpId")
    @Transaction
    abstract fun getCommonHcpsForHcp(hcpId: String): List<HcpWithChannel>

    @Query("SELECT h.* FROM hcps h JOIN rep_common_hcps c ON c.commonHcpId=h.id AND c.repId = :repId")
    @Transaction
    abstract fun getCommonHcpsForRep(repId: String): List<HcpWithChannel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertHcpCommonHcps(hcpCommonHCPs: List<HcpCommonHcp>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRepCommonHcps(repCommonHCPs: List<RepCommonHcp>)
}
