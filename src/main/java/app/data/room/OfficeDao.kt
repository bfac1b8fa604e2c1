/*
 * Room access to offices with their phones and hours, and to three link tables that tie offices to
 * contacts, to HCPs and to the user's own list. Each link table carries a sortOrder that the
 * matching read uses to order its result. Phone and hour sets are rewritten by deleting an
 * office's rows and inserting the new ones. Stale links and offices are pruned with NOT IN
 * deletes.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.db.entity.ContactOfficeEntity
import app.db.entity.ContactOfficeWithOffice
import app.db.entity.HcpOffice
import app.db.entity.MyOffice
import app.db.entity.OfficeEntity
import app.db.entity.OfficeHour
import app.db.entity.OfficePhoneEntity
import app.db.entity.OfficeWithPhonesAndHours

@Dao
abstract class OfficeDao {

    @Transaction
    @Query("SELECT * FROM offices WHERE id = :officeId")
    abstract fun getOffice(officeId: String): OfficeWithPhonesAndHours?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOffice(office: OfficeEntity)

    // contacts
    @Transaction
    @Query("SELECT * FROM contact_offices ORDER BY sortOrder ASC")
    abstract fun getContactOffices(): List<ContactOfficeWithOffice>


    /**
     * Unlike insertOffice, which replaces a stored row, this skips existing keys and returns -1
     * for them, so updateOffices can write those instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertOffices(offices: List<OfficeEntity>): List<Long>
    @Update
    abstract fun updateOffices(offices: List<OfficeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOfficePhones(officePhones: List<OfficePhoneEntity>)
    /**
     * Run this before insertOfficePhones for the same office, because deleting afterwards would
     * also remove the phones just written.
     */
    @Query("DELETE FROM office_phones WHERE officeId = :officeId")
    abstract fun deleteOfficePhones(officeId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOfficeHours(officeHours: List<OfficeHour>)
    @Query("DELETE FROM office_hours WHERE officeId = :officeId")
    abstract fun deleteOfficeHours(officeId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOfficeRecords(offices: List<HcpOffice>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOfficeLinks(offices: List<ContactOfficeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMyOffices(myOffices: List<MyOffice>)

    /**
     * An empty id list matches nothing in NOT IN, so each of these prune deletes would remove
     * every row of its table.
     */
    @Query("DELETE FROM contact_offices WHERE officeId NOT IN (:officeIds)")
    abstract fun deleteContactOfficesNotIn(officeIds: List<String>)

    @Query("DELETE FROM offices WHERE id NOT IN (:officeIds)")
    abstract fun deleteOfficesNotIn(officeIds: List<String>)

    /**
     * Scoped to one HCP: links of other HCPs are untouched, even when their officeId is missing
     * from the list.
     */
    @Query("DELETE FROM hcp_offices WHERE hcpId = :hcpId AND officeId NOT IN (:officeIds)")
    abstract fun deleteHcpOfficesNotIn(hcpId: String, officeIds: List<String>)

    @Query("DELETE FROM my_offices WHERE officeId NOT IN (:officeIds)")
    abstract fun deleteMyOfficesNotIn(officeIds: List<String>)

    // hcp
    @Transaction
    @Query("SELECT h.* FROM offices h JOIN hcp_offices c ON c.officeId=h.id AND c.hcpId = :hcpId ORDER BY c.sortOrder ASC")
    abstract fun getOfficesForHcp(hcpId: String): List<OfficeWithPhonesAndHours>


    // mine
    @Transaction
    @Query(
        "SELECT o.* FROM offices o " +
                "JOIN my_offices m ON o.id = m.officeId " +
                "ORDER BY m.sortOrder ASC"
    )
    abstract fun getMyOffices(): List<OfficeWithPhonesAndHours>


}
