/*
 * Room access for meeting references, split by timestamp around a start-of-day boundary in epoch
 * seconds. Reads and prunes come in pairs that use < and >= against the same boundary, so together
 * each pair covers every row exactly once. Inserts replace rows that have the same key.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.db.entity.MeetingRefEntity

@Dao
abstract class MeetingRefDao {
    @Query("SELECT * from meeting_refs")
    abstract fun getAllMeetingRefs(): List<MeetingRefEntity>

    @Query("SELECT * FROM meeting_refs WHERE timestampEpochSecond < :startOfDay")
    abstract fun getMeetingRefsBeforeDay(startOfDay: Long): List<MeetingRefEntity>

    @Query("SELECT * FROM meeting_refs WHERE timestampEpochSecond >= :startOfDay")
    abstract fun getMeetingRefsFromDay(startOfDay: Long): List<MeetingRefEntity>

    /**
     * An empty ids list removes every reference before startOfDay.
     */
    @Query("DELETE FROM meeting_refs WHERE id NOT IN (:ids) AND timestampEpochSecond < :startOfDay")
    abstract fun deleteMeetingRefsNotInBeforeDay(
        ids: List<String>,
        startOfDay: Long
    )

    @Query("DELETE FROM meeting_refs WHERE id NOT IN (:ids) AND timestampEpochSecond >= :startOfDay")
    abstract fun deleteMeetingRefsNotInFromDay(
        ids: List<String>,
        startOfDay: Long
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMeetingRefs(refs: List<MeetingRefEntity>)

}
