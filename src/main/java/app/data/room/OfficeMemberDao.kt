/*
 * Room access for office membership: it loads an office's hcps with their channel relation and
 * syncs that office's member rows.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.entity.HcpWithChannel
import app.db.entity.OfficeMember

@Dao
abstract class OfficeMemberDao {

    @Query("SELECT h.* FROM hcps h JOIN office_members c ON c.hcpId=h.id AND c.officeId = :officeId")
    @Transaction
    abstract fun getHcpsByOfficeId(officeId: String): List<HcpWithChannel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertHcpCommonHcps(hcpCommonHCPs: List<OfficeMember>)

    /**
     * Keeps only the listed hcps for this office and leaves other offices untouched; an empty list
     * empties the office.
     */
    @Query("DELETE FROM office_members WHERE officeId = :officeId AND hcpId NOT IN (:hcpIds)")
    abstract fun deleteOfficeMembersNotIn(officeId: String, hcpIds: List<String>)
}
