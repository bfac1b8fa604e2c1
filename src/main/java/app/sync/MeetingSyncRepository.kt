package app.sync

import app.data.room.MeetingDao
import app.data.room.MeetingRefDao
import app.data.room.NotificationDao
import app.data.room.RemoteClmSessionDao

import app.db.entity.Meeting2
import app.db.entity.MeetingRefEntity
import app.db.entity.MeetingRefIds
import app.db.entity.ParticipantEntity
import app.db.entity.RemoteClmSession
import app.db.entity.groupByType

import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.MeetingItem
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession
import com.velmeria.engage.framework.core.data.room.ECDatabase

import io.reactivex.rxjava3.core.Single

import java.time.ZonedDateTime

import javax.inject.Inject

/*
    Meetings, remote CLM sessions and notifications are stored as their own entities, and meeting
    refs tie them to the days they belong to.
    Stale references are always cleaned up after inserting new meetings and list data.

*** Upsert
Items are inserted first, and those whose insert failed are updated instead.
 */

class MeetingSyncRepository
@Inject constructor(
    private val meetingDao: MeetingDao,
    private val meetingRefDao: MeetingRefDao,
    private val notificationDao: NotificationDao,
    private val remoteCLMDao: RemoteClmSessionDao,
    private val personTransactions: ContactSyncRepository,
    private val notificationTransactions: NotificationRepository,
    private val database: ECDatabase,
) {
    fun dayItemsWithoutNotifications(startOfDay: ZonedDateTime): Single<List<MeetingItem>> =
        Single.fromCallable {
            startOfDay.toEpochSecond().run {
                // Reads refs before the start of the day and leaves notifications out of the
                // items.
                buildItems(meetingRefDao.getMeetingRefsBeforeDay(this).groupByType(), false)
            }
        }
    fun dayItemsWithNotifications(startOfDay: ZonedDateTime): Single<List<MeetingItem>> =
        Single.fromCallable {
            startOfDay.toEpochSecond().run {
                // Reads refs from the start of the day onward, notifications included.
                buildItems(meetingRefDao.getMeetingRefsFromDay(this).groupByType(), true)
            }
        }

    // Saves the objects into database and cleans up database entries that were not included.
    private fun syncMeetings(
        contents: MeetingListContents,
        time: ZonedDateTime,
        // Defines which previously synced meeting refs should be dropped regarding that day.
        cleanPreviousRefs: (List<String>, Long) -> Unit
    ) {
        // People are persisted inside saveMeetings before the meetings themselves, so contacts a
        // meeting points to exist by the time its row is written.
        saveMeetings(contents.engageMeetings)
        saveSessions(contents.remoteCLMSessions)
        notificationTransactions.saveNotifications(contents.notifications)
        val meetingRefs = MeetingRefEntity.fromContents(contents)
        saveRefs(meetingRefs)
        val syncedRefIds = meetingRefs.map { it.id } // Needed for next steps
        // Pruning runs after the new refs are saved and only gets their ids, so refs from this
        // sync are kept and older ones for the day are dropped as the callback decides.
        cleanPreviousRefs(syncedRefIds, time.toEpochSecond())
        // Must come last: meetings and sessions become orphaned only once the old refs are gone,
        // so running this earlier would keep stale rows.
        cleanStaleRefs()
    }

    //region Convenience read and write methods
    private fun buildItems(
        meetingRefs: MeetingRefIds,
        includeNotifications: Boolean
    ): List<MeetingItem> =
        meetingDao.getMeetingsByIds(meetingRefs.engageMeetingIds).map {
            MeetingItem.MeetingEntryItem(it.toMeeting())
        } + (if (includeNotifications) {
            notificationDao.getNotificationsByIds(meetingRefs.notificationIds).map {
                MeetingItem.NotificationItem(it.notification)
            }
        } else {
            listOf()
        }) + remoteCLMDao.getRemoteClmSessionsByIds(meetingRefs.remoteCLMSessionIds).map {
            MeetingItem.SessionItem(it.session)
        }


    // Deletes meetings and sessions that are no longer referenced by any meeting ref.
    private fun cleanStaleRefs() {
        // Reads every ref in the table, not just this day's, so an entity shared with another day
        // survives as long as any ref names it.
        val refs = meetingRefDao.getAllMeetingRefs().groupByType()

        // Notifications are left out here; they are removed by their own repository instead.
        meetingDao.deleteMeetingsNotIn(refs.engageMeetingIds)
        remoteCLMDao.deleteRemoteClmSessionsNotIn(refs.remoteCLMSessionIds)
    }

    // Saves the new refs into the database.
    private fun saveRefs(meetingRefs: List<MeetingRefEntity>) {
        meetingRefDao.insertMeetingRefs(meetingRefs)
    }

    private fun saveMeetings(meetings: List<Meeting>) {
        // One contact can be the rep on several meetings; distinctBy keeps the first per id so
        // each person is written once.
        personTransactions.persistPeople(meetings.map { it.repValue }.distinctBy { it.id })
        meetings.map { Meeting2.fromMeeting(it) }.run {
            UpsertHelper.updateFailedInserts(
                this,
                meetingDao::insertMeetings,
                meetingDao::updateMeetings
            )
        }
    }

    private fun saveSessions(remoteCLMSessions: List<RemoteCLMSession>) {
        // The presenter is joined with the participants so both are saved as people before
        // sessions and participant links refer to them.
        personTransactions.persistPeople(
            remoteCLMSessions
                .flatMap { it.participants + listOf(it.presenter) }
                .distinctBy { it.id }
        )
        remoteCLMSessions.map { RemoteClmSession.fromSession(it) }.run {
            UpsertHelper.updateFailedInserts(
                this,
                remoteCLMDao::insertRemoteClmSessions,
                remoteCLMDao::updateRemoteClmSessions
            )
        }

        // Participant links are written after their sessions, and only for participants, not the
        // presenter.
        remoteCLMSessions
            .flatMap { session ->
                session.participants.map {
                    ParticipantEntity(session.id, it.id)
                }
            }
            .run { remoteCLMDao.insertParticipants(this) }
    }
    //endregion


    //region Public interface for sync operations
    fun syncPreviousRefsAsync(meetings: MeetingListContents, startOfDay: ZonedDateTime) =
        database.completableTransaction {
            // The whole sync runs in one transaction, so a failure at any step leaves earlier data
            // as it was.
            syncMeetings(meetings, startOfDay, meetingRefDao::deleteMeetingRefsNotInBeforeDay)
        }

    fun syncUpcomingRefsAsync(meetings: MeetingListContents, startOfDay: ZonedDateTime) =
        database.completableTransaction {
            syncMeetings(meetings, startOfDay, meetingRefDao::deleteMeetingRefsNotInFromDay)
        }
    //endregion


}
