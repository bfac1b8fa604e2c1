/*
 * Room access for meetings, which are loaded with their rep, written by an IGNORE insert plus an
 * update, and pruned against a list of ids to keep.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.db.entity.Meeting2
import app.db.entity.MeetingWithRep

@Dao
abstract class MeetingDao {
    @Transaction
    @Query("SELECT * FROM meetings")
    abstract fun getAllMeetings(): List<MeetingWithRep>

    @Transaction
    @Query("SELECT * FROM meetings WHERE id IN (:meetingIds)")
    abstract fun getMeetingsByIds(meetingIds: List<String>): List<MeetingWithRep>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertMeetings(meetings: List<Meeting2>): List<Long>

    @Update
    abstract fun updateMeetings(meetings: List<Meeting2>)

    /**
     * An empty list deletes every meeting, since NOT IN () holds for all rows.
     */
    @Query("DELETE FROM meetings WHERE id NOT IN (:meetingIds)")
    abstract fun deleteMeetingsNotIn(meetingIds: List<String>)

    /**
     * Prunes only earlier meetings: with startOfDay 1000, an unlisted meeting starting at 900 is
     * deleted and one starting at 1000 stays.
     */
    @Query("DELETE FROM meetings WHERE id NOT IN (:meetingIds) AND startepochSecond < :startOfDay")
    abstract fun deleteMeetingsNotInBeforeDay(meetingIds: List<String>, startOfDay: Long)
}
