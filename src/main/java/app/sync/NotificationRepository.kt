/*
 * Saves notifications and the people they point to, with each notification upserted by inserting
 * first and updating those whose insert failed. Reads and deletes run their DAO call only when the
 * returned Rx type is subscribed. saveNotifications opens no transaction itself, while
 * insertNotification and replaceNotifications wrap it in one.
 */
package app.sync

import app.data.room.NotificationDao

import app.db.entity.NotificationEntity

import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.room.ECDatabase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class NotificationRepository
@Inject constructor(
    private val notificationDao: NotificationDao,
    private val personTransactions: ContactSyncRepository,
    appDatabase: ECDatabase,
) {
    private val database = appDatabase

    fun deleteById(id: String) = Completable.fromCallable {
        notificationDao.deleteNotificationById(id)
    }

    fun getNotifications() = Single.fromCallable {
        notificationDao.getAllNotifications().map { it.notification }
    }

    fun saveNotifications(notifications: List<Notification>) {
        // People are stored before their notifications and deduplicated by id, so many
        // notifications for one person save that person once.
        personTransactions.persistPeople(notifications.map { it.person }.distinctBy { it.id })
        notifications.map { NotificationEntity.fromNotification(it) }.run {
            UpsertHelper.updateFailedInserts(
                this,
                notificationDao::insertNotifications,
                notificationDao::updateNotifications
            )
        }
    }


    fun insertNotification(notification: Notification) =
        database.observableTransaction {
            saveNotifications(listOf(notification))
            // The transaction emits the same notification it was given.
            notification
        }


    // Removes old or previous entries, and inserts new data
    fun replaceNotifications(notifications: List<Notification>) =
        database.completableTransaction {
            // Deleting before saving leaves only the ids in this list stored.
            notificationDao.deleteNotificationsNotIn(notifications.map { it.id })
            saveNotifications(notifications)
        }

}
