/*
 * Keeps pending invites as a snapshot: reads convert every stored row to a model, and saves
 * replace the whole table in one transaction.
 */
package app.sync

import app.data.room.PendingInviteDao
import app.db.entity.PendingInviteEntity
import com.velmeria.engage.framework.core.data.model.PendingInvite
import com.velmeria.engage.framework.core.data.room.ECDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Stores pending invites in the local database.
 */
class PendingInviteRepository @Inject constructor(
    private val pendingInviteDao: PendingInviteDao,
    private val appDatabase: ECDatabase,
) {

    fun getPendingInvites(): Single<List<PendingInvite>> {
        return Single.fromCallable { pendingInviteDao.getAllPendingInvites().map { it.toPendingInvite() } }
    }

    /** Replace all pending invites with the provided list. */
    fun savePendingInvites(invites: List<PendingInvite>): Completable {
        // Entities are built when this method is called, not on subscription.
        val entities = invites.map(PendingInviteEntity::fromModel)
        return Completable.fromCallable {
            // Deleting and inserting together means a failed insert leaves the old invites in
            // place; an empty list clears them all.
            appDatabase.runInTransaction {
                pendingInviteDao.deleteAllPendingInvites()
                pendingInviteDao.insertPendingInvites(entities)
            }
        }
    }
}
