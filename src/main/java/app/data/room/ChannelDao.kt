/*
 * Room data access for channels and their HCP and rep membership rows. Reads return
 * ChannelWithMembers under @Transaction, so Room loads the channel and its related rows in one
 * transaction. Inserts ignore key conflicts and leave the update methods to overwrite existing
 * channels. Membership can be replaced by deleting a channel's rows and then inserting new ones.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.db.entity.ChannelEntity
import app.db.entity.ChannelHcp
import app.db.entity.ChannelRep
import app.db.entity.ChannelWithMembers

@Dao
abstract class ChannelDao {

    @Transaction
    @Query("SELECT * FROM channels")
    abstract fun getAllChannels(): List<ChannelWithMembers>

    @Transaction
    @Query("SELECT * FROM channels WHERE id = :id")
    abstract fun getChannelById(id: String): ChannelWithMembers?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertChannels(channels: List<ChannelEntity>): List<Long>

    /**
     * Returns the new row id, or -1 when a channel with the same key already exists and nothing
     * was written.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertChannel(channel: ChannelEntity): Long

    @Update
    abstract fun updateChannel(channel: ChannelEntity)

    @Update
    abstract fun updateChannels(channels: List<ChannelEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertChannelHcp(channelHCP: ChannelHcp)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertChannelHcps(channelHCP: List<ChannelHcp>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertChannelRep(channelRep: ChannelRep)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertChannelReps(channelRep: List<ChannelRep>)

    @Query("DELETE FROM channel_hcps WHERE channelId = :channelId")
    abstract fun deleteChannelHcpsByChannelId(channelId: String)

    @Query("DELETE FROM channel_reps WHERE channelId  = :channelId")
    abstract fun deleteChannelRepsByChannelId(channelId: String)

    /**
     * Keeps only channels whose id is in the list. An empty list matches nothing in NOT IN, so
     * every channel row is deleted.
     */
    @Query("DELETE FROM channels WHERE id NOT IN (:channelIds)")
    abstract fun deleteChannelsNotIn(channelIds: List<String>)
}
