/*
 * Room database whose generated subclass creates the tables for the listed entities and supplies
 * each DAO through the abstract accessors. Date fields pass through DateConverter on the way in
 * and out. The Rx helpers at the end wrap runInTransaction so that a block of DAO calls commits or
 * rolls back as one unit. That block runs only when the returned source is subscribed, on the
 * subscriber's thread.
 */
package com.velmeria.engage.framework.core.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.converters.DateConverter
import app.data.room.BrandDao
import app.data.room.ChannelDao
import app.data.room.ContentDao
import app.data.room.ContentDao2
import app.data.room.GroupDao
import app.data.room.HcpCommonHcpDao
import app.data.room.HcpDao2
import app.data.room.MeetingDao
import app.data.room.MeetingRefDao
import app.data.room.MessageDao
import app.data.room.NotificationDao
import app.data.room.OfficeDao
import app.data.room.OfficeMemberDao
import app.data.room.PendingInviteDao
import app.data.room.RemoteClmSessionDao
import app.data.room.RepDao2
import app.db.entity.ApprovedContent
import app.db.entity.BrandPage
import app.db.entity.BrandResourceContent
import app.db.entity.Brand2
import app.db.entity.ChannelEntity
import app.db.entity.ChannelHcp
import app.db.entity.ChannelRep
import app.db.entity.ContactOfficeEntity
import app.db.entity.ContentEnvelope
import app.db.entity.Group2
import app.db.entity.HcpCommonHcp
import app.db.entity.HcpOffice
import app.db.entity.Hcp
import app.db.entity.ListItemEntity
import app.db.entity.Meeting2
import app.db.entity.MeetingRefEntity
import app.db.entity.MessageEntity
import app.db.entity.MyOffice
import app.db.entity.NotificationEntity
import app.db.entity.OfficeEntity
import app.db.entity.OfficeHour
import app.db.entity.OfficeMember
import app.db.entity.OfficePhoneEntity
import app.db.entity.ParticipantEntity
import app.db.entity.PendingInviteEntity
import app.db.entity.RegLinkEntity
import app.db.entity.RemoteClmSession
import app.db.entity.RepBrand
import app.db.entity.RepCommonHcp
import app.db.entity.RepCountry
import app.db.entity.RepEntity
import app.db.entity.Resource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable

/**
 * Each listed entity is a table, so changing this list or any entity's columns changes the schema.
 * The version must then rise with a matching migration, and exportSchema makes Room write the
 * schema file at build time.
 */
@Database(
        entities = [
            RepEntity::class,
            RepCountry::class,
            Group2::class,
            RepBrand::class,
            Hcp::class,
            HcpCommonHcp::class,
            RepCommonHcp::class,
            NotificationEntity::class,
            PendingInviteEntity::class,
            MeetingRefEntity::class,
            Meeting2::class,
            MessageEntity::class,
            ChannelEntity::class,
            ChannelHcp::class,
            ChannelRep::class,
            ApprovedContent::class,
            ContentEnvelope::class,
            BrandResourceContent::class,
            Brand2::class,
            ListItemEntity::class,
            Resource::class,
            BrandPage::class,
            RegLinkEntity::class,
            OfficePhoneEntity::class,
            OfficeEntity::class,
            HcpOffice::class,
            MyOffice::class,
            ContactOfficeEntity::class,
            OfficeMember::class,
            OfficeHour::class,
            ParticipantEntity::class,
            RemoteClmSession::class],
        version = 4, exportSchema = true
)
/**
 * Registered at database level, so DateConverter's conversions apply to every entity and DAO here.
 */
@TypeConverters(DateConverter::class)
abstract class ECDatabase : RoomDatabase() {

    /**
     * Room generates these accessors, and DAO calls made inside one of the transaction helpers
     * below join that helper's transaction because they run on the same thread.
     */
    abstract fun contentDao(): ContentDao
    abstract fun hcpCommonHcpDao(): HcpCommonHcpDao
    abstract fun brandDao(): BrandDao
    abstract fun groupDao(): GroupDao
    abstract fun repDao2(): RepDao2
    abstract fun hcpDao2(): HcpDao2
    abstract fun pendingInviteDao(): PendingInviteDao
    abstract fun channelDao(): ChannelDao
    abstract fun contentDao2(): ContentDao2
    abstract fun notificationDao(): NotificationDao
    abstract fun messageDao(): MessageDao
    abstract fun meetingDao(): MeetingDao
    abstract fun meetingRefDao(): MeetingRefDao
    abstract fun remoteClmSessionDao(): RemoteClmSessionDao
    abstract fun officeDao(): OfficeDao
    abstract fun officeMemberDao(): OfficeMemberDao

    // Rx sources that run the given block inside runInTransaction when subscribed.
    fun completableTransaction(transaction: () -> Unit): Completable =
        Completable.fromRunnable { runInTransaction(Runnable { transaction() }) }

    /**
     * Defer makes the block run once per subscription. A null result becomes an empty Maybe that
     * completes without a value, a non-null result is emitted, and an exception rolls back and
     * reaches onError.
     */
    fun <T : Any> maybeTransaction(transaction: () -> T?): Maybe<T> =
        Maybe.defer { runInTransaction(Callable { transaction() })?.let { Maybe.just(it) } ?: Maybe.empty() }

    /**
     * Emits the one result and completes, and resubscribing reruns the block in a fresh
     * transaction.
     */
    fun <T : Any> observableTransaction(transaction: () -> T): Observable<T> =
        Observable.fromCallable { runInTransaction(Callable { transaction() }) }

    /**
     * As with the others, nothing runs until subscription, and each retry or resubscribe repeats
     * the block's writes in a new transaction.
     */
    fun <T : Any> singleTransaction(transaction: () -> T): Single<T> =
        Single.fromCallable { runInTransaction(Callable { transaction() }) }
}
