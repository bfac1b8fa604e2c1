/*
 * Room access for notifications, which are loaded with their details. Syncing uses an IGNORE
 * insert, an update of the rows that insert skipped, and deleteNotificationsNotIn to drop ids
 * missing from the latest list. Single rows or all rows can also be removed.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.db.entity.NotificationEntity
import app.db.entity.NotificationWithDetails

@Dao
abstract class NotificationDao {

    @Transaction
    @Query("SELECT * FROM notifications")
    abstract fun getAllNotifications(): List<NotificationWithDetails>

    @Query("DELETE FROM notifications")
    abstract fun deleteAllNotifications()

    @Query("DELETE FROM notifications WHERE id = :id ")
    abstract fun deleteNotificationById(id: String)

    /**
     * Returns -1 at the index of each notification whose id already existed.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertNotifications(notifications: List<NotificationEntity>): List<Long>

    @Update
    abstract fun updateNotifications(notifications: List<NotificationEntity>)

    /**
     * An empty list deletes all notifications.
     */
    @Query("DELETE FROM notifications WHERE id NOT IN (:notificationIds)")
    abstract fun deleteNotificationsNotIn(notificationIds: List<String>)

    @Transaction
    @Query("SELECT * FROM notifications WHERE id IN (:notificationIds)")
    abstract fun getNotificationsByIds(notificationIds: List<String>): List<NotificationWithDetails>
}
