/*
 * Room access to chat messages per channel. It reads the newest ones, writes with insert-ignore
 * and update, and trims each channel to a fixed number of recent rows.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.db.entity.MessageEntity
import app.db.entity.MessageWithAuthorAndContent

@Dao
abstract class MessageDao {

    /**
     * Returns at most count messages, newest first by epochSecond.
     */
    @Transaction
    @Query("SELECT * FROM messages WHERE channelId = :channelId ORDER BY epochSecond DESC LIMIT :count")
    abstract fun getMessages(channelId: String, count: Int): List<MessageWithAuthorAndContent>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertMessages(messages: List<MessageEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertMessage(messages: MessageEntity): Long

    @Update
    abstract fun updateMessage(message: MessageEntity)

    @Update
    abstract fun updateMessages(messages: List<MessageEntity>)

    /**
     * Skips the newest keepCount rows and deletes the rest, since LIMIT -1 means no limit. With
     * ten messages and keepCount 4, the six oldest go.
     */
    @Query("DELETE FROM messages WHERE ROWID IN (SELECT ROWID FROM messages WHERE channelId = :channelId ORDER BY epochSecond DESC LIMIT -1 OFFSET :keepCount)")
    abstract fun deleteOldMessages(channelId: String, keepCount: Int)
}
