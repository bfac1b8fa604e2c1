/*
 * Defines the Room schema for ECDatabase as 32 SQLite tables. The class creates, drops, empties
 * and validates those tables and hands out one DAO per accessor, each built on first use.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks run during Room's open
 * sequence: createAllTables on a fresh file, dropAllTables on a destructive migration,
 * onValidateSchema to compare each table with its expected shape, and onOpen to enable foreign
 * keys and start change tracking. The create, drop and validate code, clearAllTables and the
 * invalidation tracker all list the same 32 tables, so adding a table means adding it to all five.
 * The sixteen DAO accessors share the database object's monitor and cache each DAO in a volatile
 * field.
 */
package com.velmeria.engage.framework.core.data.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.SqlStatementsExecutor;
import app.database.TableInfoFormatter;
import app.database.ColumnMapHelper;
import app.database.ForeignKeySetHelper;

import app.data.room.BrandDao;
import app.data.room.OfficeDaoImpl;
import app.data.room.OfficeMemberDao;
import app.data.room.HcpDao;
import app.data.room.MeetingDao;
import app.data.room.MessageDaoImpl;
import app.data.room.ChannelDaoImpl;
import app.data.room.NotificationDao;
import app.data.room.OfficeMemberDaoImpl;
import app.data.room.HcpCommonHcpDao;
import app.data.room.PendingInviteDao;
import app.data.room.PendingInviteDaoImpl;
import app.data.room.RepDao;
import app.data.room.CommonHcpDaoImpl;
import app.data.room.RemoteClmSessionDao;
import app.data.room.ContentDao;
import app.data.room.MeetingDaoImpl;
import app.data.room.MeetingRefDao;
import app.data.room.ApprovedContentDaoImpl;
import app.data.room.BrandDaoImpl;
import app.data.room.ContentDao2;
import app.data.room.ChannelDao;
import app.data.room.MeetingRefDaoImpl;
import app.data.room.MessageDao;
import app.data.room.ContentEnvelopeDaoImpl;
import app.data.room.GroupDao;
import app.data.room.NotificationDaoImpl;
import app.data.room.OfficeDao;
import app.data.room.GroupDaoImpl;
import app.data.room.HcpDao2;
import app.data.room.RemoteSessionRoomDao;
import app.data.room.RepDao2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds sixteen public DAO fields that start as null; within this class only the matching accessor
 * below ever writes each one. The rest of the class answers the abstract hooks that RoomDatabase
 * calls while building and opening the database: the open helper, the invalidation tracker, the
 * migration lists and the type-converter map.
 */
@SuppressWarnings("unchecked")
public final class ECDatabase_Impl extends ECDatabase {
  /**
   * Cache for brandDao(). The field is volatile so that a thread reading it without the lock never
   * sees a BrandDaoImpl before its constructor has finished. Once set it is never reset.
   */
  public volatile BrandDao _brandDao;

  /**
   * Cache for channelDao(), filled with a ChannelDaoImpl. It is volatile for the same reason as
   * the other DAO fields: the accessor reads it outside the lock.
   */
  public volatile ChannelDao _channelDao;

  /**
   * The field is typed as HcpCommonHcpDao but holds a CommonHcpDaoImpl. getRequiredTypeConverters
   * pairs these same two classes, so renaming either one means changing both places.
   */
  public volatile HcpCommonHcpDao _hcpCommonHcpDao;

  /**
   * Typed as ContentDao but filled with an ApprovedContentDaoImpl. The converter map uses the same
   * pairing.
   */
  public volatile ContentDao _contentDao;

  /**
   * Typed as ContentDao2 and filled with a ContentEnvelopeDaoImpl. The accessor and the converter
   * map must agree on this pairing.
   */
  public volatile ContentDao2 _contentDao2;

  /**
   * Cache for groupDao(), filled with a GroupDaoImpl on first call and kept for the life of this
   * database object.
   */
  public volatile GroupDao _groupDao;

  /**
   * Typed as HcpDao2 but holds an instance of the class HcpDao. The converter map asks HcpDao for
   * its converters under the key HcpDao2.
   */
  public volatile HcpDao2 _hcpDao2;

  /**
   * Cache for meetingDao(), set to a MeetingDaoImpl on first use and not replaced afterwards.
   */
  public volatile MeetingDao _meetingDao;

  /**
   * Cache for meetingRefDao(), set to a MeetingRefDaoImpl on first use.
   */
  public volatile MeetingRefDao _meetingRefDao;

  /**
   * Cache for messageDao(), holding a MessageDaoImpl once the accessor has run.
   */
  public volatile MessageDao _messageDao;

  /**
   * Cache for notificationDao(), holding a NotificationDaoImpl once the accessor has run.
   */
  public volatile NotificationDao _notificationDao;

  /**
   * Cache for officeDao(), filled with an OfficeDaoImpl.
   */
  public volatile OfficeDao _officeDao;

  /**
   * Cache for officeMemberDao(), filled with an OfficeMemberDaoImpl.
   */
  public volatile OfficeMemberDao _officeMemberDao;

  /**
   * Cache for pendingInviteDao(), filled with a PendingInviteDaoImpl.
   */
  public volatile PendingInviteDao _pendingInviteDao;

  /**
   * Typed as RemoteClmSessionDao but holds a RemoteSessionRoomDao. The same pair appears in the
   * converter map.
   */
  public volatile RemoteClmSessionDao _remoteClmSessionDao;

  /**
   * Typed as RepDao2 but holds an instance of the class RepDao. The converter map keys RepDao's
   * converters under RepDao2.
   */
  public volatile RepDao2 _repDao2;

  /**
   * Deletes every row from all 32 tables in one transaction, then tries to shrink the file. The
   * schema and room_master_table are left alone, so the identity check and onValidateSchema still
   * pass on the next open.
   */
  @Override
  public void clearAllTables() {
    // Room's guard against running this on the main thread. The deletes, the checkpoint and VACUUM
    // all block until they finish, and on a large file that can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All 32 deletes commit together or roll back together. A reader never sees some tables
      // emptied while others still hold rows.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // CASCADE and SET NULL actions still fire at once even though the checks are deferred.
      // Deleting reps here already removes the dependent rows in rep_countries, rep_brands,
      // rep_common_hcps and similar tables, and the later DELETE statements simply find fewer
      // rows.
      _db.execSQL("DELETE FROM `reps`");
      _db.execSQL("DELETE FROM `rep_countries`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `rep_brands`");
      _db.execSQL("DELETE FROM `hcps`");
      _db.execSQL("DELETE FROM `hcp_common_hcps`");
      _db.execSQL("DELETE FROM `rep_common_hcps`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `pending_invites`");
      _db.execSQL("DELETE FROM `meeting_refs`");
      _db.execSQL("DELETE FROM `meetings`");
      _db.execSQL("DELETE FROM `messages`");
      // By this point, deleting messages has already set channels.lastMessageId to NULL through
      // its ON DELETE SET NULL key. This delete then removes the channels, and with them any
      // channel_hcps and channel_reps rows by cascade.
      _db.execSQL("DELETE FROM `channels`");
      _db.execSQL("DELETE FROM `channel_hcps`");
      _db.execSQL("DELETE FROM `channel_reps`");
      _db.execSQL("DELETE FROM `approved_content`");
      _db.execSQL("DELETE FROM `content_envelope`");
      _db.execSQL("DELETE FROM `brand_resource_content`");
      // Deleting brands cascades into rep_brand_contacts, brand_resources, brand_responses and
      // regulatory_links. brand_resource_content has no key on brands, so only its own DELETE
      // above empties it.
      _db.execSQL("DELETE FROM `brands`");
      _db.execSQL("DELETE FROM `rep_brand_contacts`");
      _db.execSQL("DELETE FROM `brand_resources`");
      _db.execSQL("DELETE FROM `brand_responses`");
      _db.execSQL("DELETE FROM `regulatory_links`");
      _db.execSQL("DELETE FROM `office_phones`");
      // Deleting offices cascades into hcp_offices, my_offices, contact_offices, office_members
      // and office_hours. The explicit deletes that follow still run and clear anything left
      // behind.
      _db.execSQL("DELETE FROM `offices`");
      _db.execSQL("DELETE FROM `hcp_offices`");
      _db.execSQL("DELETE FROM `my_offices`");
      _db.execSQL("DELETE FROM `contact_offices`");
      _db.execSQL("DELETE FROM `office_members`");
      _db.execSQL("DELETE FROM `office_hours`");
      _db.execSQL("DELETE FROM `remote_clm_participants`");
      // Of the tables created in createAllTables, only room_master_table is missing from this
      // list. Its identity row survives the clear. AUTOINCREMENT counters also survive, because
      // DELETE does not reset them.
      _db.execSQL("DELETE FROM `remote_clm_sessions`");
      // Reached only if every DELETE succeeded. If any statement throws, this line is skipped,
      // endTransaction rolls everything back, and the exception still propagates after the finally
      // block.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back the transaction. The deferred foreign-key checks run here, so a row
      // still pointing at a deleted parent would make the commit fail.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the freed pages reach the main database file
      // before VACUUM rebuilds it. The returned cursor is closed at once because only the side
      // effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller wrapped clearAllTables in its
      // own transaction, inTransaction() is still true here, and the file keeps its old size until
      // a later clear runs outside one. This also runs after a failed, rolled-back clear.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that RoomDatabase uses to tell observers and live queries when a table
   * changes. Only the table names passed here can be tracked. Both maps are empty because the
   * schema below declares no FTS shadow tables and no views.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 32 names here must match the tables created in createAllTables. A table left out of this
    // list could not be tracked for change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "reps","rep_countries","groups","rep_brands","hcps","hcp_common_hcps","rep_common_hcps","notifications","pending_invites","meeting_refs","meetings","messages","channels","channel_hcps","channel_reps","approved_content","content_envelope","brand_resource_content","brands","rep_brand_contacts","brand_resources","brand_responses","regulatory_links","office_phones","offices","hcp_offices","my_offices","contact_offices","office_members","office_hours","remote_clm_participants","remote_clm_sessions");
  }

  /**
   * Builds the SupportSQLiteOpenHelper that RoomDatabase keeps and returns from getOpenHelper(),
   * which clearAllTables then uses. The callback is a RoomOpenHelper wrapped around the delegate
   * below. The helper is not opened here; the database file is first opened when a caller asks for
   * a readable or writable database.
   */
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Passes schema version 4 to the delegate. A file at a lower version goes through the
    // configured migrations, or through dropAllTables and then createAllTables when destructive
    // fallback is allowed. The first hash string passed after the delegate must stay identical to
    // the identity_hash inserted into room_master_table below. RoomOpenHelper compares the stored
    // value with it on open and fails when they differ.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      // Builds the whole schema on a freshly created file. Some tables reference parents created
      // later: reps references groups, which comes two statements on. SQLite accepts this because
      // foreign-key targets are only resolved when rows are written. IF NOT EXISTS makes each
      // statement harmless when the object is already there.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // each call runs four statements in order
        SqlStatementsExecutor.executeAll(db, "CREATE TABLE IF NOT EXISTS `reps` (`email` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `rawDisplayName` TEXT, `id` TEXT NOT NULL, `groupId` TEXT NOT NULL, `title` TEXT, `phone` TEXT, `photoUrl` TEXT, `isContact` INTEGER NOT NULL, `invitePending` INTEGER NOT NULL, `samplesAllowed` INTEGER NOT NULL, `roleCategory` TEXT NOT NULL, `notes` TEXT, `channelType` TEXT NOT NULL, `invitedNotificationId` TEXT, `inactive` INTEGER NOT NULL, `hcpInitiatedSchLink` TEXT, `dbcLink` TEXT, `profileShareLink` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`groupId`) REFERENCES `groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_reps_groupId` ON `reps` (`groupId`)", "CREATE TABLE IF NOT EXISTS `rep_countries` (`repId` TEXT NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`repId`, `countryCode`), FOREIGN KEY(`repId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE TABLE IF NOT EXISTS `groups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `primaryColor` TEXT NOT NULL, `secondaryColor` TEXT NOT NULL, `photoUrl` TEXT, PRIMARY KEY(`id`))");
        // Every index created here must also be declared in onValidateSchema with the same name
        // and column order, or validation reports a mismatch on the next open. rep_brands gets
        // separate indexes on repId and brandId, even though its primary key already begins with
        // repId.
        SqlStatementsExecutor.executeAll(db, "CREATE TABLE IF NOT EXISTS `rep_brands` (`repId` TEXT NOT NULL, `brandId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`repId`, `brandId`), FOREIGN KEY(`repId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`brandId`) REFERENCES `brands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_rep_brands_repId` ON `rep_brands` (`repId`)", "CREATE INDEX IF NOT EXISTS `index_rep_brands_brandId` ON `rep_brands` (`brandId`)", "CREATE TABLE IF NOT EXISTS `hcps` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `rawDisplayName` TEXT, `countryCode` TEXT NOT NULL, `isPrescriber` INTEGER NOT NULL, `velmeriaId` TEXT, `degree` TEXT, `specialty` TEXT, `title` TEXT, `isContact` INTEGER NOT NULL, `invitePending` INTEGER NOT NULL, `photoUrl` TEXT, `invitedNotificationId` TEXT, `deleted` INTEGER NOT NULL, `crmAccountId` TEXT, PRIMARY KEY(`id`))");
        // hcp_common_hcps points both of its columns at hcps. Deleting one hcp removes every link
        // that has it on either side. The two separate indexes keep those cascade lookups from
        // scanning the whole table.
        SqlStatementsExecutor.executeAll(db, "CREATE TABLE IF NOT EXISTS `hcp_common_hcps` (`hcpId` TEXT NOT NULL, `commonHcpId` TEXT NOT NULL, PRIMARY KEY(`hcpId`, `commonHcpId`), FOREIGN KEY(`hcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`commonHcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_hcp_common_hcps_hcpId` ON `hcp_common_hcps` (`hcpId`)", "CREATE INDEX IF NOT EXISTS `index_hcp_common_hcps_commonHcpId` ON `hcp_common_hcps` (`commonHcpId`)", "CREATE TABLE IF NOT EXISTS `rep_common_hcps` (`repId` TEXT NOT NULL, `commonHcpId` TEXT NOT NULL, PRIMARY KEY(`repId`, `commonHcpId`), FOREIGN KEY(`repId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`commonHcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // In notifications, hcpId and repId are nullable but still carry keys. SQLite skips the
        // check for a NULL value, so a row that names neither side is accepted. The time is stored
        // in three parts: epochSecond, nanosecondOfSecond and timeZone.
        SqlStatementsExecutor.executeAll(db, "CREATE INDEX IF NOT EXISTS `index_rep_common_hcps_repId` ON `rep_common_hcps` (`repId`)", "CREATE INDEX IF NOT EXISTS `index_rep_common_hcps_commonHcpId` ON `rep_common_hcps` (`commonHcpId`)", "CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `hcpId` TEXT, `repId` TEXT, `inviteMessage` TEXT, `isNew` INTEGER NOT NULL, `unreadMessages` INTEGER, `epochSecond` INTEGER NOT NULL, `nanosecondOfSecond` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, `scheduleDetailsdate` TEXT, `scheduleDetailstimeslot` TEXT, `scheduleAdvDetailsdateTime` TEXT, `scheduleAdvDetailsmeetingType` TEXT, `scheduleAdvDetailsofficeName` TEXT, `scheduleAdvDetailsphoneNumber` TEXT, `scheduleAdvDetailsphoneExtension` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`hcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`repId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_notifications_hcpId` ON `notifications` (`hcpId`)");
        // pending_invites uses INTEGER PRIMARY KEY AUTOINCREMENT, so ids only grow and are never
        // reused after a deletion. For example, if the highest id ever used was 7, the next insert
        // after clearAllTables gets 8. In meetings, repId is nullable but cascades when its rep is
        // deleted.
        SqlStatementsExecutor.executeAll(db, "CREATE INDEX IF NOT EXISTS `index_notifications_repId` ON `notifications` (`repId`)", "CREATE TABLE IF NOT EXISTS `pending_invites` (`email` TEXT, `firstName` TEXT, `lastName` TEXT, `displayName` TEXT, `degree` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `epochSecond` INTEGER NOT NULL, `nanosecondOfSecond` INTEGER NOT NULL, `timeZone` TEXT NOT NULL)", "CREATE TABLE IF NOT EXISTS `meeting_refs` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `timestampepochSecond` INTEGER NOT NULL, `timestampnanosecondOfSecond` INTEGER NOT NULL, `timestamptimeZone` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `meetings` (`id` TEXT NOT NULL, `repId` TEXT, `attendeeId` TEXT NOT NULL, `password` TEXT NOT NULL, `title` TEXT, `startepochSecond` INTEGER NOT NULL, `startnanosecondOfSecond` INTEGER NOT NULL, `starttimeZone` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`repId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // messages has seven foreign keys. The column named index is quoted with backticks because
        // INDEX is an SQL keyword. The composite index sorts by channelId first and then
        // epochSecond, so lookups within one channel can also use the time order. The column order
        // must match the validation entry.
        SqlStatementsExecutor.executeAll(db, "CREATE INDEX IF NOT EXISTS `index_meetings_repId` ON `meetings` (`repId`)", "CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `channelId` TEXT NOT NULL, `index` INTEGER NOT NULL, `body` TEXT, `senderRepId` TEXT, `senderHcpId` TEXT, `sharedContactHcpId` TEXT, `sharedContactRepId` TEXT, `nonce` TEXT, `external` INTEGER NOT NULL, `isFailed` INTEGER NOT NULL, `originalAuthorRepId` TEXT, `originalAuthorHcpId` TEXT, `brandResourceId` TEXT, `forwardedComment` TEXT, `type` TEXT, `epochSecond` INTEGER NOT NULL, `nanosecondOfSecond` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`senderHcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`senderRepId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`sharedContactHcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`sharedContactRepId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`channelId`) REFERENCES `channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`originalAuthorHcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`originalAuthorRepId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_messages_channelId_epochSecond` ON `messages` (`channelId`, `epochSecond`)", "CREATE INDEX IF NOT EXISTS `index_messages_senderHcpId` ON `messages` (`senderHcpId`)");
        // Each of the remaining message columns that points at reps or hcps gets its own index.
        // Without them, a cascade from a deleted rep or hcp would scan all messages for each row
        // removed.
        SqlStatementsExecutor.executeAll(db, "CREATE INDEX IF NOT EXISTS `index_messages_senderRepId` ON `messages` (`senderRepId`)", "CREATE INDEX IF NOT EXISTS `index_messages_sharedContactRepId` ON `messages` (`sharedContactRepId`)", "CREATE INDEX IF NOT EXISTS `index_messages_sharedContactHcpId` ON `messages` (`sharedContactHcpId`)", "CREATE INDEX IF NOT EXISTS `index_messages_originalAuthorHcpId` ON `messages` (`originalAuthorHcpId`)");
        // channels and messages reference each other. messages.channelId cascades, so deleting a
        // channel deletes its messages. channels.lastMessageId uses SET NULL, so deleting a
        // message only clears the channel's pointer and keeps the channel.
        SqlStatementsExecutor.executeAll(db, "CREATE INDEX IF NOT EXISTS `index_messages_originalAuthorRepId` ON `messages` (`originalAuthorRepId`)", "CREATE TABLE IF NOT EXISTS `channels` (`id` TEXT NOT NULL, `unreadCount` INTEGER, `partial` INTEGER NOT NULL, `partialEmail` TEXT, `lastMessageId` TEXT, `active` INTEGER NOT NULL, `isTestChannel` INTEGER NOT NULL, `epochSecond` INTEGER NOT NULL, `nanosecondOfSecond` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`lastMessageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )", "CREATE INDEX IF NOT EXISTS `index_channels_lastMessageId` ON `channels` (`lastMessageId`)", "CREATE TABLE IF NOT EXISTS `channel_hcps` (`channelId` TEXT NOT NULL, `hcpId` TEXT NOT NULL, PRIMARY KEY(`channelId`, `hcpId`), FOREIGN KEY(`channelId`) REFERENCES `channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`hcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // In approved_content, messageId is the whole primary key, so a message has at most one
        // approved-content row, and that row is deleted along with its message. The column called
        // id is an ordinary NOT NULL column, not the key.
        SqlStatementsExecutor.executeAll(db, "CREATE INDEX IF NOT EXISTS `index_channel_hcps_hcpId` ON `channel_hcps` (`hcpId`)", "CREATE TABLE IF NOT EXISTS `channel_reps` (`channelId` TEXT NOT NULL, `repId` TEXT NOT NULL, PRIMARY KEY(`channelId`, `repId`), FOREIGN KEY(`channelId`) REFERENCES `channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`repId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_channel_reps_repId` ON `channel_reps` (`repId`)", "CREATE TABLE IF NOT EXISTS `approved_content` (`messageId` TEXT NOT NULL, `id` TEXT NOT NULL, `contentId` TEXT NOT NULL, `message` TEXT NOT NULL, `header` TEXT, `footer` TEXT, `footerMap` TEXT, `linkImageUrl` TEXT, `linkUrl` TEXT, `linkBody` TEXT, `linkName` TEXT, `name` TEXT, `description` TEXT, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // brand_resource_content keeps its own copies of the brand fields and has no key on
        // brands, so its rows survive a brand's deletion. Its key on messages is ON DELETE NO
        // ACTION: while foreign keys are on, deleting a message that still has a row here fails
        // unless the row goes first or the checks are deferred.
        SqlStatementsExecutor.executeAll(db, "CREATE TABLE IF NOT EXISTS `content_envelope` (`messageId` TEXT NOT NULL, `fragments` TEXT, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE TABLE IF NOT EXISTS `brand_resource_content` (`messageId` TEXT NOT NULL, `resourceId` TEXT NOT NULL, `resourceTitle` TEXT NOT NULL, `resourceSubheader` TEXT, `resourceIcon` TEXT NOT NULL, `resourceType` TEXT NOT NULL, `resourceValue` TEXT NOT NULL, `brandId` TEXT NOT NULL, `brandName` TEXT NOT NULL, `brandNonProprietaryName` TEXT, `brandRegStatement` TEXT, `regLinkList` TEXT, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )", "CREATE TABLE IF NOT EXISTS `brands` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `nonProprietaryName` TEXT, `website` TEXT, `regTitle` TEXT, `regText` TEXT, `brandCompanyName` TEXT, `brandCompanyLogo` TEXT, `primaryColor` TEXT NOT NULL, `secondaryColor` TEXT NOT NULL, `hasPage` INTEGER NOT NULL, `cardVisible` INTEGER NOT NULL, `regStatement` TEXT, `regStatementHtml` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `rep_brand_contacts` (`repId` TEXT NOT NULL, `brandId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`repId`, `brandId`), FOREIGN KEY(`repId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`brandId`) REFERENCES `brands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each brand_resources row belongs to one brand through a cascading key. The brandId index
        // serves both the cascade and lookups by brand.
        SqlStatementsExecutor.executeAll(db, "CREATE INDEX IF NOT EXISTS `index_rep_brand_contacts_repId` ON `rep_brand_contacts` (`repId`)", "CREATE INDEX IF NOT EXISTS `index_rep_brand_contacts_brandId` ON `rep_brand_contacts` (`brandId`)", "CREATE TABLE IF NOT EXISTS `brand_resources` (`id` TEXT NOT NULL, `category` TEXT NOT NULL, `brandId` TEXT NOT NULL, `title` TEXT NOT NULL, `subheader` TEXT, `icon` TEXT NOT NULL, `value` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`brandId`) REFERENCES `brands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_brand_resources_brandId` ON `brand_resources` (`brandId`)");
        // brand_responses is keyed by brandId alone, so it holds one row per brand.
        // regulatory_links and office_phones each take an AUTOINCREMENT id as the last column. In
        // regulatory_links, linkId is a plain NOT NULL column with no uniqueness rule.
        SqlStatementsExecutor.executeAll(db, "CREATE TABLE IF NOT EXISTS `brand_responses` (`brandId` TEXT NOT NULL, `contactCount` INTEGER NOT NULL, `connectionCount` INTEGER NOT NULL, PRIMARY KEY(`brandId`), FOREIGN KEY(`brandId`) REFERENCES `brands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE TABLE IF NOT EXISTS `regulatory_links` (`brandId` TEXT NOT NULL, `linkId` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`brandId`) REFERENCES `brands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_regulatory_links_brandId` ON `regulatory_links` (`brandId`)", "CREATE TABLE IF NOT EXISTS `office_phones` (`number` TEXT NOT NULL, `extension` TEXT, `label` TEXT NOT NULL, `officeId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`officeId`) REFERENCES `offices`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // offices has no foreign keys and is the parent of six tables. In hcp_offices, the pair
        // (hcpId, officeId) is the key, so the same hcp–office pair cannot be stored twice with
        // different sortOrder values.
        SqlStatementsExecutor.executeAll(db, "CREATE INDEX IF NOT EXISTS `index_office_phones_officeId` ON `office_phones` (`officeId`)", "CREATE TABLE IF NOT EXISTS `offices` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `postalCode` TEXT, `countryCode` TEXT NOT NULL, `timezone` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `hcp_offices` (`hcpId` TEXT NOT NULL, `officeId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`hcpId`, `officeId`), FOREIGN KEY(`hcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`officeId`) REFERENCES `offices`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_hcp_offices_hcpId` ON `hcp_offices` (`hcpId`)");
        // my_offices and contact_offices are both keyed by officeId alone, so each office appears
        // at most once in each table. office_members keys on the (officeId, hcpId) pair and gets
        // an index on each column in the next statement.
        SqlStatementsExecutor.executeAll(db, "CREATE INDEX IF NOT EXISTS `index_hcp_offices_officeId` ON `hcp_offices` (`officeId`)", "CREATE TABLE IF NOT EXISTS `my_offices` (`officeId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`officeId`), FOREIGN KEY(`officeId`) REFERENCES `offices`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE TABLE IF NOT EXISTS `contact_offices` (`contactCount` INTEGER NOT NULL, `officeId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`officeId`), FOREIGN KEY(`officeId`) REFERENCES `offices`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE TABLE IF NOT EXISTS `office_members` (`officeId` TEXT NOT NULL, `hcpId` TEXT NOT NULL, PRIMARY KEY(`officeId`, `hcpId`), FOREIGN KEY(`officeId`) REFERENCES `offices`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`hcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // office_hours allows several rows per office, each with its own AUTOINCREMENT id. Nothing
        // here restricts the values of day or durationMins beyond NOT NULL INTEGER.
        SqlStatementsExecutor.executeAll(db, "CREATE INDEX IF NOT EXISTS `index_office_members_officeId` ON `office_members` (`officeId`)", "CREATE INDEX IF NOT EXISTS `index_office_members_hcpId` ON `office_members` (`hcpId`)", "CREATE TABLE IF NOT EXISTS `office_hours` (`day` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `durationMins` INTEGER NOT NULL, `officeId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`officeId`) REFERENCES `offices`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_office_hours_officeId` ON `office_hours` (`officeId`)");
        // remote_clm_participants is created before remote_clm_sessions, which it references.
        // Deleting a session or an hcp removes the matching participant rows. Each session row in
        // turn cascades away with the rep named by presenterId.
        SqlStatementsExecutor.executeAll(db, "CREATE TABLE IF NOT EXISTS `remote_clm_participants` (`sessionId` TEXT NOT NULL, `hcpId` TEXT NOT NULL, PRIMARY KEY(`sessionId`, `hcpId`), FOREIGN KEY(`sessionId`) REFERENCES `remote_clm_sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`hcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_remote_clm_participants_sessionId` ON `remote_clm_participants` (`sessionId`)", "CREATE INDEX IF NOT EXISTS `index_remote_clm_participants_hcpId` ON `remote_clm_participants` (`hcpId`)", "CREATE TABLE IF NOT EXISTS `remote_clm_sessions` (`id` TEXT NOT NULL, `pin` TEXT NOT NULL, `presenterId` TEXT NOT NULL, `startepochSecond` INTEGER NOT NULL, `startnanosecondOfSecond` INTEGER NOT NULL, `starttimeZone` TEXT NOT NULL, `expirationepochSecond` INTEGER NOT NULL, `expirationnanosecondOfSecond` INTEGER NOT NULL, `expirationtimeZone` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`presenterId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The last index goes through a direct execSQL call because the final batch above already
        // held four statements.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_remote_clm_sessions_presenterId` ON `remote_clm_sessions` (`presenterId`)");
        // Creates Room's bookkeeping table in the same pass. It is not one of the 32 tracked
        // tables and is never deleted by clearAllTables or dropped by dropAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id together with INSERT OR REPLACE keeps exactly one identity row. Running
        // this again overwrites that row instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef676f8649eeaf51d509cf6e0ba399e2')");
      }

      // Used for destructive migration: drops the 32 tables and then lets the registered callbacks
      // react. room_master_table is left in place; the following createAllTables overwrites its
      // identity row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS turns each drop into a no-op when an older file never had that table. This
        // keeps a destructive migration from failing partway through the list.
        SqlStatementsExecutor.executeAll(db, "DROP TABLE IF EXISTS `reps`", "DROP TABLE IF EXISTS `rep_countries`", "DROP TABLE IF EXISTS `groups`", "DROP TABLE IF EXISTS `rep_brands`");
        SqlStatementsExecutor.executeAll(db, "DROP TABLE IF EXISTS `hcps`", "DROP TABLE IF EXISTS `hcp_common_hcps`", "DROP TABLE IF EXISTS `rep_common_hcps`", "DROP TABLE IF EXISTS `notifications`");
        SqlStatementsExecutor.executeAll(db, "DROP TABLE IF EXISTS `pending_invites`", "DROP TABLE IF EXISTS `meeting_refs`", "DROP TABLE IF EXISTS `meetings`", "DROP TABLE IF EXISTS `messages`");
        SqlStatementsExecutor.executeAll(db, "DROP TABLE IF EXISTS `channels`", "DROP TABLE IF EXISTS `channel_hcps`", "DROP TABLE IF EXISTS `channel_reps`", "DROP TABLE IF EXISTS `approved_content`");
        SqlStatementsExecutor.executeAll(db, "DROP TABLE IF EXISTS `content_envelope`", "DROP TABLE IF EXISTS `brand_resource_content`", "DROP TABLE IF EXISTS `brands`", "DROP TABLE IF EXISTS `rep_brand_contacts`");
        SqlStatementsExecutor.executeAll(db, "DROP TABLE IF EXISTS `brand_resources`", "DROP TABLE IF EXISTS `brand_responses`", "DROP TABLE IF EXISTS `regulatory_links`", "DROP TABLE IF EXISTS `office_phones`");
        SqlStatementsExecutor.executeAll(db, "DROP TABLE IF EXISTS `offices`", "DROP TABLE IF EXISTS `hcp_offices`", "DROP TABLE IF EXISTS `my_offices`", "DROP TABLE IF EXISTS `contact_offices`");
        SqlStatementsExecutor.executeAll(db, "DROP TABLE IF EXISTS `office_members`", "DROP TABLE IF EXISTS `office_hours`", "DROP TABLE IF EXISTS `remote_clm_participants`", "DROP TABLE IF EXISTS `remote_clm_sessions`");
        // mCallbacks is the callback list inherited from RoomDatabase and is null when none were
        // registered. The indexed loop calls each callback in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only when the file is first created, after the tables exist. It just forwards the
      // event to each registered callback.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open of the file, after any creation or migration, and prepares the
      // connection before user callbacks see it.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the connection in RoomDatabase's field before anything else, so base-class code
        // sees the open database while the tracker setup and the callbacks below run.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Attaches the invalidation tracker to this connection. This must happen after the schema
        // exists and before callbacks run queries whose changes observers should see.
        internalInitInvalidationTracker(db);
        // User callbacks run last, so they find foreign keys enabled and change tracking active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any migration step runs, removes the sync triggers Room uses for FTS tables. The
      // schema built here declares no FTS tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after a migration: no FTS triggers or other derived objects are
      // defined for this schema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares every table on disk with the shape the entities expect and returns at the first
      // mismatch, so later tables are not checked. Each Column takes a name, a type, a not-null
      // flag, a primary-key position (0 means not in the key, 1 and up is the order within the
      // key) and a default value, here always null. Each ForeignKey takes the parent table, the ON
      // DELETE action, the ON UPDATE action, the child columns and the parent columns.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // reps: 21 columns, so the map is sized 21. Only id has primary-key position 1, matching
        // PRIMARY KEY(`id`). The not-null flags mirror the NOT NULL markers in the CREATE
        // statement; for example email is false and firstName is true.
        final HashMap<String, TableInfo.Column> _columnsReps = new HashMap<String, TableInfo.Column>(21);
        _columnsReps.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("rawDisplayName", new TableInfo.Column("rawDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("isContact", new TableInfo.Column("isContact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("invitePending", new TableInfo.Column("invitePending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("samplesAllowed", new TableInfo.Column("samplesAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("roleCategory", new TableInfo.Column("roleCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("channelType", new TableInfo.Column("channelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("invitedNotificationId", new TableInfo.Column("invitedNotificationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("inactive", new TableInfo.Column("inactive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("hcpInitiatedSchLink", new TableInfo.Column("hcpInitiatedSchLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReps.put("dbcLink", new TableInfo.Column("dbcLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // puts the last column and returns a new foreign key set of the given capacity
        final HashSet<TableInfo.ForeignKey> _foreignKeysReps = ColumnMapHelper.putAndCreateSet(_columnsReps, "profileShareLink", new TableInfo.Column("profileShareLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        // adds the last foreign key and returns a new index set of the given capacity
        final HashSet<TableInfo.Index> _indicesReps = ForeignKeySetHelper.addAndCreateSet(_foreignKeysReps, new TableInfo.ForeignKey("groups", "CASCADE", "NO ACTION", Arrays.asList("groupId"), Arrays.asList("id")), 1);
        // Index arguments are the name, unique=false, the columns, and one ASC per column. CREATE
        // INDEX without an explicit order means ascending, so these match index_reps_groupId as
        // created.
        _indicesReps.add(new TableInfo.Index("index_reps_groupId", false, Arrays.asList("groupId"), Arrays.asList("ASC")));
        // Bundles the expected columns, foreign keys and indices under the table name that
        // TableInfo.read will look up.
        final TableInfo _infoReps = new TableInfo("reps", _columnsReps, _foreignKeysReps, _indicesReps);
        final TableInfo _existingReps = TableInfo.read(db, "reps");
        // Any difference in columns, keys or indices ends validation here with a failed result.
        // RoomOpenHelper then raises an error that carries this message.
        if (!_infoReps.equals(_existingReps)) {
          // The message names the table and its entity class, followed by the expected and the
          // found descriptions, so a failed open shows both sides.
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("reps(com.velmeria.engage.framework.core.data.room.entities.RepEntity).\n"
                  + " Expected:\n", _infoReps, "\n"
                  + " Found:\n", _existingReps));
        }
        // rep_countries: the primary key is (repId, countryCode), given as positions 1 and 2. The
        // helper receives capacity 1 for the one cascading key to reps, and the index set is sized
        // 0 because no index is created for this table.
        final HashMap<String, TableInfo.Column> _columnsRepCountries = new HashMap<String, TableInfo.Column>(2);
        _columnsRepCountries.put("repId", new TableInfo.Column("repId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepCountries = ColumnMapHelper.putAndCreateSet(_columnsRepCountries, "countryCode", new TableInfo.Column("countryCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesRepCountries = ForeignKeySetHelper.addAndCreateSet(_foreignKeysRepCountries, new TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", Arrays.asList("repId"), Arrays.asList("id")), 0);
        final TableInfo _infoRepCountries = new TableInfo("rep_countries", _columnsRepCountries, _foreignKeysRepCountries, _indicesRepCountries);
        final TableInfo _existingRepCountries = TableInfo.read(db, "rep_countries");
        if (!_infoRepCountries.equals(_existingRepCountries)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("rep_countries(com.velmeria.engage.framework.core.data.room.entities.RepCountry).\n"
                  + " Expected:\n", _infoRepCountries, "\n"
                  + " Found:\n", _existingRepCountries));
        }
        // groups: five columns, no foreign keys and no indices, so the helper is given 0 and a
        // plain empty index set follows. reps rows depend on this table through a cascading key.
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(5);
        _columnsGroups.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("primaryColor", new TableInfo.Column("primaryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("secondaryColor", new TableInfo.Column("secondaryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = ColumnMapHelper.putAndCreateSet(_columnsGroups, "photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final TableInfo _existingGroups = TableInfo.read(db, "groups");
        if (!_infoGroups.equals(_existingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("groups(com.velmeria.engage.framework.core.data.room.entities.GroupEntity).\n"
                  + " Expected:\n", _infoGroups, "\n"
                  + " Found:\n", _existingGroups));
        }
        // rep_brands: repId is at position 1 and brandId at position 2, matching PRIMARY
        // KEY(`repId`, `brandId`); sortOrder is at 0. It has two cascading keys, one to reps and
        // one to brands, and two single-column indexes. The capacity arguments of 2 equal those
        // counts.
        final HashMap<String, TableInfo.Column> _columnsRepBrands = new HashMap<String, TableInfo.Column>(3);
        _columnsRepBrands.put("repId", new TableInfo.Column("repId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepBrands.put("brandId", new TableInfo.Column("brandId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepBrands = ColumnMapHelper.putAndCreateSet(_columnsRepBrands, "sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 2);
        _foreignKeysRepBrands.add(new TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", Arrays.asList("repId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRepBrands = ForeignKeySetHelper.addAndCreateSet(_foreignKeysRepBrands, new TableInfo.ForeignKey("brands", "CASCADE", "NO ACTION", Arrays.asList("brandId"), Arrays.asList("id")), 2);
        _indicesRepBrands.add(new TableInfo.Index("index_rep_brands_repId", false, Arrays.asList("repId"), Arrays.asList("ASC")));
        _indicesRepBrands.add(new TableInfo.Index("index_rep_brands_brandId", false, Arrays.asList("brandId"), Arrays.asList("ASC")));
        final TableInfo _infoRepBrands = new TableInfo("rep_brands", _columnsRepBrands, _foreignKeysRepBrands, _indicesRepBrands);
        final TableInfo _existingRepBrands = TableInfo.read(db, "rep_brands");
        if (!_infoRepBrands.equals(_existingRepBrands)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("rep_brands(com.velmeria.engage.framework.core.data.room.entities.RepBrand).\n"
                  + " Expected:\n", _infoRepBrands, "\n"
                  + " Found:\n", _existingRepBrands));
        }
        // hcps: 17 columns, no foreign keys of its own, no indices. Many tables point at it, so
        // deleting one hcp row can cascade through messages, notifications, channel_hcps,
        // office_members and others.
        final HashMap<String, TableInfo.Column> _columnsHcps = new HashMap<String, TableInfo.Column>(17);
        _columnsHcps.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcps.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcps.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcps.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcps.put("rawDisplayName", new TableInfo.Column("rawDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcps.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcps.put("isPrescriber", new TableInfo.Column("isPrescriber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcps.put("velmeriaId", new TableInfo.Column("velmeriaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcps.put("degree", new TableInfo.Column("degree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcps.put("specialty", new TableInfo.Column("specialty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcps.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcps.put("isContact", new TableInfo.Column("isContact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcps.put("invitePending", new TableInfo.Column("invitePending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcps.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcps.put("invitedNotificationId", new TableInfo.Column("invitedNotificationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcps.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHcps = ColumnMapHelper.putAndCreateSet(_columnsHcps, "crmAccountId", new TableInfo.Column("crmAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesHcps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHcps = new TableInfo("hcps", _columnsHcps, _foreignKeysHcps, _indicesHcps);
        final TableInfo _existingHcps = TableInfo.read(db, "hcps");
        if (!_infoHcps.equals(_existingHcps)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("hcps(com.velmeria.engage.framework.core.data.room.entities.HCPEntity).\n"
                  + " Expected:\n", _infoHcps, "\n"
                  + " Found:\n", _existingHcps));
        }
        // hcp_common_hcps: both keys point at hcps and differ only in their child column, hcpId
        // versus commonHcpId. That difference is why the set keeps them as two entries rather than
        // one.
        final HashMap<String, TableInfo.Column> _columnsHcpCommonHcps = new HashMap<String, TableInfo.Column>(2);
        _columnsHcpCommonHcps.put("hcpId", new TableInfo.Column("hcpId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHcpCommonHcps = ColumnMapHelper.putAndCreateSet(_columnsHcpCommonHcps, "commonHcpId", new TableInfo.Column("commonHcpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 2);
        _foreignKeysHcpCommonHcps.add(new TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", Arrays.asList("hcpId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesHcpCommonHcps = ForeignKeySetHelper.addAndCreateSet(_foreignKeysHcpCommonHcps, new TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", Arrays.asList("commonHcpId"), Arrays.asList("id")), 2);
        _indicesHcpCommonHcps.add(new TableInfo.Index("index_hcp_common_hcps_hcpId", false, Arrays.asList("hcpId"), Arrays.asList("ASC")));
        _indicesHcpCommonHcps.add(new TableInfo.Index("index_hcp_common_hcps_commonHcpId", false, Arrays.asList("commonHcpId"), Arrays.asList("ASC")));
        final TableInfo _infoHcpCommonHcps = new TableInfo("hcp_common_hcps", _columnsHcpCommonHcps, _foreignKeysHcpCommonHcps, _indicesHcpCommonHcps);
        final TableInfo _existingHcpCommonHcps = TableInfo.read(db, "hcp_common_hcps");
        if (!_infoHcpCommonHcps.equals(_existingHcpCommonHcps)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("hcp_common_hcps(com.velmeria.engage.framework.core.data.room.entities.HCPCommonHCP).\n"
                  + " Expected:\n", _infoHcpCommonHcps, "\n"
                  + " Found:\n", _existingHcpCommonHcps));
        }
        // rep_common_hcps: one key goes to reps and one to hcps, both cascading. The composite key
        // (repId, commonHcpId) allows each pair only once.
        final HashMap<String, TableInfo.Column> _columnsRepCommonHcps = new HashMap<String, TableInfo.Column>(2);
        _columnsRepCommonHcps.put("repId", new TableInfo.Column("repId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepCommonHcps = ColumnMapHelper.putAndCreateSet(_columnsRepCommonHcps, "commonHcpId", new TableInfo.Column("commonHcpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 2);
        _foreignKeysRepCommonHcps.add(new TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", Arrays.asList("repId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRepCommonHcps = ForeignKeySetHelper.addAndCreateSet(_foreignKeysRepCommonHcps, new TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", Arrays.asList("commonHcpId"), Arrays.asList("id")), 2);
        _indicesRepCommonHcps.add(new TableInfo.Index("index_rep_common_hcps_repId", false, Arrays.asList("repId"), Arrays.asList("ASC")));
        _indicesRepCommonHcps.add(new TableInfo.Index("index_rep_common_hcps_commonHcpId", false, Arrays.asList("commonHcpId"), Arrays.asList("ASC")));
        final TableInfo _infoRepCommonHcps = new TableInfo("rep_common_hcps", _columnsRepCommonHcps, _foreignKeysRepCommonHcps, _indicesRepCommonHcps);
        final TableInfo _existingRepCommonHcps = TableInfo.read(db, "rep_common_hcps");
        if (!_infoRepCommonHcps.equals(_existingRepCommonHcps)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("rep_common_hcps(com.velmeria.engage.framework.core.data.room.entities.RepCommonHCP).\n"
                  + " Expected:\n", _infoRepCommonHcps, "\n"
                  + " Found:\n", _existingRepCommonHcps));
        }
        // notifications: 17 columns. The two keys are ordered hcps first and then reps, but order
        // inside the sets does not affect the comparison. Only type, isNew, the three timestamp
        // parts and id are not null.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(17);
        _columnsNotifications.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("hcpId", new TableInfo.Column("hcpId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("repId", new TableInfo.Column("repId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("inviteMessage", new TableInfo.Column("inviteMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("unreadMessages", new TableInfo.Column("unreadMessages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("epochSecond", new TableInfo.Column("epochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("nanosecondOfSecond", new TableInfo.Column("nanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("scheduleDetailsdate", new TableInfo.Column("scheduleDetailsdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("scheduleDetailstimeslot", new TableInfo.Column("scheduleDetailstimeslot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("scheduleAdvDetailsdateTime", new TableInfo.Column("scheduleAdvDetailsdateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("scheduleAdvDetailsmeetingType", new TableInfo.Column("scheduleAdvDetailsmeetingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("scheduleAdvDetailsofficeName", new TableInfo.Column("scheduleAdvDetailsofficeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("scheduleAdvDetailsphoneNumber", new TableInfo.Column("scheduleAdvDetailsphoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = ColumnMapHelper.putAndCreateSet(_columnsNotifications, "scheduleAdvDetailsphoneExtension", new TableInfo.Column("scheduleAdvDetailsphoneExtension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 2);
        _foreignKeysNotifications.add(new TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", Arrays.asList("hcpId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNotifications = ForeignKeySetHelper.addAndCreateSet(_foreignKeysNotifications, new TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", Arrays.asList("repId"), Arrays.asList("id")), 2);
        _indicesNotifications.add(new TableInfo.Index("index_notifications_hcpId", false, Arrays.asList("hcpId"), Arrays.asList("ASC")));
        _indicesNotifications.add(new TableInfo.Index("index_notifications_repId", false, Arrays.asList("repId"), Arrays.asList("ASC")));
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("notifications(com.velmeria.engage.framework.core.data.room.entities.NotificationEntity).\n"
                  + " Expected:\n", _infoNotifications, "\n"
                  + " Found:\n", _existingNotifications));
        }
        // pending_invites: nine columns with no foreign keys. No cascade ever reaches these rows;
        // only a direct delete such as the one in clearAllTables removes them. id is an INTEGER at
        // key position 1.
        final HashMap<String, TableInfo.Column> _columnsPendingInvites = new HashMap<String, TableInfo.Column>(9);
        _columnsPendingInvites.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingInvites.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingInvites.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingInvites.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingInvites.put("degree", new TableInfo.Column("degree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingInvites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingInvites.put("epochSecond", new TableInfo.Column("epochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingInvites.put("nanosecondOfSecond", new TableInfo.Column("nanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingInvites = ColumnMapHelper.putAndCreateSet(_columnsPendingInvites, "timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesPendingInvites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingInvites = new TableInfo("pending_invites", _columnsPendingInvites, _foreignKeysPendingInvites, _indicesPendingInvites);
        final TableInfo _existingPendingInvites = TableInfo.read(db, "pending_invites");
        if (!_infoPendingInvites.equals(_existingPendingInvites)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("pending_invites(com.velmeria.engage.framework.core.data.room.entities.PendingInviteEntity).\n"
                  + " Expected:\n", _infoPendingInvites, "\n"
                  + " Found:\n", _existingPendingInvites));
        }
        // meeting_refs: five columns and no keys. The timestamp is split into
        // timestampepochSecond, timestampnanosecondOfSecond and timestamptimeZone, all required.
        final HashMap<String, TableInfo.Column> _columnsMeetingRefs = new HashMap<String, TableInfo.Column>(5);
        _columnsMeetingRefs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetingRefs.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetingRefs.put("timestampepochSecond", new TableInfo.Column("timestampepochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetingRefs.put("timestampnanosecondOfSecond", new TableInfo.Column("timestampnanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeetingRefs = ColumnMapHelper.putAndCreateSet(_columnsMeetingRefs, "timestamptimeZone", new TableInfo.Column("timestamptimeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesMeetingRefs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeetingRefs = new TableInfo("meeting_refs", _columnsMeetingRefs, _foreignKeysMeetingRefs, _indicesMeetingRefs);
        final TableInfo _existingMeetingRefs = TableInfo.read(db, "meeting_refs");
        if (!_infoMeetingRefs.equals(_existingMeetingRefs)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("meeting_refs(com.velmeria.engage.framework.core.data.room.entities.MeetingRefEntity).\n"
                  + " Expected:\n", _infoMeetingRefs, "\n"
                  + " Found:\n", _existingMeetingRefs));
        }
        // meetings: eight columns. repId is nullable yet cascades from reps, so a meeting with no
        // rep is kept, while deleting its rep removes it. This is the only validated key and index
        // for the table.
        final HashMap<String, TableInfo.Column> _columnsMeetings = new HashMap<String, TableInfo.Column>(8);
        _columnsMeetings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetings.put("repId", new TableInfo.Column("repId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetings.put("attendeeId", new TableInfo.Column("attendeeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetings.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetings.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetings.put("startepochSecond", new TableInfo.Column("startepochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetings.put("startnanosecondOfSecond", new TableInfo.Column("startnanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeetings = ColumnMapHelper.putAndCreateSet(_columnsMeetings, "starttimeZone", new TableInfo.Column("starttimeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesMeetings = ForeignKeySetHelper.addAndCreateSet(_foreignKeysMeetings, new TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", Arrays.asList("repId"), Arrays.asList("id")), 1);
        _indicesMeetings.add(new TableInfo.Index("index_meetings_repId", false, Arrays.asList("repId"), Arrays.asList("ASC")));
        final TableInfo _infoMeetings = new TableInfo("meetings", _columnsMeetings, _foreignKeysMeetings, _indicesMeetings);
        final TableInfo _existingMeetings = TableInfo.read(db, "meetings");
        if (!_infoMeetings.equals(_existingMeetings)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("meetings(com.velmeria.engage.framework.core.data.room.entities.MeetingEntity).\n"
                  + " Expected:\n", _infoMeetings, "\n"
                  + " Found:\n", _existingMeetings));
        }
        // messages: 19 columns and 7 foreign keys; the helper capacity of 7 matches the six adds
        // plus the one passed in. Every key cascades, so deleting a channel, rep or hcp removes
        // every message that names it in any of these seven columns.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(19);
        _columnsMessages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("senderRepId", new TableInfo.Column("senderRepId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("senderHcpId", new TableInfo.Column("senderHcpId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("sharedContactHcpId", new TableInfo.Column("sharedContactHcpId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("sharedContactRepId", new TableInfo.Column("sharedContactRepId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("nonce", new TableInfo.Column("nonce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("external", new TableInfo.Column("external", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("isFailed", new TableInfo.Column("isFailed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("originalAuthorRepId", new TableInfo.Column("originalAuthorRepId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("originalAuthorHcpId", new TableInfo.Column("originalAuthorHcpId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("brandResourceId", new TableInfo.Column("brandResourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("forwardedComment", new TableInfo.Column("forwardedComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("epochSecond", new TableInfo.Column("epochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("nanosecondOfSecond", new TableInfo.Column("nanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = ColumnMapHelper.putAndCreateSet(_columnsMessages, "timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 7);
        _foreignKeysMessages.add(new TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", Arrays.asList("senderHcpId"), Arrays.asList("id")));
        _foreignKeysMessages.add(new TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", Arrays.asList("senderRepId"), Arrays.asList("id")));
        _foreignKeysMessages.add(new TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", Arrays.asList("sharedContactHcpId"), Arrays.asList("id")));
        _foreignKeysMessages.add(new TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", Arrays.asList("sharedContactRepId"), Arrays.asList("id")));
        _foreignKeysMessages.add(new TableInfo.ForeignKey("channels", "CASCADE", "NO ACTION", Arrays.asList("channelId"), Arrays.asList("id")));
        _foreignKeysMessages.add(new TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", Arrays.asList("originalAuthorHcpId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMessages = ForeignKeySetHelper.addAndCreateSet(_foreignKeysMessages, new TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", Arrays.asList("originalAuthorRepId"), Arrays.asList("id")), 7);
        // The column list order, channelId then epochSecond, must match the CREATE INDEX statement
        // exactly. Swapping them here or there makes validation fail.
        _indicesMessages.add(new TableInfo.Index("index_messages_channelId_epochSecond", false, Arrays.asList("channelId", "epochSecond"), Arrays.asList("ASC", "ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_senderHcpId", false, Arrays.asList("senderHcpId"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_senderRepId", false, Arrays.asList("senderRepId"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_sharedContactRepId", false, Arrays.asList("sharedContactRepId"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_sharedContactHcpId", false, Arrays.asList("sharedContactHcpId"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_originalAuthorHcpId", false, Arrays.asList("originalAuthorHcpId"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_originalAuthorRepId", false, Arrays.asList("originalAuthorRepId"), Arrays.asList("ASC")));
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("messages(com.velmeria.engage.framework.core.data.room.entities.MessageEntity).\n"
                  + " Expected:\n", _infoMessages, "\n"
                  + " Found:\n", _existingMessages));
        }
        // channels: ten columns. The one key, on lastMessageId, passes "SET NULL" as its delete
        // action to match ON DELETE SET NULL in the schema. A different action string here would
        // be reported as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsChannels = new HashMap<String, TableInfo.Column>(10);
        _columnsChannels.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("partial", new TableInfo.Column("partial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("partialEmail", new TableInfo.Column("partialEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("lastMessageId", new TableInfo.Column("lastMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("isTestChannel", new TableInfo.Column("isTestChannel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("epochSecond", new TableInfo.Column("epochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("nanosecondOfSecond", new TableInfo.Column("nanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannels = ColumnMapHelper.putAndCreateSet(_columnsChannels, "timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesChannels = ForeignKeySetHelper.addAndCreateSet(_foreignKeysChannels, new TableInfo.ForeignKey("messages", "SET NULL", "NO ACTION", Arrays.asList("lastMessageId"), Arrays.asList("id")), 1);
        _indicesChannels.add(new TableInfo.Index("index_channels_lastMessageId", false, Arrays.asList("lastMessageId"), Arrays.asList("ASC")));
        final TableInfo _infoChannels = new TableInfo("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
        final TableInfo _existingChannels = TableInfo.read(db, "channels");
        if (!_infoChannels.equals(_existingChannels)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("channels(com.velmeria.engage.framework.core.data.room.entities.ChannelEntity).\n"
                  + " Expected:\n", _infoChannels, "\n"
                  + " Found:\n", _existingChannels));
        }
        // channel_hcps: the key is (channelId, hcpId). Only hcpId gets its own index, hence index
        // capacity 1. Lookups by channelId can use the primary key, which starts with that column.
        final HashMap<String, TableInfo.Column> _columnsChannelHcps = new HashMap<String, TableInfo.Column>(2);
        _columnsChannelHcps.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelHcps = ColumnMapHelper.putAndCreateSet(_columnsChannelHcps, "hcpId", new TableInfo.Column("hcpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 2);
        _foreignKeysChannelHcps.add(new TableInfo.ForeignKey("channels", "CASCADE", "NO ACTION", Arrays.asList("channelId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesChannelHcps = ForeignKeySetHelper.addAndCreateSet(_foreignKeysChannelHcps, new TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", Arrays.asList("hcpId"), Arrays.asList("id")), 1);
        _indicesChannelHcps.add(new TableInfo.Index("index_channel_hcps_hcpId", false, Arrays.asList("hcpId"), Arrays.asList("ASC")));
        final TableInfo _infoChannelHcps = new TableInfo("channel_hcps", _columnsChannelHcps, _foreignKeysChannelHcps, _indicesChannelHcps);
        final TableInfo _existingChannelHcps = TableInfo.read(db, "channel_hcps");
        if (!_infoChannelHcps.equals(_existingChannelHcps)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("channel_hcps(com.velmeria.engage.framework.core.data.room.entities.ChannelHCP).\n"
                  + " Expected:\n", _infoChannelHcps, "\n"
                  + " Found:\n", _existingChannelHcps));
        }
        // channel_reps mirrors channel_hcps with repId in place of hcpId: two cascading keys and
        // one index, on repId.
        final HashMap<String, TableInfo.Column> _columnsChannelReps = new HashMap<String, TableInfo.Column>(2);
        _columnsChannelReps.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelReps = ColumnMapHelper.putAndCreateSet(_columnsChannelReps, "repId", new TableInfo.Column("repId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 2);
        _foreignKeysChannelReps.add(new TableInfo.ForeignKey("channels", "CASCADE", "NO ACTION", Arrays.asList("channelId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesChannelReps = ForeignKeySetHelper.addAndCreateSet(_foreignKeysChannelReps, new TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", Arrays.asList("repId"), Arrays.asList("id")), 1);
        _indicesChannelReps.add(new TableInfo.Index("index_channel_reps_repId", false, Arrays.asList("repId"), Arrays.asList("ASC")));
        final TableInfo _infoChannelReps = new TableInfo("channel_reps", _columnsChannelReps, _foreignKeysChannelReps, _indicesChannelReps);
        final TableInfo _existingChannelReps = TableInfo.read(db, "channel_reps");
        if (!_infoChannelReps.equals(_existingChannelReps)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("channel_reps(com.velmeria.engage.framework.core.data.room.entities.ChannelRep).\n"
                  + " Expected:\n", _infoChannelReps, "\n"
                  + " Found:\n", _existingChannelReps));
        }
        // approved_content: 13 columns. messageId carries key position 1, while the column named
        // id carries 0. The single key cascades from messages, and there are no indices.
        final HashMap<String, TableInfo.Column> _columnsApprovedContent = new HashMap<String, TableInfo.Column>(13);
        _columnsApprovedContent.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedContent.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedContent.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedContent.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedContent.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedContent.put("footer", new TableInfo.Column("footer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedContent.put("footerMap", new TableInfo.Column("footerMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedContent.put("linkImageUrl", new TableInfo.Column("linkImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedContent.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedContent.put("linkBody", new TableInfo.Column("linkBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedContent.put("linkName", new TableInfo.Column("linkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedContent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApprovedContent = ColumnMapHelper.putAndCreateSet(_columnsApprovedContent, "description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesApprovedContent = ForeignKeySetHelper.addAndCreateSet(_foreignKeysApprovedContent, new TableInfo.ForeignKey("messages", "CASCADE", "NO ACTION", Arrays.asList("messageId"), Arrays.asList("id")), 0);
        final TableInfo _infoApprovedContent = new TableInfo("approved_content", _columnsApprovedContent, _foreignKeysApprovedContent, _indicesApprovedContent);
        final TableInfo _existingApprovedContent = TableInfo.read(db, "approved_content");
        if (!_infoApprovedContent.equals(_existingApprovedContent)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("approved_content(com.velmeria.engage.framework.core.data.room.entities.ApprovedContentEntity).\n"
                  + " Expected:\n", _infoApprovedContent, "\n"
                  + " Found:\n", _existingApprovedContent));
        }
        // content_envelope: two columns, keyed by messageId. It holds at most one envelope per
        // message and is deleted with it; fragments is nullable.
        final HashMap<String, TableInfo.Column> _columnsContentEnvelope = new HashMap<String, TableInfo.Column>(2);
        _columnsContentEnvelope.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentEnvelope = ColumnMapHelper.putAndCreateSet(_columnsContentEnvelope, "fragments", new TableInfo.Column("fragments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesContentEnvelope = ForeignKeySetHelper.addAndCreateSet(_foreignKeysContentEnvelope, new TableInfo.ForeignKey("messages", "CASCADE", "NO ACTION", Arrays.asList("messageId"), Arrays.asList("id")), 0);
        final TableInfo _infoContentEnvelope = new TableInfo("content_envelope", _columnsContentEnvelope, _foreignKeysContentEnvelope, _indicesContentEnvelope);
        final TableInfo _existingContentEnvelope = TableInfo.read(db, "content_envelope");
        if (!_infoContentEnvelope.equals(_existingContentEnvelope)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("content_envelope(com.velmeria.engage.framework.core.data.room.entities.ContentEnvelopeEntity).\n"
                  + " Expected:\n", _infoContentEnvelope, "\n"
                  + " Found:\n", _existingContentEnvelope));
        }
        // brand_resource_content: 12 columns. Its only key uses "NO ACTION" as the delete action,
        // so deleting the parent message does not remove this row; with foreign keys on, the row
        // has to be removed first.
        final HashMap<String, TableInfo.Column> _columnsBrandResourceContent = new HashMap<String, TableInfo.Column>(12);
        _columnsBrandResourceContent.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResourceContent.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResourceContent.put("resourceTitle", new TableInfo.Column("resourceTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResourceContent.put("resourceSubheader", new TableInfo.Column("resourceSubheader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResourceContent.put("resourceIcon", new TableInfo.Column("resourceIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResourceContent.put("resourceType", new TableInfo.Column("resourceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResourceContent.put("resourceValue", new TableInfo.Column("resourceValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResourceContent.put("brandId", new TableInfo.Column("brandId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResourceContent.put("brandName", new TableInfo.Column("brandName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResourceContent.put("brandNonProprietaryName", new TableInfo.Column("brandNonProprietaryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResourceContent.put("brandRegStatement", new TableInfo.Column("brandRegStatement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandResourceContent = ColumnMapHelper.putAndCreateSet(_columnsBrandResourceContent, "regLinkList", new TableInfo.Column("regLinkList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesBrandResourceContent = ForeignKeySetHelper.addAndCreateSet(_foreignKeysBrandResourceContent, new TableInfo.ForeignKey("messages", "NO ACTION", "NO ACTION", Arrays.asList("messageId"), Arrays.asList("id")), 0);
        final TableInfo _infoBrandResourceContent = new TableInfo("brand_resource_content", _columnsBrandResourceContent, _foreignKeysBrandResourceContent, _indicesBrandResourceContent);
        final TableInfo _existingBrandResourceContent = TableInfo.read(db, "brand_resource_content");
        if (!_infoBrandResourceContent.equals(_existingBrandResourceContent)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("brand_resource_content(com.velmeria.engage.framework.core.data.room.entities.BrandResourceContentEntity).\n"
                  + " Expected:\n", _infoBrandResourceContent, "\n"
                  + " Found:\n", _existingBrandResourceContent));
        }
        // brands: 14 columns, no keys and no indices. Four tables cascade from it: rep_brands,
        // rep_brand_contacts, brand_resources and brand_responses, plus regulatory_links.
        final HashMap<String, TableInfo.Column> _columnsBrands = new HashMap<String, TableInfo.Column>(14);
        _columnsBrands.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("nonProprietaryName", new TableInfo.Column("nonProprietaryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("regTitle", new TableInfo.Column("regTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("regText", new TableInfo.Column("regText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("brandCompanyName", new TableInfo.Column("brandCompanyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("brandCompanyLogo", new TableInfo.Column("brandCompanyLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("primaryColor", new TableInfo.Column("primaryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("secondaryColor", new TableInfo.Column("secondaryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("hasPage", new TableInfo.Column("hasPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("cardVisible", new TableInfo.Column("cardVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("regStatement", new TableInfo.Column("regStatement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrands = ColumnMapHelper.putAndCreateSet(_columnsBrands, "regStatementHtml", new TableInfo.Column("regStatementHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesBrands = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrands = new TableInfo("brands", _columnsBrands, _foreignKeysBrands, _indicesBrands);
        final TableInfo _existingBrands = TableInfo.read(db, "brands");
        if (!_infoBrands.equals(_existingBrands)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("brands(com.velmeria.engage.framework.core.data.room.entities.BrandEntity).\n"
                  + " Expected:\n", _infoBrands, "\n"
                  + " Found:\n", _existingBrands));
        }
        // rep_brand_contacts has the same shape as rep_brands: the key is (repId, brandId),
        // sortOrder is at 0, and there are two cascading keys and two indexes.
        final HashMap<String, TableInfo.Column> _columnsRepBrandContacts = new HashMap<String, TableInfo.Column>(3);
        _columnsRepBrandContacts.put("repId", new TableInfo.Column("repId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepBrandContacts.put("brandId", new TableInfo.Column("brandId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepBrandContacts = ColumnMapHelper.putAndCreateSet(_columnsRepBrandContacts, "sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 2);
        _foreignKeysRepBrandContacts.add(new TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", Arrays.asList("repId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRepBrandContacts = ForeignKeySetHelper.addAndCreateSet(_foreignKeysRepBrandContacts, new TableInfo.ForeignKey("brands", "CASCADE", "NO ACTION", Arrays.asList("brandId"), Arrays.asList("id")), 2);
        _indicesRepBrandContacts.add(new TableInfo.Index("index_rep_brand_contacts_repId", false, Arrays.asList("repId"), Arrays.asList("ASC")));
        _indicesRepBrandContacts.add(new TableInfo.Index("index_rep_brand_contacts_brandId", false, Arrays.asList("brandId"), Arrays.asList("ASC")));
        final TableInfo _infoRepBrandContacts = new TableInfo("rep_brand_contacts", _columnsRepBrandContacts, _foreignKeysRepBrandContacts, _indicesRepBrandContacts);
        final TableInfo _existingRepBrandContacts = TableInfo.read(db, "rep_brand_contacts");
        if (!_infoRepBrandContacts.equals(_existingRepBrandContacts)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("rep_brand_contacts(com.velmeria.engage.framework.core.data.room.entities.RepBrandContact).\n"
                  + " Expected:\n", _infoRepBrandContacts, "\n"
                  + " Found:\n", _existingRepBrandContacts));
        }
        // brand_resources: eight columns, all not null except subheader. One cascading key to
        // brands and one index on brandId.
        final HashMap<String, TableInfo.Column> _columnsBrandResources = new HashMap<String, TableInfo.Column>(8);
        _columnsBrandResources.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResources.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResources.put("brandId", new TableInfo.Column("brandId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResources.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResources.put("subheader", new TableInfo.Column("subheader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResources.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResources.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandResources = ColumnMapHelper.putAndCreateSet(_columnsBrandResources, "type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesBrandResources = ForeignKeySetHelper.addAndCreateSet(_foreignKeysBrandResources, new TableInfo.ForeignKey("brands", "CASCADE", "NO ACTION", Arrays.asList("brandId"), Arrays.asList("id")), 1);
        _indicesBrandResources.add(new TableInfo.Index("index_brand_resources_brandId", false, Arrays.asList("brandId"), Arrays.asList("ASC")));
        final TableInfo _infoBrandResources = new TableInfo("brand_resources", _columnsBrandResources, _foreignKeysBrandResources, _indicesBrandResources);
        final TableInfo _existingBrandResources = TableInfo.read(db, "brand_resources");
        if (!_infoBrandResources.equals(_existingBrandResources)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("brand_resources(com.velmeria.engage.framework.core.data.room.entities.BrandResourceEntity).\n"
                  + " Expected:\n", _infoBrandResources, "\n"
                  + " Found:\n", _existingBrandResources));
        }
        // brand_responses: brandId is both the key and the cascading reference, so each brand has
        // at most one response row. The index set is empty.
        final HashMap<String, TableInfo.Column> _columnsBrandResponses = new HashMap<String, TableInfo.Column>(3);
        _columnsBrandResponses.put("brandId", new TableInfo.Column("brandId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandResponses.put("contactCount", new TableInfo.Column("contactCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandResponses = ColumnMapHelper.putAndCreateSet(_columnsBrandResponses, "connectionCount", new TableInfo.Column("connectionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesBrandResponses = ForeignKeySetHelper.addAndCreateSet(_foreignKeysBrandResponses, new TableInfo.ForeignKey("brands", "CASCADE", "NO ACTION", Arrays.asList("brandId"), Arrays.asList("id")), 0);
        final TableInfo _infoBrandResponses = new TableInfo("brand_responses", _columnsBrandResponses, _foreignKeysBrandResponses, _indicesBrandResponses);
        final TableInfo _existingBrandResponses = TableInfo.read(db, "brand_responses");
        if (!_infoBrandResponses.equals(_existingBrandResponses)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("brand_responses(com.velmeria.engage.framework.core.data.room.entities.BrandResponseEntity).\n"
                  + " Expected:\n", _infoBrandResponses, "\n"
                  + " Found:\n", _existingBrandResponses));
        }
        // regulatory_links: id is the last column yet key position 1, matching the INTEGER PRIMARY
        // KEY AUTOINCREMENT column placed last in the CREATE statement. Several links can share
        // one brandId.
        final HashMap<String, TableInfo.Column> _columnsRegulatoryLinks = new HashMap<String, TableInfo.Column>(5);
        _columnsRegulatoryLinks.put("brandId", new TableInfo.Column("brandId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegulatoryLinks.put("linkId", new TableInfo.Column("linkId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegulatoryLinks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegulatoryLinks.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegulatoryLinks = ColumnMapHelper.putAndCreateSet(_columnsRegulatoryLinks, "id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesRegulatoryLinks = ForeignKeySetHelper.addAndCreateSet(_foreignKeysRegulatoryLinks, new TableInfo.ForeignKey("brands", "CASCADE", "NO ACTION", Arrays.asList("brandId"), Arrays.asList("id")), 1);
        _indicesRegulatoryLinks.add(new TableInfo.Index("index_regulatory_links_brandId", false, Arrays.asList("brandId"), Arrays.asList("ASC")));
        final TableInfo _infoRegulatoryLinks = new TableInfo("regulatory_links", _columnsRegulatoryLinks, _foreignKeysRegulatoryLinks, _indicesRegulatoryLinks);
        final TableInfo _existingRegulatoryLinks = TableInfo.read(db, "regulatory_links");
        if (!_infoRegulatoryLinks.equals(_existingRegulatoryLinks)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("regulatory_links(com.velmeria.engage.framework.core.data.room.entities.RegLinkEntity).\n"
                  + " Expected:\n", _infoRegulatoryLinks, "\n"
                  + " Found:\n", _existingRegulatoryLinks));
        }
        // office_phones: the same layout as regulatory_links, with an INTEGER id last at key
        // position 1 and a cascading key to offices. Only extension is nullable.
        final HashMap<String, TableInfo.Column> _columnsOfficePhones = new HashMap<String, TableInfo.Column>(5);
        _columnsOfficePhones.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfficePhones.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfficePhones.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfficePhones.put("officeId", new TableInfo.Column("officeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfficePhones = ColumnMapHelper.putAndCreateSet(_columnsOfficePhones, "id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesOfficePhones = ForeignKeySetHelper.addAndCreateSet(_foreignKeysOfficePhones, new TableInfo.ForeignKey("offices", "CASCADE", "NO ACTION", Arrays.asList("officeId"), Arrays.asList("id")), 1);
        _indicesOfficePhones.add(new TableInfo.Index("index_office_phones_officeId", false, Arrays.asList("officeId"), Arrays.asList("ASC")));
        final TableInfo _infoOfficePhones = new TableInfo("office_phones", _columnsOfficePhones, _foreignKeysOfficePhones, _indicesOfficePhones);
        final TableInfo _existingOfficePhones = TableInfo.read(db, "office_phones");
        if (!_infoOfficePhones.equals(_existingOfficePhones)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("office_phones(com.velmeria.engage.framework.core.data.room.entities.OfficePhoneEntity).\n"
                  + " Expected:\n", _infoOfficePhones, "\n"
                  + " Found:\n", _existingOfficePhones));
        }
        // offices: six columns, no keys and no indices. The column is spelled timezone in lower
        // case, unlike timeZone elsewhere, and the expected name must match that spelling.
        final HashMap<String, TableInfo.Column> _columnsOffices = new HashMap<String, TableInfo.Column>(6);
        _columnsOffices.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffices.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffices.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffices.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffices = ColumnMapHelper.putAndCreateSet(_columnsOffices, "timezone", new TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesOffices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffices = new TableInfo("offices", _columnsOffices, _foreignKeysOffices, _indicesOffices);
        final TableInfo _existingOffices = TableInfo.read(db, "offices");
        if (!_infoOffices.equals(_existingOffices)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("offices(com.velmeria.engage.framework.core.data.room.entities.OfficeEntity).\n"
                  + " Expected:\n", _infoOffices, "\n"
                  + " Found:\n", _existingOffices));
        }
        // hcp_offices: the key is (hcpId, officeId), with cascading keys to hcps and to offices
        // and one index on each column.
        final HashMap<String, TableInfo.Column> _columnsHcpOffices = new HashMap<String, TableInfo.Column>(3);
        _columnsHcpOffices.put("hcpId", new TableInfo.Column("hcpId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHcpOffices.put("officeId", new TableInfo.Column("officeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHcpOffices = ColumnMapHelper.putAndCreateSet(_columnsHcpOffices, "sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 2);
        _foreignKeysHcpOffices.add(new TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", Arrays.asList("hcpId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesHcpOffices = ForeignKeySetHelper.addAndCreateSet(_foreignKeysHcpOffices, new TableInfo.ForeignKey("offices", "CASCADE", "NO ACTION", Arrays.asList("officeId"), Arrays.asList("id")), 2);
        _indicesHcpOffices.add(new TableInfo.Index("index_hcp_offices_hcpId", false, Arrays.asList("hcpId"), Arrays.asList("ASC")));
        _indicesHcpOffices.add(new TableInfo.Index("index_hcp_offices_officeId", false, Arrays.asList("officeId"), Arrays.asList("ASC")));
        final TableInfo _infoHcpOffices = new TableInfo("hcp_offices", _columnsHcpOffices, _foreignKeysHcpOffices, _indicesHcpOffices);
        final TableInfo _existingHcpOffices = TableInfo.read(db, "hcp_offices");
        if (!_infoHcpOffices.equals(_existingHcpOffices)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("hcp_offices(com.velmeria.engage.framework.core.data.room.entities.HCPOffice).\n"
                  + " Expected:\n", _infoHcpOffices, "\n"
                  + " Found:\n", _existingHcpOffices));
        }
        // my_offices: officeId is the whole key and cascades from offices. No index is declared,
        // so the index set is sized 0.
        final HashMap<String, TableInfo.Column> _columnsMyOffices = new HashMap<String, TableInfo.Column>(2);
        _columnsMyOffices.put("officeId", new TableInfo.Column("officeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyOffices = ColumnMapHelper.putAndCreateSet(_columnsMyOffices, "sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesMyOffices = ForeignKeySetHelper.addAndCreateSet(_foreignKeysMyOffices, new TableInfo.ForeignKey("offices", "CASCADE", "NO ACTION", Arrays.asList("officeId"), Arrays.asList("id")), 0);
        final TableInfo _infoMyOffices = new TableInfo("my_offices", _columnsMyOffices, _foreignKeysMyOffices, _indicesMyOffices);
        final TableInfo _existingMyOffices = TableInfo.read(db, "my_offices");
        if (!_infoMyOffices.equals(_existingMyOffices)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("my_offices(com.velmeria.engage.framework.core.data.room.entities.MyOfficeEntity).\n"
                  + " Expected:\n", _infoMyOffices, "\n"
                  + " Found:\n", _existingMyOffices));
        }
        // contact_offices: contactCount is listed first but has key position 0, while officeId has
        // 1. The position reflects membership in the primary key, not column order in the table.
        final HashMap<String, TableInfo.Column> _columnsContactOffices = new HashMap<String, TableInfo.Column>(3);
        _columnsContactOffices.put("contactCount", new TableInfo.Column("contactCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactOffices.put("officeId", new TableInfo.Column("officeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactOffices = ColumnMapHelper.putAndCreateSet(_columnsContactOffices, "sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesContactOffices = ForeignKeySetHelper.addAndCreateSet(_foreignKeysContactOffices, new TableInfo.ForeignKey("offices", "CASCADE", "NO ACTION", Arrays.asList("officeId"), Arrays.asList("id")), 0);
        final TableInfo _infoContactOffices = new TableInfo("contact_offices", _columnsContactOffices, _foreignKeysContactOffices, _indicesContactOffices);
        final TableInfo _existingContactOffices = TableInfo.read(db, "contact_offices");
        if (!_infoContactOffices.equals(_existingContactOffices)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("contact_offices(com.velmeria.engage.framework.core.data.room.entities.ContactOfficeEntity).\n"
                  + " Expected:\n", _infoContactOffices, "\n"
                  + " Found:\n", _existingContactOffices));
        }
        // office_members: the key is (officeId, hcpId), with two cascading keys and two indexes.
        // Deleting either the office or the hcp removes the membership.
        final HashMap<String, TableInfo.Column> _columnsOfficeMembers = new HashMap<String, TableInfo.Column>(2);
        _columnsOfficeMembers.put("officeId", new TableInfo.Column("officeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfficeMembers = ColumnMapHelper.putAndCreateSet(_columnsOfficeMembers, "hcpId", new TableInfo.Column("hcpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 2);
        _foreignKeysOfficeMembers.add(new TableInfo.ForeignKey("offices", "CASCADE", "NO ACTION", Arrays.asList("officeId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOfficeMembers = ForeignKeySetHelper.addAndCreateSet(_foreignKeysOfficeMembers, new TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", Arrays.asList("hcpId"), Arrays.asList("id")), 2);
        _indicesOfficeMembers.add(new TableInfo.Index("index_office_members_officeId", false, Arrays.asList("officeId"), Arrays.asList("ASC")));
        _indicesOfficeMembers.add(new TableInfo.Index("index_office_members_hcpId", false, Arrays.asList("hcpId"), Arrays.asList("ASC")));
        final TableInfo _infoOfficeMembers = new TableInfo("office_members", _columnsOfficeMembers, _foreignKeysOfficeMembers, _indicesOfficeMembers);
        final TableInfo _existingOfficeMembers = TableInfo.read(db, "office_members");
        if (!_infoOfficeMembers.equals(_existingOfficeMembers)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("office_members(com.velmeria.engage.framework.core.data.room.entities.OfficeMemberEntity).\n"
                  + " Expected:\n", _infoOfficeMembers, "\n"
                  + " Found:\n", _existingOfficeMembers));
        }
        // office_hours: five columns with id last at key position 1. Several rows may share an
        // officeId, and all of them cascade away with the office.
        final HashMap<String, TableInfo.Column> _columnsOfficeHours = new HashMap<String, TableInfo.Column>(5);
        _columnsOfficeHours.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfficeHours.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfficeHours.put("durationMins", new TableInfo.Column("durationMins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfficeHours.put("officeId", new TableInfo.Column("officeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfficeHours = ColumnMapHelper.putAndCreateSet(_columnsOfficeHours, "id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesOfficeHours = ForeignKeySetHelper.addAndCreateSet(_foreignKeysOfficeHours, new TableInfo.ForeignKey("offices", "CASCADE", "NO ACTION", Arrays.asList("officeId"), Arrays.asList("id")), 1);
        _indicesOfficeHours.add(new TableInfo.Index("index_office_hours_officeId", false, Arrays.asList("officeId"), Arrays.asList("ASC")));
        final TableInfo _infoOfficeHours = new TableInfo("office_hours", _columnsOfficeHours, _foreignKeysOfficeHours, _indicesOfficeHours);
        final TableInfo _existingOfficeHours = TableInfo.read(db, "office_hours");
        if (!_infoOfficeHours.equals(_existingOfficeHours)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("office_hours(com.velmeria.engage.framework.core.data.room.entities.OfficeHourEntity).\n"
                  + " Expected:\n", _infoOfficeHours, "\n"
                  + " Found:\n", _existingOfficeHours));
        }
        // remote_clm_participants: the key is (sessionId, hcpId). The cascading keys go to
        // remote_clm_sessions and to hcps, and each column has its own index.
        final HashMap<String, TableInfo.Column> _columnsRemoteClmParticipants = new HashMap<String, TableInfo.Column>(2);
        _columnsRemoteClmParticipants.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteClmParticipants = ColumnMapHelper.putAndCreateSet(_columnsRemoteClmParticipants, "hcpId", new TableInfo.Column("hcpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 2);
        _foreignKeysRemoteClmParticipants.add(new TableInfo.ForeignKey("remote_clm_sessions", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRemoteClmParticipants = ForeignKeySetHelper.addAndCreateSet(_foreignKeysRemoteClmParticipants, new TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", Arrays.asList("hcpId"), Arrays.asList("id")), 2);
        _indicesRemoteClmParticipants.add(new TableInfo.Index("index_remote_clm_participants_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
        _indicesRemoteClmParticipants.add(new TableInfo.Index("index_remote_clm_participants_hcpId", false, Arrays.asList("hcpId"), Arrays.asList("ASC")));
        final TableInfo _infoRemoteClmParticipants = new TableInfo("remote_clm_participants", _columnsRemoteClmParticipants, _foreignKeysRemoteClmParticipants, _indicesRemoteClmParticipants);
        final TableInfo _existingRemoteClmParticipants = TableInfo.read(db, "remote_clm_participants");
        if (!_infoRemoteClmParticipants.equals(_existingRemoteClmParticipants)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("remote_clm_participants(com.velmeria.engage.framework.core.data.room.entities.RemoteCLMParticipant).\n"
                  + " Expected:\n", _infoRemoteClmParticipants, "\n"
                  + " Found:\n", _existingRemoteClmParticipants));
        }
        // remote_clm_sessions: nine columns, holding a start and an expiration timestamp in three
        // parts each. presenterId is required and cascades from reps, so deleting a rep also
        // removes the sessions they present and, through them, the participant rows.
        final HashMap<String, TableInfo.Column> _columnsRemoteClmSessions = new HashMap<String, TableInfo.Column>(9);
        _columnsRemoteClmSessions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteClmSessions.put("pin", new TableInfo.Column("pin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteClmSessions.put("presenterId", new TableInfo.Column("presenterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteClmSessions.put("startepochSecond", new TableInfo.Column("startepochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteClmSessions.put("startnanosecondOfSecond", new TableInfo.Column("startnanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteClmSessions.put("starttimeZone", new TableInfo.Column("starttimeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteClmSessions.put("expirationepochSecond", new TableInfo.Column("expirationepochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteClmSessions.put("expirationnanosecondOfSecond", new TableInfo.Column("expirationnanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteClmSessions = ColumnMapHelper.putAndCreateSet(_columnsRemoteClmSessions, "expirationtimeZone", new TableInfo.Column("expirationtimeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesRemoteClmSessions = ForeignKeySetHelper.addAndCreateSet(_foreignKeysRemoteClmSessions, new TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", Arrays.asList("presenterId"), Arrays.asList("id")), 1);
        _indicesRemoteClmSessions.add(new TableInfo.Index("index_remote_clm_sessions_presenterId", false, Arrays.asList("presenterId"), Arrays.asList("ASC")));
        final TableInfo _infoRemoteClmSessions = new TableInfo("remote_clm_sessions", _columnsRemoteClmSessions, _foreignKeysRemoteClmSessions, _indicesRemoteClmSessions);
        final TableInfo _existingRemoteClmSessions = TableInfo.read(db, "remote_clm_sessions");
        if (!_infoRemoteClmSessions.equals(_existingRemoteClmSessions)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.formatTableInfos("remote_clm_sessions(com.velmeria.engage.framework.core.data.room.entities.RemoteCLMSessionEntity).\n"
                  + " Expected:\n", _infoRemoteClmSessions, "\n"
                  + " Found:\n", _existingRemoteClmSessions));
        }
        // Reached only when all 32 tables matched. The null message means there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ef676f8649eeaf51d509cf6e0ba399e2", "04c341b7a9da5819129df6d6ec33b191");
    // The file name comes from the Room configuration. A null name gives an in-memory database,
    // which the same callback still creates and validates.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // Uses whatever helper factory the Room configuration carries. The returned helper owns the
    // callback built above and calls it on the first open.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns a new empty list on every call, so this database contributes no automatic migration
   * steps, and the spec map passed in is not read.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  /**
   * Returns a new empty set: no AutoMigrationSpec class has to be supplied when the database is
   * built.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  /**
   * Maps each DAO type to the converter classes its implementation asks for, so Room can check
   * them against the converters supplied when the database is built. Each key is paired with the
   * same class that its accessor below instantiates.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BrandDao is paired with BrandDaoImpl, matching brandDao(). A new DAO needs an entry here and
    // an accessor that build the same implementation class.
    _typeConvertersMap.put(BrandDao.class, BrandDaoImpl.getRequiredConverters());
    // The key is RepDao2 and the converters come from the class RepDao, the same class that
    // repDao2() instantiates.
    _typeConvertersMap.put(RepDao2.class, RepDao.getRequiredConverters());
    _typeConvertersMap.put(ChannelDao.class, ChannelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDaoImpl.getRequiredConverters());
    // The key is HcpDao2 and the converters come from HcpDao, matching hcpDao2().
    _typeConvertersMap.put(HcpDao2.class, HcpDao.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ContentDao.class, ApprovedContentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HcpCommonHcpDao.class, CommonHcpDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PendingInviteDao.class, PendingInviteDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MeetingDao.class, MeetingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MeetingRefDao.class, MeetingRefDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OfficeDao.class, OfficeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OfficeMemberDao.class, OfficeMemberDaoImpl.getRequiredConverters());
    // The key is RemoteClmSessionDao and the converters come from RemoteSessionRoomDao, matching
    // remoteClmSessionDao().
    _typeConvertersMap.put(RemoteClmSessionDao.class, RemoteSessionRoomDao.getRequiredConverters());
    _typeConvertersMap.put(ContentDao2.class, ContentEnvelopeDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns one BrandDaoImpl per database object, built on first call. The other fifteen accessors
   * below follow the same double-checked pattern on their own fields.
   */
  @Override
  public BrandDao brandDao() {
    // Fast path: once the field is set, callers read it without taking the lock. The volatile read
    // guarantees they see a fully built object.
    if (_brandDao != null) {
      return _brandDao;
    } else {
      // Locks the database object itself. All sixteen accessors share this monitor, so first-time
      // construction of different DAOs happens one at a time.
      synchronized(this) {
        // Checks again inside the lock, because another thread may have built the DAO between the
        // unlocked check and acquiring the monitor. For example, with two threads arriving at
        // once, only the first creates the object and the second returns it.
        if(_brandDao == null) {
          _brandDao = new BrandDaoImpl(this);
        }
        return _brandDao;
      }
    }
  }

  /**
   * Returns the cached ChannelDaoImpl, building it under the shared lock only on the first call.
   */
  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDaoImpl(this);
        }
        return _channelDao;
      }
    }
  }

  /**
   * Returns the CommonHcpDaoImpl kept in _hcpCommonHcpDao, creating it once under the database's
   * monitor.
   */
  @Override
  public HcpCommonHcpDao hcpCommonHcpDao() {
    if (_hcpCommonHcpDao != null) {
      return _hcpCommonHcpDao;
    } else {
      synchronized(this) {
        if(_hcpCommonHcpDao == null) {
          _hcpCommonHcpDao = new CommonHcpDaoImpl(this);
        }
        return _hcpCommonHcpDao;
      }
    }
  }

  /**
   * Builds an ApprovedContentDaoImpl for the ContentDao type on first use and returns that same
   * object afterwards.
   */
  @Override
  public ContentDao contentDao() {
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        if(_contentDao == null) {
          _contentDao = new ApprovedContentDaoImpl(this);
        }
        return _contentDao;
      }
    }
  }

  /**
   * Builds a ContentEnvelopeDaoImpl for the ContentDao2 type on first use and keeps it in
   * _contentDao2.
   */
  @Override
  public ContentDao2 contentDao2() {
    if (_contentDao2 != null) {
      return _contentDao2;
    } else {
      synchronized(this) {
        if(_contentDao2 == null) {
          _contentDao2 = new ContentEnvelopeDaoImpl(this);
        }
        return _contentDao2;
      }
    }
  }

  /**
   * Returns the cached GroupDaoImpl, building it at most once per database object.
   */
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDaoImpl(this);
        }
        return _groupDao;
      }
    }
  }

  /**
   * Creates an HcpDao, stored as HcpDao2, on first call. Later calls return the same instance
   * without locking.
   */
  @Override
  public HcpDao2 hcpDao2() {
    if (_hcpDao2 != null) {
      return _hcpDao2;
    } else {
      synchronized(this) {
        if(_hcpDao2 == null) {
          _hcpDao2 = new HcpDao(this);
        }
        return _hcpDao2;
      }
    }
  }

  /**
   * Lazily builds and caches the MeetingDaoImpl, with the same double-checked pattern as
   * brandDao().
   */
  @Override
  public MeetingDao meetingDao() {
    if (_meetingDao != null) {
      return _meetingDao;
    } else {
      synchronized(this) {
        if(_meetingDao == null) {
          _meetingDao = new MeetingDaoImpl(this);
        }
        return _meetingDao;
      }
    }
  }

  /**
   * Lazily builds and caches the MeetingRefDaoImpl behind the shared monitor.
   */
  @Override
  public MeetingRefDao meetingRefDao() {
    if (_meetingRefDao != null) {
      return _meetingRefDao;
    } else {
      synchronized(this) {
        if(_meetingRefDao == null) {
          _meetingRefDao = new MeetingRefDaoImpl(this);
        }
        return _meetingRefDao;
      }
    }
  }

  /**
   * Returns the single MessageDaoImpl for this database, creating it on the first call.
   */
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDaoImpl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Returns the single NotificationDaoImpl for this database, creating it on the first call.
   */
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Builds the OfficeDaoImpl once under the lock; later calls take the unlocked fast path.
   */
  @Override
  public OfficeDao officeDao() {
    if (_officeDao != null) {
      return _officeDao;
    } else {
      synchronized(this) {
        if(_officeDao == null) {
          _officeDao = new OfficeDaoImpl(this);
        }
        return _officeDao;
      }
    }
  }

  /**
   * Builds the OfficeMemberDaoImpl once under the lock; later calls take the unlocked fast path.
   */
  @Override
  public OfficeMemberDao officeMemberDao() {
    if (_officeMemberDao != null) {
      return _officeMemberDao;
    } else {
      synchronized(this) {
        if(_officeMemberDao == null) {
          _officeMemberDao = new OfficeMemberDaoImpl(this);
        }
        return _officeMemberDao;
      }
    }
  }

  /**
   * Returns the PendingInviteDaoImpl cached in _pendingInviteDao, creating it if this is the first
   * call.
   */
  @Override
  public PendingInviteDao pendingInviteDao() {
    if (_pendingInviteDao != null) {
      return _pendingInviteDao;
    } else {
      synchronized(this) {
        if(_pendingInviteDao == null) {
          _pendingInviteDao = new PendingInviteDaoImpl(this);
        }
        return _pendingInviteDao;
      }
    }
  }

  /**
   * Creates a RemoteSessionRoomDao for the RemoteClmSessionDao type on first call and reuses it
   * afterwards.
   */
  @Override
  public RemoteClmSessionDao remoteClmSessionDao() {
    if (_remoteClmSessionDao != null) {
      return _remoteClmSessionDao;
    } else {
      synchronized(this) {
        if(_remoteClmSessionDao == null) {
          _remoteClmSessionDao = new RemoteSessionRoomDao(this);
        }
        return _remoteClmSessionDao;
      }
    }
  }

  /**
   * Creates a RepDao, stored as RepDao2, on first call. Because the instance is cached, every
   * caller shares one DAO object per database.
   */
  @Override
  public RepDao2 repDao2() {
    if (_repDao2 != null) {
      return _repDao2;
    } else {
      synchronized(this) {
        if(_repDao2 == null) {
          _repDao2 = new RepDao(this);
        }
        return _repDao2;
      }
    }
  }
}
