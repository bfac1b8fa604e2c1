/*
 * Room access for pending invites that reads all rows, deletes all rows, or writes rows with
 * REPLACE; a full refresh is deleteAllPendingInvites followed by insertPendingInvites.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.db.entity.PendingInviteEntity

@Dao
abstract class PendingInviteDao {

    @Query("SELECT * FROM pending_invites")
    abstract fun getAllPendingInvites(): List<PendingInviteEntity>

    @Query("DELETE FROM pending_invites")
    abstract fun deleteAllPendingInvites()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPendingInvites(notifications: List<PendingInviteEntity>)
}
