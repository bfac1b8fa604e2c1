/*
 * Room access for remote CLM sessions and their participants. Sessions sync by an IGNORE insert,
 * an update of the skipped rows, and pruning of ids not listed. Reads load each session with its
 * participants under @Transaction.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.db.entity.ParticipantEntity
import app.db.entity.RemoteClmSession
import app.db.entity.RemoteClmSessionWithParticipants

@Dao
abstract class RemoteClmSessionDao {
    /**
     * Yields -1 for each session whose id already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertRemoteClmSessions(sessions: List<RemoteClmSession>): List<Long>

    @Update
    abstract fun updateRemoteClmSessions(sessions: List<RemoteClmSession>)

    /**
     * An empty ids list deletes every session.
     */
    @Query("DELETE FROM remote_clm_sessions WHERE id NOT IN (:ids)")
    abstract fun deleteRemoteClmSessionsNotIn(ids: List<String>)

    @Transaction
    @Query("SELECT * FROM remote_clm_sessions WHERE id IN (:ids)")
    abstract fun getRemoteClmSessionsByIds(ids: List<String>): List<RemoteClmSessionWithParticipants>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertParticipants(participants: List<ParticipantEntity>)
}
