/*
 * Stores notification rows and reads them back as NotificationWithDetails graphs on a Room
 * database. Writes flatten each NotificationEntity, with its timestamp and two optional embedded
 * schedule objects, into seventeen columns through the insertion and update adapters, and rows are
 * removed through DELETE statements. Reads run in one transaction. A first cursor pass gathers
 * distinct rep and HCP ids, __loadAppDaoReps and __loadAppDaoHcps fill those id maps through a
 * tree of batched IN queries, and a second pass builds one result per row from the maps. Every
 * loader keeps the same order: seed keys, load children, rewind, assemble.
 */
package app.data.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.api.model.JobFunction;
import app.db.entity.Brand2;
import app.db.entity.BrandWithDetails;
import app.db.entity.ChannelEntity;
import app.db.entity.Group2;
import app.db.entity.HcpWithChannel;
import app.db.entity.HcpWithCommon;
import app.db.entity.Hcp;
import app.db.entity.NotificationEntity;
import app.db.entity.NotificationWithDetails;
import app.db.entity.RegLinkEntity;
import app.db.entity.RepBrand;
import app.db.entity.RepBrandDetail;
import app.db.entity.RepCountry;
import app.db.entity.RepEntity;
import app.db.entity.RepWithChannel;
import app.db.entity.RepWithChannelAndCommonHcps;
import app.db.entity.RepWithGroupAndBrands;
import app.db.entity.ScheduleAdvDetailsEntity;
import app.db.entity.ScheduleDetailsEntity;
import app.db.entity.ZonedDateTimeEntity;

import com.velmeria.engage.framework.core.data.model.Channel;
import com.velmeria.engage.framework.core.data.model.Notification;
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails;
import com.velmeria.engage.framework.core.data.model.ScheduleDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Room DAO for the `notifications` table. Reads rebuild each notification with its rep and HCP
 * relations, loading each relation level in batches keyed by id rather than one query per row.
 */
public final class NotificationDaoImpl extends NotificationDao {
  /**
   * Every statement, query and transaction in this class runs on this database. The adapters and
   * shared statements below are bound to it once, in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Only insertNotifications uses this adapter. Its statement is INSERT OR IGNORE, so when a row
   * with the same id already exists, that row is left as it was and the incoming entity is
   * dropped.
   */
  public final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  /**
   * Only updateNotifications uses this adapter. Its statement finds the row by id and rewrites
   * every column, including id itself.
   */
  public final EntityDeletionOrUpdateAdapter<NotificationEntity> __updateAdapterOfNotificationEntity;

  /**
   * Only deleteAllNotifications uses this statement. It has no placeholders, so nothing is bound
   * before it runs.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

  /**
   * Only deleteNotificationById uses this statement. Its single placeholder receives the id afresh
   * on each call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteNotificationById;

  /**
   * Builds the four statement holders before any DAO method can run. Their SQL text is supplied
   * only through the createQuery overrides, which the Room base classes call when they need the
   * statement.
   */
  public NotificationDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds the entity to the 17 columns of the INSERT in createQuery. Each bind index must match
    // the column's position in that statement, so adding or reordering a column means changing
    // both together.
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        // The id, the type and the three timestamp fields are bound with no null check. bindString
        // rejects null, so an entity missing any of them fails the insert instead of storing NULL.
        statement.bindString(1, entity.id);
        // Example: NotificationType.SCHADVACCEPTED is stored as the text "SCHADVACCEPTED". The
        // readers parse that text back with __notificationTypeFromString, so both switches must
        // list the same names.
        final String _tmp = __notificationTypeToString(entity.type);
        statement.bindString(2, _tmp);
        // Every optional string column follows this shape: a null field becomes SQL NULL, and the
        // readers turn it back into null with an isNull check before getString.
        if (entity.hcpId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.hcpId);
        }
        if (entity.repId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.repId);
        }
        if (entity.inviteMessage == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.inviteMessage);
        }
        // Booleans are stored as 1 or 0. unreadMessages is a nullable Boolean, so it is kept as
        // NULL when unset rather than written as false.
        final int _tmp_1 = entity.isNew ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final Integer _tmp_2;
        if (entity.unreadMessages == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.unreadMessages ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        // The timestamp is split into three columns: epoch seconds, nanoseconds within that
        // second, and the zone id string. getAllNotifications reads these three columns back to
        // rebuild it.
        statement.bindLong(8, entity.timestamp.epochSecond);
        statement.bindLong(9, entity.timestamp.nanosecondOfSecond);
        // timeZone goes through bindString with no null check, so a timestamp without a zone
        // string cannot be written. The readers also read this column back without an isNull
        // check.
        statement.bindString(10, entity.timestamp.timeZone);
        // A null embedded ScheduleDetailsEntity is written as NULL in both of its columns. The
        // readers rely on both being NULL to turn the value back into null.
        final ScheduleDetailsEntity _tmpScheduleDetails = entity.scheduleDetails;
        if (_tmpScheduleDetails != null) {
          // The date is bound with no null check. A present ScheduleDetailsEntity must therefore
          // carry a date; only the whole embedded object may be absent.
          statement.bindString(11, _tmpScheduleDetails.date);
          // Example: Timeslot.MIDDAY is written as "MIDDAY", and __scheduleTypeFromString maps
          // that exact text back to the same constant.
          final String _tmp_3 = __scheduleTypeToString(_tmpScheduleDetails.timeslot);
          statement.bindString(12, _tmp_3);
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // A null ScheduleAdvDetailsEntity writes NULL into all five of its columns. This is the
        // all-NULL pattern that the readers check for.
        final ScheduleAdvDetailsEntity _tmpScheduleAdvDetails = entity.scheduleAdvDetails;
        if (_tmpScheduleAdvDetails != null) {
          // When advanced details exist, dateTime and meetingType are required, since they are
          // bound with no null check. officeName, phoneNumber and phoneExtension may each be NULL
          // on their own.
          statement.bindString(13, _tmpScheduleAdvDetails.dateTime);
          final String _tmp_4 = __advDetailsTypeToString(_tmpScheduleAdvDetails.meetingType);
          statement.bindString(14, _tmp_4);
          // The three optional contact columns are checked one by one. A phone-only meeting can
          // therefore keep officeName NULL while the object as a whole is still present.
          if (_tmpScheduleAdvDetails.officeName == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpScheduleAdvDetails.officeName);
          }
          if (_tmpScheduleAdvDetails.phoneNumber == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpScheduleAdvDetails.phoneNumber);
          }
          if (_tmpScheduleAdvDetails.phoneExtension == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpScheduleAdvDetails.phoneExtension);
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // Columns and placeholders are matched by position. Bind index 1 feeds `id`, index 10
        // feeds `timeZone`, and index 17 feeds `scheduleAdvDetailsphoneExtension`.
        return "INSERT OR IGNORE INTO `notifications` (`id`,`type`,`hcpId`,`repId`,`inviteMessage`,`isNew`,`unreadMessages`,`epochSecond`,`nanosecondOfSecond`,`timeZone`,`scheduleDetailsdate`,`scheduleDetailstimeslot`,`scheduleAdvDetailsdateTime`,`scheduleAdvDetailsmeetingType`,`scheduleAdvDetailsofficeName`,`scheduleAdvDetailsphoneNumber`,`scheduleAdvDetailsphoneExtension`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds the same 17 values as the insert adapter, followed by the id again as parameter 18 for
    // the WHERE clause.
    this.__updateAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        // Indexes 1 to 17 repeat the insert adapter's bind body exactly. A column change has to be
        // made in both bind methods and both SQL strings, or the values shift into the wrong
        // columns.
        statement.bindString(1, entity.id);
        final String _tmp = __notificationTypeToString(entity.type);
        statement.bindString(2, _tmp);
        if (entity.hcpId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.hcpId);
        }
        if (entity.repId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.repId);
        }
        if (entity.inviteMessage == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.inviteMessage);
        }
        final int _tmp_1 = entity.isNew ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final Integer _tmp_2;
        if (entity.unreadMessages == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.unreadMessages ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        statement.bindLong(8, entity.timestamp.epochSecond);
        statement.bindLong(9, entity.timestamp.nanosecondOfSecond);
        statement.bindString(10, entity.timestamp.timeZone);
        final ScheduleDetailsEntity _tmpScheduleDetails = entity.scheduleDetails;
        if (_tmpScheduleDetails != null) {
          statement.bindString(11, _tmpScheduleDetails.date);
          final String _tmp_3 = __scheduleTypeToString(_tmpScheduleDetails.timeslot);
          statement.bindString(12, _tmp_3);
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final ScheduleAdvDetailsEntity _tmpScheduleAdvDetails = entity.scheduleAdvDetails;
        if (_tmpScheduleAdvDetails != null) {
          statement.bindString(13, _tmpScheduleAdvDetails.dateTime);
          final String _tmp_4 = __advDetailsTypeToString(_tmpScheduleAdvDetails.meetingType);
          statement.bindString(14, _tmp_4);
          if (_tmpScheduleAdvDetails.officeName == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpScheduleAdvDetails.officeName);
          }
          if (_tmpScheduleAdvDetails.phoneNumber == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpScheduleAdvDetails.phoneNumber);
          }
          if (_tmpScheduleAdvDetails.phoneExtension == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpScheduleAdvDetails.phoneExtension);
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // Parameter 18 is the WHERE key. Because the SET clause also writes `id`, the row keeps
        // the same id.
        statement.bindString(18, entity.id);
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `notifications` SET `id` = ?,`type` = ?,`hcpId` = ?,`repId` = ?,`inviteMessage` = ?,`isNew` = ?,`unreadMessages` = ?,`epochSecond` = ?,`nanosecondOfSecond` = ?,`timeZone` = ?,`scheduleDetailsdate` = ?,`scheduleDetailstimeslot` = ?,`scheduleAdvDetailsdateTime` = ?,`scheduleAdvDetailsmeetingType` = ?,`scheduleAdvDetailsofficeName` = ?,`scheduleAdvDetailsphoneNumber` = ?,`scheduleAdvDetailsphoneExtension` = ? WHERE `id` = ?";
      }
    };
    // Deleting every row needs no parameters, so this one compiled statement can be reused on
    // every call without rebinding.
    this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
    // Shared statements are acquired and released around each use, so one compiled statement can
    // be reused across calls.
    this.__preparedStmtOfDeleteNotificationById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM notifications WHERE id = ? ";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters. Enums go through the explicit string switches in this
    // class instead.
    return Collections.emptyList();
  }

  /**
   * Static bridges to the instance enum converters. Each one needs a non-null dao and passes the
   * value through unchanged.
   */
  public static String advDetailsTypeToString(NotificationDaoImpl dao,
      ScheduleAdvDetails.MeetingType value) {
    return dao.__advDetailsTypeToString(value);
  }

  public static String scheduleTypeToString(NotificationDaoImpl dao, ScheduleDetails.Timeslot value) {
    return dao.__scheduleTypeToString(value);
  }

  public static String notificationTypeToString(NotificationDaoImpl dao,
      Notification.NotificationType value) {
    return dao.__notificationTypeToString(value);
  }

  /**
   * Strings map to enum constants by exact, case-sensitive name. Any other stored value, including
   * a renamed constant, throws IllegalArgumentException and fails the whole read.
   */
  public final ScheduleDetails.Timeslot __scheduleTypeFromString(@NonNull final String _value) {
    // Example: "EVENING" returns Timeslot.EVENING, while "evening" matches no case and throws. A
    // switch on a null String throws NullPointerException, so @NonNull does not protect against a
    // NULL column reaching this method.
    switch (_value) {
      case "MORNING": return ScheduleDetails.Timeslot.MORNING;
      case "MIDDAY": return ScheduleDetails.Timeslot.MIDDAY;
      case "AFTERNOON": return ScheduleDetails.Timeslot.AFTERNOON;
      case "EVENING": return ScheduleDetails.Timeslot.EVENING;
      case "ANY": return ScheduleDetails.Timeslot.ANY;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * The stored text is the constant's name. Renaming an enum constant without migrating existing
   * rows breaks __notificationTypeFromString.
   */
  public final String __notificationTypeToString(
      @NonNull final Notification.NotificationType _value) {
    // A constant with no case here falls through to default and throws. Any NotificationType value
    // without a matching case therefore makes every insert or update that carries it fail inside
    // its transaction.
    switch (_value) {
      case CXREQUEST: return "CXREQUEST";
      case CXCREATED: return "CXCREATED";
      case SCHREQUEST: return "SCHREQUEST";
      case SCHACCEPTED: return "SCHACCEPTED";
      case SCHDECLINED: return "SCHDECLINED";
      case SCHADVREQUEST: return "SCHADVREQUEST";
      case SCHADVACCEPTED: return "SCHADVACCEPTED";
      case SCHADVDECLINED: return "SCHADVDECLINED";
      case SCHCRMREQUEST: return "SCHCRMREQUEST";
      case SCHCRMACCEPTED: return "SCHCRMACCEPTED";
      case SCHCRMDECLINED: return "SCHCRMDECLINED";
      case UNKNOWN: return "UNKNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of __notificationTypeToString, applied to the `type` column by both notification
   * readers. Example: a stored "SCHCRMDECLINED" yields NotificationType.SCHCRMDECLINED. Unlisted
   * text throws, and because the readers mark their transaction successful only after the last
   * row, no partial list is returned.
   */
  public final Notification.NotificationType __notificationTypeFromString(
      @NonNull final String _value) {
    switch (_value) {
      case "CXREQUEST": return Notification.NotificationType.CXREQUEST;
      case "CXCREATED": return Notification.NotificationType.CXCREATED;
      case "SCHREQUEST": return Notification.NotificationType.SCHREQUEST;
      case "SCHACCEPTED": return Notification.NotificationType.SCHACCEPTED;
      case "SCHDECLINED": return Notification.NotificationType.SCHDECLINED;
      case "SCHADVREQUEST": return Notification.NotificationType.SCHADVREQUEST;
      case "SCHADVACCEPTED": return Notification.NotificationType.SCHADVACCEPTED;
      case "SCHADVDECLINED": return Notification.NotificationType.SCHADVDECLINED;
      case "SCHCRMREQUEST": return Notification.NotificationType.SCHCRMREQUEST;
      case "SCHCRMACCEPTED": return Notification.NotificationType.SCHCRMACCEPTED;
      case "SCHCRMDECLINED": return Notification.NotificationType.SCHCRMDECLINED;
      case "UNKNOWN": return Notification.NotificationType.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Fills each brand id key with its brand and regulatory links. Ids with no row in `brands` keep
   * a null value.
   */
  public final void __loadAppDaoBrands(@NonNull final ArrayMap<String, BrandWithDetails> _map) {
    // keySet is a view of _map. The values are replaced later but no keys are added or removed, so
    // the bound keys and the set checked by containsKey stay the same while the cursor is read.
    final Set<String> __mapKeySet = _map.keySet();
    // Empty input returns before any query is built, so an `IN ()` with no parameters is never
    // issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Maps larger than SQLite's bind limit are split into smaller maps, each loaded by a
      // recursive call. The `false` argument marks the map values as single objects rather than
      // lists.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __loadAppDaoBrands(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The SQL is rebuilt on every call because the number of placeholders equals the number of
    // keys. For example, three brand ids produce `IN (?,?,?)`.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`nonProprietaryName`,`website`,`regTitle`,`regText`,`brandCompanyName`,`brandCompanyLogo`,`primaryColor`,`secondaryColor`,`hasPage`,`cardVisible`,`regStatement`,`regStatementHtml` FROM `brands` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The leading 0 counts the fixed parameters ahead of the IN list. There are none, so there is
    // exactly one bind slot per key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1 and follow the key set's iteration order. That order does not
    // matter, because rows are matched back by their id column rather than by position.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Passing true asks Room for a copy of the cursor, because the nested regulatory-links query
    // runs while this cursor is still being read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // getColumnIndex returns -1 when the cursor lacks the column. The notification readers use
      // getColumnIndexOrThrow instead, so a missing column fails there rather than returning
      // quietly.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // A missing key column leaves the map unchanged, so every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the SELECT list above, so reordering that list means
      // renumbering them.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfNonProprietaryName = 2;
      final int _cursorIndexOfWebsite = 3;
      final int _cursorIndexOfRegTitle = 4;
      final int _cursorIndexOfRegText = 5;
      final int _cursorIndexOfBrandCompanyName = 6;
      final int _cursorIndexOfBrandCompanyLogo = 7;
      final int _cursorIndexOfPrimaryColor = 8;
      final int _cursorIndexOfSecondaryColor = 9;
      final int _cursorIndexOfHasPage = 10;
      final int _cursorIndexOfCardVisible = 11;
      final int _cursorIndexOfRegStatement = 12;
      final int _cursorIndexOfRegStatementHtml = 13;
      // Every brand gets an empty list before the links load. A brand with no links therefore ends
      // up with an empty list rather than null.
      final ArrayMap<String, ArrayList<RegLinkEntity>> _collectionRegulatoryLinks = new ArrayMap<String, ArrayList<RegLinkEntity>>();
      // First pass: every returned brand id becomes a key for the regulatory-links load. No Brand2
      // is built yet.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The id column is read here with no isNull check, while the second pass checks the same
        // column for null through _itemKeyIndex.
        _tmpKey = _cursor.getString(_cursorIndexOfId);
        if (!_collectionRegulatoryLinks.containsKey(_tmpKey)) {
          _collectionRegulatoryLinks.put(_tmpKey, new ArrayList<RegLinkEntity>());
        }
      }
      // Rewind after seeding the link keys so the rows can be read a second time once the links
      // are loaded.
      _cursor.moveToPosition(-1);
      // Every link for this chunk of brands is fetched in a single query before any
      // BrandWithDetails exists. The second pass then takes each brand's list from
      // _collectionRegulatoryLinks by the brand id.
      __loadAppDaoRegLinks(_collectionRegulatoryLinks);
      while (_cursor.moveToNext()) {
        final BrandWithDetails _item_1;
        final String _tmpKey_1;
        // _itemKeyIndex and _cursorIndexOfId point at the same `id` column. One is used to match
        // the row to a requested key, the other to build the entity.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        // A value is written only for ids that are already keys of _map. A matching row replaces
        // the null placeholder the caller put there, which is how this method returns its results.
        if (_tmpKey_1 != null && _map.containsKey(_tmpKey_1)) {
          final Brand2 _tmpBrand;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpNonProprietaryName;
          if (_cursor.isNull(_cursorIndexOfNonProprietaryName)) {
            _tmpNonProprietaryName = null;
          } else {
            _tmpNonProprietaryName = _cursor.getString(_cursorIndexOfNonProprietaryName);
          }
          final String _tmpWebsite;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
          }
          final String _tmpRegTitle;
          if (_cursor.isNull(_cursorIndexOfRegTitle)) {
            _tmpRegTitle = null;
          } else {
            _tmpRegTitle = _cursor.getString(_cursorIndexOfRegTitle);
          }
          final String _tmpRegText;
          if (_cursor.isNull(_cursorIndexOfRegText)) {
            _tmpRegText = null;
          } else {
            _tmpRegText = _cursor.getString(_cursorIndexOfRegText);
          }
          final String _tmpBrandCompanyName;
          if (_cursor.isNull(_cursorIndexOfBrandCompanyName)) {
            _tmpBrandCompanyName = null;
          } else {
            _tmpBrandCompanyName = _cursor.getString(_cursorIndexOfBrandCompanyName);
          }
          final String _tmpBrandCompanyLogo;
          if (_cursor.isNull(_cursorIndexOfBrandCompanyLogo)) {
            _tmpBrandCompanyLogo = null;
          } else {
            _tmpBrandCompanyLogo = _cursor.getString(_cursorIndexOfBrandCompanyLogo);
          }
          final String _tmpPrimaryColor;
          // primaryColor and secondaryColor are read without an isNull check, unlike the optional
          // text columns around them.
          _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
          final String _tmpSecondaryColor;
          _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
          final boolean _tmpHasPage;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasPage);
          // Any nonzero integer reads as true and only 0 reads as false. For example, a stored 2
          // gives hasPage true.
          _tmpHasPage = _tmp != 0;
          final boolean _tmpCardVisible;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCardVisible);
          _tmpCardVisible = _tmp_1 != 0;
          final String _tmpRegStatement;
          if (_cursor.isNull(_cursorIndexOfRegStatement)) {
            _tmpRegStatement = null;
          } else {
            _tmpRegStatement = _cursor.getString(_cursorIndexOfRegStatement);
          }
          final String _tmpRegStatementHtml;
          if (_cursor.isNull(_cursorIndexOfRegStatementHtml)) {
            _tmpRegStatementHtml = null;
          } else {
            _tmpRegStatementHtml = _cursor.getString(_cursorIndexOfRegStatementHtml);
          }
          _tmpBrand = new Brand2(_tmpId,_tmpName,_tmpNonProprietaryName,_tmpWebsite,_tmpRegTitle,_tmpRegText,_tmpBrandCompanyName,_tmpBrandCompanyLogo,_tmpPrimaryColor,_tmpSecondaryColor,_tmpHasPage,_tmpCardVisible,_tmpRegStatement,_tmpRegStatementHtml);
          final ArrayList<RegLinkEntity> _tmpRegulatoryLinksCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          // Because every brand id was seeded with an empty list, this lookup returns a list,
          // never null, for any brand read in this pass.
          _tmpRegulatoryLinksCollection = _collectionRegulatoryLinks.get(_tmpKey_2);
          _item_1 = new BrandWithDetails(_tmpBrand,_tmpRegulatoryLinksCollection);
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      // Closing in finally releases the cursor on the early -1 return, on an exception, and on
      // normal completion.
      _cursor.close();
    }
  }

  /**
   * Loads channels through the `channel_hcps` junction, keyed by hcpId. If several channels match
   * one HCP, later cursor rows overwrite earlier ones, so only one channel is kept per key.
   */
  public final void __loadAppDaoChannels_1(@NonNull final ArrayMap<String, ChannelEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __loadAppDaoChannels_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The INNER JOIN drops HCP ids that have no `channel_hcps` row, so those keys keep the null
    // the caller seeded and read back as having no channel.
    _stringBuilder.append("SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`hcpId` FROM `channel_hcps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`hcpId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false: there is no nested load, so the cursor does not need to be copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction's hcpId is the last selected column
      final int _itemKeyIndex = 10;
      // Positions 0 to 9 follow the aliased channel columns in the SELECT. The junction key sits
      // after them at position 10, which is why the key index is a constant rather than a lookup.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUnreadCount = 1;
      final int _cursorIndexOfPartial = 2;
      final int _cursorIndexOfPartialEmail = 3;
      final int _cursorIndexOfLastMessageId = 4;
      final int _cursorIndexOfActive = 5;
      final int _cursorIndexOfIsTestChannel = 6;
      final int _cursorIndexOfEpochSecond = 7;
      final int _cursorIndexOfNanosecondOfSecond = 8;
      final int _cursorIndexOfTimeZone = 9;
      // Each row is one junction link. A channel linked to two requested HCPs appears twice and is
      // built once for each key, so the two keys hold separate ChannelEntity objects.
      while (_cursor.moveToNext()) {
        final ChannelEntity _item_1;
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final Integer _tmpUnreadCount;
          if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
            _tmpUnreadCount = null;
          } else {
            // unreadCount is nullable, so it is read into an Integer and stays null when the
            // column is NULL instead of defaulting to 0.
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
          }
          final boolean _tmpPartial;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPartial);
          _tmpPartial = _tmp != 0;
          final String _tmpPartialEmail;
          if (_cursor.isNull(_cursorIndexOfPartialEmail)) {
            _tmpPartialEmail = null;
          } else {
            _tmpPartialEmail = _cursor.getString(_cursorIndexOfPartialEmail);
          }
          final String _tmpLastMessageId;
          if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
          }
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp_1 != 0;
          final boolean _tmpIsTestChannel;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestChannel);
          _tmpIsTestChannel = _tmp_2 != 0;
          final ZonedDateTimeEntity _tmpCreated;
          final long _tmpEpochSecond;
          _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
          final int _tmpNanosecondOfSecond;
          _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
          final String _tmpTimeZone;
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          // The channel's creation time is rebuilt from the same three-column layout used for
          // notifications: epoch seconds, nanoseconds and the zone string.
          _tmpCreated = new ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone);
          _item_1 = new ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpCreated,_tmpIsTestChannel);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same as __loadAppDaoChannels_1, but goes through the `channel_reps` junction and is keyed by
   * repId.
   */
  public final void __loadAppDaoChannels(@NonNull final ArrayMap<String, ChannelEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __loadAppDaoChannels(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is the same as in the HCP form; only the junction table and its key column
    // differ. A change to the `channels` columns must be made in both queries and both sets of
    // fixed positions.
    _stringBuilder.append("SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`repId` FROM `channel_reps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`repId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false: nothing else queries the database while this cursor is open, so no copy of the cursor
    // is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction's repId is the last selected column
      final int _itemKeyIndex = 10;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUnreadCount = 1;
      final int _cursorIndexOfPartial = 2;
      final int _cursorIndexOfPartialEmail = 3;
      final int _cursorIndexOfLastMessageId = 4;
      final int _cursorIndexOfActive = 5;
      final int _cursorIndexOfIsTestChannel = 6;
      final int _cursorIndexOfEpochSecond = 7;
      final int _cursorIndexOfNanosecondOfSecond = 8;
      final int _cursorIndexOfTimeZone = 9;
      while (_cursor.moveToNext()) {
        final ChannelEntity _item_1;
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // As in the HCP form, a rep linked to several channels ends up with the channel from the
        // last matching row.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final Integer _tmpUnreadCount;
          if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
            _tmpUnreadCount = null;
          } else {
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
          }
          final boolean _tmpPartial;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPartial);
          _tmpPartial = _tmp != 0;
          final String _tmpPartialEmail;
          if (_cursor.isNull(_cursorIndexOfPartialEmail)) {
            _tmpPartialEmail = null;
          } else {
            _tmpPartialEmail = _cursor.getString(_cursorIndexOfPartialEmail);
          }
          final String _tmpLastMessageId;
          if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
          }
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp_1 != 0;
          final boolean _tmpIsTestChannel;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestChannel);
          _tmpIsTestChannel = _tmp_2 != 0;
          final ZonedDateTimeEntity _tmpCreated;
          final long _tmpEpochSecond;
          _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
          final int _tmpNanosecondOfSecond;
          _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
          final String _tmpTimeZone;
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          _tmpCreated = new ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone);
          _item_1 = new ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpCreated,_tmpIsTestChannel);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills groups by id. Group ids that are not found stay null in the map.
   */
  public final void __loadAppDaoGroups(@NonNull final ArrayMap<String, Group2> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Group keys come from reps' groupId values. When many reps share a group, the key set stays
    // small and a single query usually covers it.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __loadAppDaoGroups(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A direct lookup by the primary id in `groups`, with no junction, so the key column is `id`
    // itself.
    _stringBuilder.append("SELECT `id`,`name`,`primaryColor`,`secondaryColor`,`photoUrl` FROM `groups` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false: groups have no nested relation, so nothing else reads the database while this cursor
    // is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPrimaryColor = 2;
      final int _cursorIndexOfSecondaryColor = 3;
      final int _cursorIndexOfPhotoUrl = 4;
      while (_cursor.moveToNext()) {
        final Group2 _item_1;
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpPrimaryColor;
          // primaryColor and secondaryColor are read without isNull checks. Only photoUrl is
          // treated as optional.
          _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
          final String _tmpSecondaryColor;
          _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
          final String _tmpPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          _item_1 = new Group2(_tmpId,_tmpName,_tmpPrimaryColor,_tmpSecondaryColor,_tmpPhotoUrl);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * List-valued relation: each rep id's list gets one entry per row in the `rep_common_hcps`
   * junction. The `true` argument passed to the chunked fetch marks the map values as lists.
   */
  public final void __loadAppDaoRepHcps(
      @NonNull final ArrayMap<String, ArrayList<HcpWithChannel>> _map) {
    // Checks the map itself rather than a key-set view. An empty map issues no query.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // For list values, each chunk receives the caller's own list objects. Rows appended inside a
      // chunk therefore reach the caller's lists without being copied back.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __loadAppDaoRepHcps(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `hcps`.`id` AS `id`,`hcps`.`firstName` AS `firstName`,`hcps`.`lastName` AS `lastName`,`hcps`.`displayName` AS `displayName`,`hcps`.`rawDisplayName` AS `rawDisplayName`,`hcps`.`countryCode` AS `countryCode`,`hcps`.`isPrescriber` AS `isPrescriber`,`hcps`.`velmeriaId` AS `velmeriaId`,`hcps`.`degree` AS `degree`,`hcps`.`specialty` AS `specialty`,`hcps`.`title` AS `title`,`hcps`.`isContact` AS `isContact`,`hcps`.`invitePending` AS `invitePending`,`hcps`.`photoUrl` AS `photoUrl`,`hcps`.`invitedNotificationId` AS `invitedNotificationId`,`hcps`.`deleted` AS `deleted`,`hcps`.`crmAccountId` AS `crmAccountId`,_junction.`repId` FROM `rep_common_hcps` AS _junction INNER JOIN `hcps` ON (_junction.`commonHcpId` = `hcps`.`id`) WHERE _junction.`repId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound by index through keyAt, so placeholder i+1 holds the key at index i of the
    // ArrayMap.
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true: the channel load below runs its own query while this cursor is still being read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The junction's repId is the last selected column
      final int _itemKeyIndex = 17;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfDisplayName = 3;
      final int _cursorIndexOfRawDisplayName = 4;
      final int _cursorIndexOfCountryCode = 5;
      final int _cursorIndexOfIsPrescriber = 6;
      final int _cursorIndexOfVelmeriaId = 7;
      final int _cursorIndexOfDegree = 8;
      final int _cursorIndexOfSpecialty = 9;
      final int _cursorIndexOfTitle = 10;
      final int _cursorIndexOfIsContact = 11;
      final int _cursorIndexOfInvitePending = 12;
      final int _cursorIndexOfPhotoUrl = 13;
      final int _cursorIndexOfInvitedNotificationId = 14;
      final int _cursorIndexOfDeleted = 15;
      final int _cursorIndexOfCrmAccountId = 16;
      // These channels are keyed by the common HCP's own id, not by the rep. The same HCP that
      // appears under several reps therefore shares one fetched channel.
      final ArrayMap<String, ChannelEntity> _collectionLeftSecChannels = new ArrayMap<String, ChannelEntity>();
      // Seeding pass: each common HCP id becomes a channel key with a null placeholder. An HCP
      // reached through several reps collapses into one key.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfId);
        _collectionLeftSecChannels.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      // Afterwards each seeded HCP id maps either to a channel or, when `channel_hcps` has no link
      // for it, to null.
      __loadAppDaoChannels_1(_collectionLeftSecChannels);
      while (_cursor.moveToNext()) {
        final HcpWithChannel _item_1;
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        // Each junction row pairs a rep id with a common HCP. An HCP shared by two reps therefore
        // yields two HcpWithChannel objects, one in each rep's list, which share the same
        // ChannelEntity.
        if (_tmpKey_1 != null && _map.containsKey(_tmpKey_1)) {
          final Hcp _tmpHcpEntity;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final String _tmpRawDisplayName;
          if (_cursor.isNull(_cursorIndexOfRawDisplayName)) {
            _tmpRawDisplayName = null;
          } else {
            _tmpRawDisplayName = _cursor.getString(_cursorIndexOfRawDisplayName);
          }
          final String _tmpCountryCode;
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          final boolean _tmpIsPrescriber;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsPrescriber);
          _tmpIsPrescriber = _tmp != 0;
          final String _tmpVelmeriaId;
          if (_cursor.isNull(_cursorIndexOfVelmeriaId)) {
            _tmpVelmeriaId = null;
          } else {
            _tmpVelmeriaId = _cursor.getString(_cursorIndexOfVelmeriaId);
          }
          final String _tmpDegree;
          if (_cursor.isNull(_cursorIndexOfDegree)) {
            _tmpDegree = null;
          } else {
            _tmpDegree = _cursor.getString(_cursorIndexOfDegree);
          }
          final String _tmpSpecialty;
          if (_cursor.isNull(_cursorIndexOfSpecialty)) {
            _tmpSpecialty = null;
          } else {
            _tmpSpecialty = _cursor.getString(_cursorIndexOfSpecialty);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final boolean _tmpIsContact;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsContact);
          _tmpIsContact = _tmp_1 != 0;
          final boolean _tmpInvitePending;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfInvitePending);
          _tmpInvitePending = _tmp_2 != 0;
          final String _tmpPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          final String _tmpInvitedNotificationId;
          if (_cursor.isNull(_cursorIndexOfInvitedNotificationId)) {
            _tmpInvitedNotificationId = null;
          } else {
            _tmpInvitedNotificationId = _cursor.getString(_cursorIndexOfInvitedNotificationId);
          }
          final boolean _tmpDeleted;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_3 != 0;
          final String _tmpCrmAccountId;
          if (_cursor.isNull(_cursorIndexOfCrmAccountId)) {
            _tmpCrmAccountId = null;
          } else {
            _tmpCrmAccountId = _cursor.getString(_cursorIndexOfCrmAccountId);
          }
          // firstName, lastName, displayName and countryCode are read with no isNull check. The
          // remaining optional text columns keep null.
          _tmpHcpEntity = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
          final ChannelEntity _tmpLeftSecChannel;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          // The lookup uses the common HCP's own id, not the rep key in _tmpKey_1, matching how
          // the channel map was seeded.
          _tmpLeftSecChannel = _collectionLeftSecChannels.get(_tmpKey_2);
          _item_1 = new HcpWithChannel(_tmpHcpEntity,_tmpLeftSecChannel);
          final ArrayList<HcpWithChannel> _tmpValue;
          // Rows are appended only to lists the caller already created. A key whose list is null
          // is skipped rather than given a new list.
          _tmpValue = _map.get(_tmpKey_1);
          if (_tmpValue != null) {
            _tmpValue.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds each HCP with its channel and common-HCP list. The common-HCP list is created empty
   * first, so an HCP with no matches gets an empty list.
   */
  public final void __loadAppDaoHcps(@NonNull final ArrayMap<String, HcpWithCommon> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // HCP keys come from the notification rows' hcpId values. Above 999 distinct ids, each chunk
    // repeats the whole nested load described below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __loadAppDaoHcps(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Example: for any number of HCP keys up to the bind limit, this issues four queries. They are
    // `hcps`, `hcp_common_hcps`, the channel query for those common HCPs, and the channel query
    // for the HCPs themselves.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`countryCode`,`isPrescriber`,`velmeriaId`,`degree`,`specialty`,`title`,`isContact`,`invitePending`,`photoUrl`,`invitedNotificationId`,`deleted`,`crmAccountId` FROM `hcps` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true because three nested queries run while this cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfDisplayName = 3;
      final int _cursorIndexOfRawDisplayName = 4;
      final int _cursorIndexOfCountryCode = 5;
      final int _cursorIndexOfIsPrescriber = 6;
      final int _cursorIndexOfVelmeriaId = 7;
      final int _cursorIndexOfDegree = 8;
      final int _cursorIndexOfSpecialty = 9;
      final int _cursorIndexOfTitle = 10;
      final int _cursorIndexOfIsContact = 11;
      final int _cursorIndexOfInvitePending = 12;
      final int _cursorIndexOfPhotoUrl = 13;
      final int _cursorIndexOfInvitedNotificationId = 14;
      final int _cursorIndexOfDeleted = 15;
      final int _cursorIndexOfCrmAccountId = 16;
      // Both child maps are keyed by the same HCP id: one holds lists of common HCPs, the other
      // holds single channels.
      final ArrayMap<String, ArrayList<HcpWithChannel>> _collectionCommonHcps = new ArrayMap<String, ArrayList<HcpWithChannel>>();
      final ArrayMap<String, ChannelEntity> _collectionLeftSecChannels = new ArrayMap<String, ChannelEntity>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfId);
        // With the containsKey guard, a repeated id keeps its first list, so a list that was
        // already seeded is never replaced by a new one.
        if (!_collectionCommonHcps.containsKey(_tmpKey)) {
          _collectionCommonHcps.put(_tmpKey, new ArrayList<HcpWithChannel>());
        }
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        _collectionLeftSecChannels.put(_tmpKey_1, null);
      }
      _cursor.moveToPosition(-1);
      // Both nested relations have to be loaded before the second pass, which only reads from
      // these two maps.
      __loadAppDaoHcpCommonHcps(_collectionCommonHcps);
      // The HCPs' own channels are loaded after their common HCPs. The two loads write to separate
      // maps, so their order does not change the result.
      __loadAppDaoChannels_1(_collectionLeftSecChannels);
      while (_cursor.moveToNext()) {
        final HcpWithCommon _item_1;
        final String _tmpKey_2;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        }
        // Rows whose id is not a key of _map are skipped, so only requested HCPs are built.
        if (_tmpKey_2 != null && _map.containsKey(_tmpKey_2)) {
          final HcpWithChannel _tmpHcpWithChannel;
          final Hcp _tmpHcpEntity;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final String _tmpRawDisplayName;
          if (_cursor.isNull(_cursorIndexOfRawDisplayName)) {
            _tmpRawDisplayName = null;
          } else {
            _tmpRawDisplayName = _cursor.getString(_cursorIndexOfRawDisplayName);
          }
          final String _tmpCountryCode;
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          final boolean _tmpIsPrescriber;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsPrescriber);
          _tmpIsPrescriber = _tmp != 0;
          final String _tmpVelmeriaId;
          if (_cursor.isNull(_cursorIndexOfVelmeriaId)) {
            _tmpVelmeriaId = null;
          } else {
            _tmpVelmeriaId = _cursor.getString(_cursorIndexOfVelmeriaId);
          }
          final String _tmpDegree;
          if (_cursor.isNull(_cursorIndexOfDegree)) {
            _tmpDegree = null;
          } else {
            _tmpDegree = _cursor.getString(_cursorIndexOfDegree);
          }
          final String _tmpSpecialty;
          if (_cursor.isNull(_cursorIndexOfSpecialty)) {
            _tmpSpecialty = null;
          } else {
            _tmpSpecialty = _cursor.getString(_cursorIndexOfSpecialty);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final boolean _tmpIsContact;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsContact);
          _tmpIsContact = _tmp_1 != 0;
          final boolean _tmpInvitePending;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfInvitePending);
          _tmpInvitePending = _tmp_2 != 0;
          final String _tmpPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          final String _tmpInvitedNotificationId;
          if (_cursor.isNull(_cursorIndexOfInvitedNotificationId)) {
            _tmpInvitedNotificationId = null;
          } else {
            _tmpInvitedNotificationId = _cursor.getString(_cursorIndexOfInvitedNotificationId);
          }
          final boolean _tmpDeleted;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_3 != 0;
          final String _tmpCrmAccountId;
          if (_cursor.isNull(_cursorIndexOfCrmAccountId)) {
            _tmpCrmAccountId = null;
          } else {
            _tmpCrmAccountId = _cursor.getString(_cursorIndexOfCrmAccountId);
          }
          _tmpHcpEntity = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
          final ChannelEntity _tmpLeftSecChannel;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          _tmpLeftSecChannel = _collectionLeftSecChannels.get(_tmpKey_3);
          // The HCP and its channel are wrapped first. HcpWithCommon then pairs that wrapper with
          // the common-HCP list.
          _tmpHcpWithChannel = new HcpWithChannel(_tmpHcpEntity,_tmpLeftSecChannel);
          final ArrayList<HcpWithChannel> _tmpCommonHcpsCollection;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
          _tmpCommonHcpsCollection = _collectionCommonHcps.get(_tmpKey_4);
          _item_1 = new HcpWithCommon(_tmpHcpWithChannel,_tmpCommonHcpsCollection);
          // Replaces the caller's null placeholder. HCP ids with no row in `hcps` keep null, and
          // the notification readers pass that null on as the HCP relation.
          _map.put(_tmpKey_2, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same as __loadAppDaoRepHcps, but the HCPs are reached through the `hcp_common_hcps` junction,
   * keyed by hcpId.
   */
  public final void __loadAppDaoHcpCommonHcps(
      @NonNull final ArrayMap<String, ArrayList<HcpWithChannel>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The list values are lists that __loadAppDaoHcps seeded for HCPs it read. Chunks share those
    // list objects, so appends in a chunk land in them directly.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __loadAppDaoHcpCommonHcps(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's commonHcpId chooses which `hcps` rows come back. Its hcpId, at position 17,
    // decides whose list each row joins.
    _stringBuilder.append("SELECT `hcps`.`id` AS `id`,`hcps`.`firstName` AS `firstName`,`hcps`.`lastName` AS `lastName`,`hcps`.`displayName` AS `displayName`,`hcps`.`rawDisplayName` AS `rawDisplayName`,`hcps`.`countryCode` AS `countryCode`,`hcps`.`isPrescriber` AS `isPrescriber`,`hcps`.`velmeriaId` AS `velmeriaId`,`hcps`.`degree` AS `degree`,`hcps`.`specialty` AS `specialty`,`hcps`.`title` AS `title`,`hcps`.`isContact` AS `isContact`,`hcps`.`invitePending` AS `invitePending`,`hcps`.`photoUrl` AS `photoUrl`,`hcps`.`invitedNotificationId` AS `invitedNotificationId`,`hcps`.`deleted` AS `deleted`,`hcps`.`crmAccountId` AS `crmAccountId`,_junction.`hcpId` FROM `hcp_common_hcps` AS _junction INNER JOIN `hcps` ON (_junction.`commonHcpId` = `hcps`.`id`) WHERE _junction.`hcpId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true because __loadAppDaoChannels_1 queries the database while this cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The junction's hcpId is the last selected column
      final int _itemKeyIndex = 17;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfDisplayName = 3;
      final int _cursorIndexOfRawDisplayName = 4;
      final int _cursorIndexOfCountryCode = 5;
      final int _cursorIndexOfIsPrescriber = 6;
      final int _cursorIndexOfVelmeriaId = 7;
      final int _cursorIndexOfDegree = 8;
      final int _cursorIndexOfSpecialty = 9;
      final int _cursorIndexOfTitle = 10;
      final int _cursorIndexOfIsContact = 11;
      final int _cursorIndexOfInvitePending = 12;
      final int _cursorIndexOfPhotoUrl = 13;
      final int _cursorIndexOfInvitedNotificationId = 14;
      final int _cursorIndexOfDeleted = 15;
      final int _cursorIndexOfCrmAccountId = 16;
      // Keyed by the common HCP's id. The channel attached is that HCP's own channel, not the
      // channel of the HCP whose list it joins.
      final ArrayMap<String, ChannelEntity> _collectionLeftSecChannels = new ArrayMap<String, ChannelEntity>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfId);
        _collectionLeftSecChannels.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      __loadAppDaoChannels_1(_collectionLeftSecChannels);
      while (_cursor.moveToNext()) {
        final HcpWithChannel _item_1;
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        // An HCP that appears in several lists is built once for each row, so those lists hold
        // separate Hcp objects.
        if (_tmpKey_1 != null && _map.containsKey(_tmpKey_1)) {
          final Hcp _tmpHcpEntity;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final String _tmpRawDisplayName;
          if (_cursor.isNull(_cursorIndexOfRawDisplayName)) {
            _tmpRawDisplayName = null;
          } else {
            _tmpRawDisplayName = _cursor.getString(_cursorIndexOfRawDisplayName);
          }
          final String _tmpCountryCode;
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          final boolean _tmpIsPrescriber;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsPrescriber);
          _tmpIsPrescriber = _tmp != 0;
          final String _tmpVelmeriaId;
          if (_cursor.isNull(_cursorIndexOfVelmeriaId)) {
            _tmpVelmeriaId = null;
          } else {
            _tmpVelmeriaId = _cursor.getString(_cursorIndexOfVelmeriaId);
          }
          final String _tmpDegree;
          if (_cursor.isNull(_cursorIndexOfDegree)) {
            _tmpDegree = null;
          } else {
            _tmpDegree = _cursor.getString(_cursorIndexOfDegree);
          }
          final String _tmpSpecialty;
          if (_cursor.isNull(_cursorIndexOfSpecialty)) {
            _tmpSpecialty = null;
          } else {
            _tmpSpecialty = _cursor.getString(_cursorIndexOfSpecialty);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final boolean _tmpIsContact;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsContact);
          _tmpIsContact = _tmp_1 != 0;
          final boolean _tmpInvitePending;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfInvitePending);
          _tmpInvitePending = _tmp_2 != 0;
          final String _tmpPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          final String _tmpInvitedNotificationId;
          if (_cursor.isNull(_cursorIndexOfInvitedNotificationId)) {
            _tmpInvitedNotificationId = null;
          } else {
            _tmpInvitedNotificationId = _cursor.getString(_cursorIndexOfInvitedNotificationId);
          }
          final boolean _tmpDeleted;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_3 != 0;
          final String _tmpCrmAccountId;
          if (_cursor.isNull(_cursorIndexOfCrmAccountId)) {
            _tmpCrmAccountId = null;
          } else {
            _tmpCrmAccountId = _cursor.getString(_cursorIndexOfCrmAccountId);
          }
          _tmpHcpEntity = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
          final ChannelEntity _tmpLeftSecChannel;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          _tmpLeftSecChannel = _collectionLeftSecChannels.get(_tmpKey_2);
          _item_1 = new HcpWithChannel(_tmpHcpEntity,_tmpLeftSecChannel);
          final ArrayList<HcpWithChannel> _tmpValue;
          // Only lists already present in _map receive rows. __loadAppDaoHcps seeds a list for
          // every HCP it read, so a row is dropped here only when the map holds no list for its
          // key.
          _tmpValue = _map.get(_tmpKey_1);
          if (_tmpValue != null) {
            _tmpValue.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends regulatory links to the list of their brandId. Links whose brand key is not in the
   * map, or whose list is null, are dropped.
   */
  public final void __loadAppDaoRegLinks(
      @NonNull final ArrayMap<String, ArrayList<RegLinkEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Brand keys come from __loadAppDaoBrands. Above 999 brands, the chunks share the caller's
    // list objects, so links appended per chunk reach them.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __loadAppDaoRegLinks(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Links are selected straight from `regulatory_links` by brandId, with no junction, using the
    // key that __loadAppDaoBrands seeded.
    _stringBuilder.append("SELECT `brandId`,`linkId`,`name`,`url`,`id` FROM `regulatory_links` WHERE `brandId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false: links have no further relation, so nothing else queries while this cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "brandId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBrandId = 0;
      final int _cursorIndexOfLinkId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfUrl = 3;
      // Position 4 is the `id` column, selected last even though it is the row's id.
      final int _cursorIndexOfRowId = 4;
      while (_cursor.moveToNext()) {
        final RegLinkEntity _item_1;
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        final ArrayList<RegLinkEntity> _tmpValue;
        // A NULL brandId is skipped before the map lookup, so it never matches any key.
        if (_tmpKey != null) {
          _tmpValue = _map.get(_tmpKey);
          if (_tmpValue != null) {
            final String _tmpBrandId;
            _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            final String _tmpLinkId;
            _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            // brandId, linkId, name and url are read with no isNull check.
            _item_1 = new RegLinkEntity(_tmpBrandId,_tmpLinkId,_tmpName,_tmpUrl);
            // rowId is not a constructor argument, so it is set after the object is built.
            _item_1.setId(_cursor.getInt(_cursorIndexOfRowId));
            // Links are appended in cursor order. The query has no ORDER BY, so the list keeps
            // whatever order SQLite returns.
            _tmpValue.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds each rep's brand entries. The brand details come from a nested load keyed by brandId.
   * The key column is read without a null check, unlike in the other loaders.
   */
  public final void __loadAppDaoRepBrands(
      @NonNull final ArrayMap<String, ArrayList<RepBrandDetail>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Rep keys come from __loadAppDaoReps. With more than 999 reps, the chunks share the caller's
    // list objects, so appended brand entries reach them.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __loadAppDaoRepBrands(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads the `rep_brands` link rows. The brand itself comes from the nested load, keyed by the
    // brandId column.
    _stringBuilder.append("SELECT `repId`,`brandId`,`sortOrder` FROM `rep_brands` WHERE `repId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true because __loadAppDaoBrands, and through it __loadAppDaoRegLinks, query while this
    // cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "repId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRepId = 0;
      final int _cursorIndexOfBrandId = 1;
      final int _cursorIndexOfSortOrder = 2;
      final ArrayMap<String, BrandWithDetails> _collectionBrand = new ArrayMap<String, BrandWithDetails>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfBrandId);
        // Several reps can share a brand. The map key keeps that brand to a single fetch.
        _collectionBrand.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      // Afterwards every brand id maps to a BrandWithDetails, or to null when `brands` has no row
      // for it. A RepBrandDetail can therefore hold a null brand.
      __loadAppDaoBrands(_collectionBrand);
      while (_cursor.moveToNext()) {
        final ArrayList<RepBrandDetail> _tmpValue;
        _tmpValue = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpValue != null) {
          final String _tmpRepId;
          _tmpRepId = _cursor.getString(_cursorIndexOfRepId);
          final String _tmpBrandId;
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final RepBrand _tmpRepBrand;
          // sortOrder is stored in RepBrand as read. This loader does not sort the list, so
          // entries stay in cursor order.
          _tmpRepBrand = new RepBrand(_tmpRepId,_tmpBrandId,_tmpSortOrder);
          final BrandWithDetails _tmpBrandRelation;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfBrandId);
          // When two reps share a brand, both RepBrandDetail entries receive the same
          // BrandWithDetails object from this map.
          _tmpBrandRelation = _collectionBrand.get(_tmpKey_1);
          _tmpValue.add(new RepBrandDetail(_tmpRepBrand,_tmpBrandRelation));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Collects a rep's country rows into the rep's existing list. There is no nested load, so no
   * copy of the cursor is needed.
   */
  public final void __loadAppDaoCountries(
      @NonNull final ArrayMap<String, ArrayList<RepCountry>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Rep keys come from __loadAppDaoReps, which seeds an empty list for each rep. Chunks share
    // those lists, so country rows appended per chunk reach them.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __loadAppDaoCountries(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only repId and countryCode are selected. Both go straight into RepCountry, with no nested
    // load.
    _stringBuilder.append("SELECT `repId`,`countryCode` FROM `rep_countries` WHERE `repId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false: no nested query runs while this cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "repId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRepId = 0;
      final int _cursorIndexOfCountryCode = 1;
      while (_cursor.moveToNext()) {
        final RepCountry _item_1;
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        final ArrayList<RepCountry> _tmpValue;
        if (_tmpKey != null) {
          _tmpValue = _map.get(_tmpKey);
          if (_tmpValue != null) {
            final String _tmpRepId;
            _tmpRepId = _cursor.getString(_cursorIndexOfRepId);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            // Each row becomes one RepCountry. A rep with no rows keeps the empty list that
            // __loadAppDaoReps seeded.
            _item_1 = new RepCountry(_tmpRepId,_tmpCountryCode);
            _tmpValue.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds the full rep graph: common HCPs, channel, brands, group and countries. Each of these is
   * loaded once for the whole batch before any rep object is built.
   */
  public final void __loadAppDaoReps(
      @NonNull final ArrayMap<String, RepWithChannelAndCommonHcps> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Rep keys come from notification rows' repId values. Above 999 distinct reps, each chunk runs
    // all five nested loads for its own reps.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __loadAppDaoReps(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-one columns are selected. The fixed positions below follow this order, with `id` at
    // position 5 rather than first.
    _stringBuilder.append("SELECT `email`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`id`,`groupId`,`title`,`phone`,`photoUrl`,`isContact`,`invitePending`,`samplesAllowed`,`roleCategory`,`notes`,`channelType`,`invitedNotificationId`,`inactive`,`hcpInitiatedSchLink`,`dbcLink`,`profileShareLink` FROM `reps` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true because five nested loaders query while this cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEmail = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfDisplayName = 3;
      final int _cursorIndexOfRawDisplayName = 4;
      final int _cursorIndexOfId = 5;
      final int _cursorIndexOfGroupId = 6;
      final int _cursorIndexOfTitle = 7;
      final int _cursorIndexOfPhone = 8;
      final int _cursorIndexOfPhotoUrl = 9;
      final int _cursorIndexOfIsContact = 10;
      final int _cursorIndexOfInvitePending = 11;
      final int _cursorIndexOfSamplesAllowed = 12;
      final int _cursorIndexOfRoleCategory = 13;
      final int _cursorIndexOfNotes = 14;
      final int _cursorIndexOfChannelType = 15;
      final int _cursorIndexOfInvitedNotificationId = 16;
      final int _cursorIndexOfInactive = 17;
      final int _cursorIndexOfHcpInitiatedSchLink = 18;
      final int _cursorIndexOfDbcLink = 19;
      final int _cursorIndexOfProfileShareLink = 20;
      final ArrayMap<String, ArrayList<HcpWithChannel>> _collectionCommonHcps = new ArrayMap<String, ArrayList<HcpWithChannel>>();
      final ArrayMap<String, ChannelEntity> _collectionLeftSecChannels = new ArrayMap<String, ChannelEntity>();
      final ArrayMap<String, ArrayList<RepBrandDetail>> _collectionBrands = new ArrayMap<String, ArrayList<RepBrandDetail>>();
      final ArrayMap<String, Group2> _collectionGroup = new ArrayMap<String, Group2>();
      final ArrayMap<String, ArrayList<RepCountry>> _collectionCountries = new ArrayMap<String, ArrayList<RepCountry>>();
      // One pass seeds all five relation maps. The group map is keyed by groupId, while the other
      // four are keyed by the rep id.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfId);
        // A list-valued map gets a fresh list only for a new key. Every rep read here therefore
        // ends with a non-null common-HCP list, brand list and country list, each possibly empty.
        if (!_collectionCommonHcps.containsKey(_tmpKey)) {
          _collectionCommonHcps.put(_tmpKey, new ArrayList<HcpWithChannel>());
        }
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        // The channel map takes a null placeholder, and a rep with no `channel_reps` link keeps
        // it.
        _collectionLeftSecChannels.put(_tmpKey_1, null);
        final String _tmpKey_2;
        _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
        if (!_collectionBrands.containsKey(_tmpKey_2)) {
          _collectionBrands.put(_tmpKey_2, new ArrayList<RepBrandDetail>());
        }
        final String _tmpKey_3;
        // Keyed by groupId, so reps in the same group share one fetch and receive the same Group2
        // object.
        _tmpKey_3 = _cursor.getString(_cursorIndexOfGroupId);
        _collectionGroup.put(_tmpKey_3, null);
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
        if (!_collectionCountries.containsKey(_tmpKey_4)) {
          _collectionCountries.put(_tmpKey_4, new ArrayList<RepCountry>());
        }
      }
      _cursor.moveToPosition(-1);
      // All five loads have to finish before the rebuild pass, which only reads from these maps.
      __loadAppDaoRepHcps(_collectionCommonHcps);
      // Reps are looked up through `channel_reps`. Their common HCPs, loaded above, get their
      // channels through `channel_hcps` inside __loadAppDaoRepHcps.
      __loadAppDaoChannels(_collectionLeftSecChannels);
      __loadAppDaoRepBrands(_collectionBrands);
      __loadAppDaoGroups(_collectionGroup);
      __loadAppDaoCountries(_collectionCountries);
      while (_cursor.moveToNext()) {
        final RepWithChannelAndCommonHcps _item_1;
        final String _tmpKey_5;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(_itemKeyIndex);
        }
        // Only rep ids that are keys of _map are built. A notification repId with no row in `reps`
        // keeps null.
        if (_tmpKey_5 != null && _map.containsKey(_tmpKey_5)) {
          final RepWithGroupAndBrands _tmpRepWithGroupAndBrands;
          final RepWithChannel _tmpRepWithChannel;
          final RepEntity _tmpRepEntity;
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpFirstName;
          // firstName, lastName and displayName are read with no isNull check. Email, title, phone
          // and the link columns are optional.
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final String _tmpRawDisplayName;
          if (_cursor.isNull(_cursorIndexOfRawDisplayName)) {
            _tmpRawDisplayName = null;
          } else {
            _tmpRawDisplayName = _cursor.getString(_cursorIndexOfRawDisplayName);
          }
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpGroupId;
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          final boolean _tmpIsContact;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsContact);
          _tmpIsContact = _tmp != 0;
          final boolean _tmpInvitePending;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfInvitePending);
          _tmpInvitePending = _tmp_1 != 0;
          final boolean _tmpSamplesAllowed;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSamplesAllowed);
          _tmpSamplesAllowed = _tmp_2 != 0;
          final JobFunction _tmpRoleCategory;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfRoleCategory);
          // An unknown roleCategory or channelType string throws here and aborts the read of the
          // whole batch.
          _tmpRoleCategory = __repCategoryFromString(_tmp_3);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final Channel.NotifyMode _tmpChannelType;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfChannelType);
          // Example: "PING" maps to Channel.NotifyMode.PING. Any text other than OFF, CHAT or PING
          // throws.
          _tmpChannelType = __channelTypeFromString(_tmp_4);
          final String _tmpInvitedNotificationId;
          if (_cursor.isNull(_cursorIndexOfInvitedNotificationId)) {
            _tmpInvitedNotificationId = null;
          } else {
            _tmpInvitedNotificationId = _cursor.getString(_cursorIndexOfInvitedNotificationId);
          }
          final boolean _tmpInactive;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfInactive);
          _tmpInactive = _tmp_5 != 0;
          final String _tmpHcpInitiatedSchLink;
          if (_cursor.isNull(_cursorIndexOfHcpInitiatedSchLink)) {
            _tmpHcpInitiatedSchLink = null;
          } else {
            _tmpHcpInitiatedSchLink = _cursor.getString(_cursorIndexOfHcpInitiatedSchLink);
          }
          final String _tmpDbcLink;
          if (_cursor.isNull(_cursorIndexOfDbcLink)) {
            _tmpDbcLink = null;
          } else {
            _tmpDbcLink = _cursor.getString(_cursorIndexOfDbcLink);
          }
          final String _tmpProfileShareLink;
          if (_cursor.isNull(_cursorIndexOfProfileShareLink)) {
            _tmpProfileShareLink = null;
          } else {
            _tmpProfileShareLink = _cursor.getString(_cursorIndexOfProfileShareLink);
          }
          _tmpRepEntity = new RepEntity(_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpId,_tmpGroupId,_tmpTitle,_tmpPhone,_tmpPhotoUrl,_tmpIsContact,_tmpInvitePending,_tmpSamplesAllowed,_tmpRoleCategory,_tmpNotes,_tmpChannelType,_tmpInvitedNotificationId,_tmpInactive,_tmpHcpInitiatedSchLink,_tmpDbcLink,_tmpProfileShareLink);
          final ArrayList<RepBrandDetail> _tmpBrandsCollection;
          final String _tmpKey_10;
          _tmpKey_10 = _cursor.getString(_cursorIndexOfId);
          // These lookups use the rep id, except the group lookup, which uses the rep's groupId
          // column.
          _tmpBrandsCollection = _collectionBrands.get(_tmpKey_10);
          final Group2 _tmpGroupRelation;
          final String _tmpKey_6;
          _tmpKey_6 = _cursor.getString(_cursorIndexOfGroupId);
          _tmpGroupRelation = _collectionGroup.get(_tmpKey_6);
          final ArrayList<RepCountry> _tmpCountriesCollection;
          final String _tmpKey_7;
          _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
          _tmpCountriesCollection = _collectionCountries.get(_tmpKey_7);
          // The wrappers are built from the inside out: the rep with its brands, group and
          // countries first, then with its channel, then with its common HCPs.
          _tmpRepWithGroupAndBrands = new RepWithGroupAndBrands(_tmpRepEntity,_tmpBrandsCollection,_tmpGroupRelation,_tmpCountriesCollection);
          final ChannelEntity _tmpLeftSecChannel;
          final String _tmpKey_8;
          _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
          _tmpLeftSecChannel = _collectionLeftSecChannels.get(_tmpKey_8);
          _tmpRepWithChannel = new RepWithChannel(_tmpRepWithGroupAndBrands,_tmpLeftSecChannel);
          final ArrayList<HcpWithChannel> _tmpCommonHcpsCollection;
          final String _tmpKey_9;
          _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
          _tmpCommonHcpsCollection = _collectionCommonHcps.get(_tmpKey_9);
          _item_1 = new RepWithChannelAndCommonHcps(_tmpRepWithChannel,_tmpCommonHcpsCollection);
          // Replaces the caller's placeholder. The notification readers look these objects up by
          // repId, so notifications that share a rep share one object.
          _map.put(_tmpKey_5, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Unit-returning forms of the relation loaders, usable as fetch callbacks
  public final Unit __loadAppDaoBrandsAsUnit(ArrayMap map) {
    // The raw ArrayMap parameter skips generic checks, so the caller must pass String keys and the
    // value type this loader writes.
    __loadAppDaoBrands(map);
    return Unit.INSTANCE;
  }

  public final Unit __loadAppDaoChannels_1AsUnit(ArrayMap map) {
    // Runs the loader only for its effect on the map, then returns Unit.INSTANCE so it fits a
    // function that expects a Unit result.
    __loadAppDaoChannels_1(map);
    return Unit.INSTANCE;
  }

  public final Unit __loadAppDaoChannelsAsUnit(ArrayMap map) {
    __loadAppDaoChannels(map);
    return Unit.INSTANCE;
  }

  public final Unit __loadAppDaoGroupsAsUnit(ArrayMap map) {
    __loadAppDaoGroups(map);
    return Unit.INSTANCE;
  }

  public final Unit __loadAppDaoRepHcpsAsUnit(ArrayMap map) {
    __loadAppDaoRepHcps(map);
    return Unit.INSTANCE;
  }

  public final Unit __loadAppDaoHcpsAsUnit(ArrayMap map) {
    __loadAppDaoHcps(map);
    return Unit.INSTANCE;
  }

  public final Unit __loadAppDaoHcpCommonHcpsAsUnit(ArrayMap map) {
    __loadAppDaoHcpCommonHcps(map);
    return Unit.INSTANCE;
  }

  public final Unit __loadAppDaoRegLinksAsUnit(ArrayMap map) {
    __loadAppDaoRegLinks(map);
    return Unit.INSTANCE;
  }

  public final Unit __loadAppDaoRepBrandsAsUnit(ArrayMap map) {
    __loadAppDaoRepBrands(map);
    return Unit.INSTANCE;
  }

  public final Unit __loadAppDaoCountriesAsUnit(ArrayMap map) {
    __loadAppDaoCountries(map);
    return Unit.INSTANCE;
  }

  public final Unit __loadAppDaoRepsAsUnit(ArrayMap map) {
    // Calling this on a rep map starts the full nested load: common HCPs, channels, brands with
    // their links, groups and countries.
    __loadAppDaoReps(map);
    return Unit.INSTANCE;
  }

  /**
   * Removes every notification row. Reps, HCPs and the other tables read by the loaders are not
   * touched.
   */
  @Override
  public void deleteAllNotifications() {
    // These blocking calls must not run inside a suspending transaction. Room checks this here and
    // throws if they do.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the outer finally returns it whether or
    // not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotifications.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Success is marked only after the delete returns. If the delete throws, endTransaction
        // rolls it back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement is released even if the delete throws, so it can be acquired again on
      // the next call.
      __preparedStmtOfDeleteAllNotifications.release(_stmt);
    }
  }

  /**
   * Deletes at most the row whose id equals the argument. An unknown id deletes nothing and raises
   * no error.
   */
  @Override
  public void deleteNotificationById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement keeps its compiled form between calls. The new id overwrites the
    // previous binding before each run.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationById.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts. bindString does not accept null, so a null id
    // would fail at this line.
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNotificationById.release(_stmt);
    }
  }

  /**
   * Example: two notification rows that share rep "r1" and have no HCP give one rep key.
   * __loadAppDaoHcps returns at once on its empty map, and both results receive the same
   * RepWithChannelAndCommonHcps stored under "r1".
   */
  @Override
  public List<NotificationWithDetails> getAllNotifications() {
    // With SELECT *, the columns are located by name below, so their positions in the table do not
    // matter.
    final String _sql = "SELECT * FROM notifications";
    // No placeholders, hence 0 arguments. The inner finally releases this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The assertion runs before beginTransaction, so a call from inside a suspending transaction
    // fails without opening a new one.
    __db.assertNotSuspendingTransaction();
    // The main query and every relation query run in one transaction, so the notifications and
    // their reps and HCPs come from one consistent state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails at once when a column is missing. The loaders, by contrast,
        // return quietly when getColumnIndex gives -1.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfHcpId = CursorUtil.getColumnIndexOrThrow(_cursor, "hcpId");
        final int _cursorIndexOfRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "repId");
        final int _cursorIndexOfInviteMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteMessage");
        final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
        final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
        final int _cursorIndexOfEpochSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "epochSecond");
        final int _cursorIndexOfNanosecondOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "nanosecondOfSecond");
        final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDetailsdate");
        final int _cursorIndexOfTimeslot = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDetailstimeslot");
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleAdvDetailsdateTime");
        final int _cursorIndexOfMeetingType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleAdvDetailsmeetingType");
        final int _cursorIndexOfOfficeName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleAdvDetailsofficeName");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleAdvDetailsphoneNumber");
        final int _cursorIndexOfPhoneExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleAdvDetailsphoneExtension");
        final ArrayMap<String, RepWithChannelAndCommonHcps> _collectionRep = new ArrayMap<String, RepWithChannelAndCommonHcps>();
        final ArrayMap<String, HcpWithCommon> _collectionHcp = new ArrayMap<String, HcpWithCommon>();
        // First pass only collects the distinct rep and HCP ids. ArrayMap.put on a repeated id
        // keeps a single key, so each related row is fetched once however many notifications share
        // it.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfRepId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfRepId);
          }
          if (_tmpKey != null) {
            // Only non-null ids become keys. A notification without a rep adds nothing here and
            // later gets a null rep relation.
            _collectionRep.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfHcpId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfHcpId);
          }
          if (_tmpKey_1 != null) {
            _collectionHcp.put(_tmpKey_1, null);
          }
        }
        // Rewind so the second pass can read the same rows again. The relation maps must be filled
        // before this pass, because it only looks results up in them.
        _cursor.moveToPosition(-1);
        // Reps are loaded before HCPs. The two loads fill separate maps and do not read each
        // other's results.
        __loadAppDaoReps(_collectionRep);
        __loadAppDaoHcps(_collectionHcp);
        // The list is presized to the row count. Exactly one item is added per notification row,
        // in cursor order.
        final List<NotificationWithDetails> _result = new ArrayList<NotificationWithDetails>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final NotificationWithDetails _item;
          final NotificationEntity _tmpNotification;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final Notification.NotificationType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          // An unknown type string throws here, partway through the second pass, and the
          // transaction is rolled back.
          _tmpType = __notificationTypeFromString(_tmp);
          final String _tmpHcpId;
          if (_cursor.isNull(_cursorIndexOfHcpId)) {
            _tmpHcpId = null;
          } else {
            _tmpHcpId = _cursor.getString(_cursorIndexOfHcpId);
          }
          final String _tmpRepId;
          if (_cursor.isNull(_cursorIndexOfRepId)) {
            _tmpRepId = null;
          } else {
            _tmpRepId = _cursor.getString(_cursorIndexOfRepId);
          }
          final String _tmpInviteMessage;
          if (_cursor.isNull(_cursorIndexOfInviteMessage)) {
            _tmpInviteMessage = null;
          } else {
            _tmpInviteMessage = _cursor.getString(_cursorIndexOfInviteMessage);
          }
          final boolean _tmpIsNew;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
          // isNew is read as a plain int, so a NULL column would read as 0 and give false.
          _tmpIsNew = _tmp_1 != 0;
          final Boolean _tmpUnreadMessages;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUnreadMessages)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfUnreadMessages);
          }
          if (_tmp_2 == null) {
            _tmpUnreadMessages = null;
          } else {
            _tmpUnreadMessages = _tmp_2 != 0;
          }
          final ZonedDateTimeEntity _tmpTimestamp;
          final long _tmpEpochSecond;
          _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
          final int _tmpNanosecondOfSecond;
          _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
          final String _tmpTimeZone;
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          // The timestamp is rebuilt from the three columns the adapters wrote, read without null
          // checks.
          _tmpTimestamp = new ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone);
          final ScheduleDetailsEntity _tmpScheduleDetails;
          // A null ScheduleDetailsEntity is stored as NULL in both columns, so both being NULL
          // means the embedded object was absent. If only one is NULL, the entity is still built,
          // and a NULL timeslot string reaches __scheduleTypeFromString.
          if (_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTimeslot)) {
            _tmpScheduleDetails = null;
          } else {
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final ScheduleDetails.Timeslot _tmpTimeslot;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTimeslot);
            _tmpTimeslot = __scheduleTypeFromString(_tmp_3);
            _tmpScheduleDetails = new ScheduleDetailsEntity(_tmpDate,_tmpTimeslot);
          }
          final ScheduleAdvDetailsEntity _tmpScheduleAdvDetails;
          // The advanced details are treated as absent only when all five columns are NULL, which
          // matches how bind writes a null ScheduleAdvDetailsEntity. Any single non-null column
          // makes the whole embedded object get built.
          if (_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfMeetingType) && _cursor.isNull(_cursorIndexOfOfficeName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfPhoneExtension)) {
            _tmpScheduleAdvDetails = null;
          } else {
            final String _tmpDateTime;
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            final ScheduleAdvDetails.MeetingType _tmpMeetingType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfMeetingType);
            _tmpMeetingType = __advDetailsTypeFromString(_tmp_4);
            final String _tmpOfficeName;
            if (_cursor.isNull(_cursorIndexOfOfficeName)) {
              _tmpOfficeName = null;
            } else {
              _tmpOfficeName = _cursor.getString(_cursorIndexOfOfficeName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpPhoneExtension;
            if (_cursor.isNull(_cursorIndexOfPhoneExtension)) {
              _tmpPhoneExtension = null;
            } else {
              _tmpPhoneExtension = _cursor.getString(_cursorIndexOfPhoneExtension);
            }
            _tmpScheduleAdvDetails = new ScheduleAdvDetailsEntity(_tmpDateTime,_tmpMeetingType,_tmpOfficeName,_tmpPhoneNumber,_tmpPhoneExtension);
          }
          // The NotificationEntity constructor takes the timestamp before isNew and
          // unreadMessages, an order that differs from the column order.
          _tmpNotification = new NotificationEntity(_tmpId,_tmpType,_tmpHcpId,_tmpRepId,_tmpInviteMessage,_tmpTimestamp,_tmpIsNew,_tmpUnreadMessages,_tmpScheduleDetails,_tmpScheduleAdvDetails);
          final RepWithChannelAndCommonHcps _tmpRepWithChannelAndCommonHcpsRelation;
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfRepId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfRepId);
          }
          if (_tmpKey_2 != null) {
            // A notification whose repId has no matching row in `reps` gets a null relation here,
            // because the key was seeded with null and never replaced.
            _tmpRepWithChannelAndCommonHcpsRelation = _collectionRep.get(_tmpKey_2);
          } else {
            _tmpRepWithChannelAndCommonHcpsRelation = null;
          }
          final HcpWithCommon _tmpHcpWithCommonRelation;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfHcpId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfHcpId);
          }
          if (_tmpKey_3 != null) {
            // An hcpId with no row in `hcps` returns the null placeholder, so the result carries a
            // null HCP relation.
            _tmpHcpWithCommonRelation = _collectionHcp.get(_tmpKey_3);
          } else {
            _tmpHcpWithCommonRelation = null;
          }
          // Exactly one result per cursor row. A missing relation gives a null field rather than
          // dropping the notification.
          _item = new NotificationWithDetails(_tmpNotification,_tmpRepWithChannelAndCommonHcpsRelation,_tmpHcpWithCommonRelation);
          _result.add(_item);
        }
        // Success is marked only after every row is mapped. An exception from an enum converter
        // leaves the transaction unmarked, and endTransaction then rolls it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released before endTransaction runs in the outer
        // finally, including when mapping throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Example: the ids ["a","b","a"] bind three placeholders, yet `IN` matches row "a" only once, so
   * the result has at most two items. Ids with no row are simply absent from the result.
   */
  @Override
  public List<NotificationWithDetails> getNotificationsByIds(final List<String> notificationIds) {
    // With an empty list the statement becomes `IN ()`, which SQLite accepts and which matches no
    // rows. The ids are bound as parameters, so there is no limit check here on how many can be
    // bound.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM notifications WHERE id IN (");
    final int _inputSize = notificationIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : notificationIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The main query and the nested relation loads run in one transaction so all reads see the
    // same snapshot.
    __db.beginTransaction();
    try {
      // true because the rep and HCP loaders query the database while this cursor is open.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfHcpId = CursorUtil.getColumnIndexOrThrow(_cursor, "hcpId");
        final int _cursorIndexOfRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "repId");
        final int _cursorIndexOfInviteMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteMessage");
        final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
        final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
        final int _cursorIndexOfEpochSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "epochSecond");
        final int _cursorIndexOfNanosecondOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "nanosecondOfSecond");
        final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDetailsdate");
        final int _cursorIndexOfTimeslot = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDetailstimeslot");
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleAdvDetailsdateTime");
        final int _cursorIndexOfMeetingType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleAdvDetailsmeetingType");
        final int _cursorIndexOfOfficeName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleAdvDetailsofficeName");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleAdvDetailsphoneNumber");
        final int _cursorIndexOfPhoneExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleAdvDetailsphoneExtension");
        final ArrayMap<String, RepWithChannelAndCommonHcps> _collectionRep = new ArrayMap<String, RepWithChannelAndCommonHcps>();
        final ArrayMap<String, HcpWithCommon> _collectionHcp = new ArrayMap<String, HcpWithCommon>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfRepId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfRepId);
          }
          if (_tmpKey != null) {
            _collectionRep.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfHcpId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfHcpId);
          }
          if (_tmpKey_1 != null) {
            _collectionHcp.put(_tmpKey_1, null);
          }
        }
        // Same two-pass relation loading as getAllNotifications. The relation maps must be filled
        // before the rows are read back.
        _cursor.moveToPosition(-1);
        __loadAppDaoReps(_collectionRep);
        __loadAppDaoHcps(_collectionHcp);
        // Presized to the matching row count, which can be smaller than notificationIds.size()
        // when ids are unknown or repeated.
        final List<NotificationWithDetails> _result = new ArrayList<NotificationWithDetails>(_cursor.getCount());
        // Rows come in cursor order. The query has no ORDER BY, so the result does not follow the
        // order of notificationIds.
        while (_cursor.moveToNext()) {
          final NotificationWithDetails _item_1;
          final NotificationEntity _tmpNotification;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final Notification.NotificationType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          _tmpType = __notificationTypeFromString(_tmp);
          final String _tmpHcpId;
          if (_cursor.isNull(_cursorIndexOfHcpId)) {
            _tmpHcpId = null;
          } else {
            _tmpHcpId = _cursor.getString(_cursorIndexOfHcpId);
          }
          final String _tmpRepId;
          if (_cursor.isNull(_cursorIndexOfRepId)) {
            _tmpRepId = null;
          } else {
            _tmpRepId = _cursor.getString(_cursorIndexOfRepId);
          }
          final String _tmpInviteMessage;
          if (_cursor.isNull(_cursorIndexOfInviteMessage)) {
            _tmpInviteMessage = null;
          } else {
            _tmpInviteMessage = _cursor.getString(_cursorIndexOfInviteMessage);
          }
          final boolean _tmpIsNew;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
          _tmpIsNew = _tmp_1 != 0;
          final Boolean _tmpUnreadMessages;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUnreadMessages)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfUnreadMessages);
          }
          if (_tmp_2 == null) {
            _tmpUnreadMessages = null;
          } else {
            _tmpUnreadMessages = _tmp_2 != 0;
          }
          final ZonedDateTimeEntity _tmpTimestamp;
          final long _tmpEpochSecond;
          _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
          final int _tmpNanosecondOfSecond;
          _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
          final String _tmpTimeZone;
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          _tmpTimestamp = new ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone);
          final ScheduleDetailsEntity _tmpScheduleDetails;
          if (_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTimeslot)) {
            _tmpScheduleDetails = null;
          } else {
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final ScheduleDetails.Timeslot _tmpTimeslot;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTimeslot);
            _tmpTimeslot = __scheduleTypeFromString(_tmp_3);
            _tmpScheduleDetails = new ScheduleDetailsEntity(_tmpDate,_tmpTimeslot);
          }
          final ScheduleAdvDetailsEntity _tmpScheduleAdvDetails;
          if (_cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfMeetingType) && _cursor.isNull(_cursorIndexOfOfficeName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfPhoneExtension)) {
            _tmpScheduleAdvDetails = null;
          } else {
            final String _tmpDateTime;
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            final ScheduleAdvDetails.MeetingType _tmpMeetingType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfMeetingType);
            _tmpMeetingType = __advDetailsTypeFromString(_tmp_4);
            final String _tmpOfficeName;
            if (_cursor.isNull(_cursorIndexOfOfficeName)) {
              _tmpOfficeName = null;
            } else {
              _tmpOfficeName = _cursor.getString(_cursorIndexOfOfficeName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpPhoneExtension;
            if (_cursor.isNull(_cursorIndexOfPhoneExtension)) {
              _tmpPhoneExtension = null;
            } else {
              _tmpPhoneExtension = _cursor.getString(_cursorIndexOfPhoneExtension);
            }
            _tmpScheduleAdvDetails = new ScheduleAdvDetailsEntity(_tmpDateTime,_tmpMeetingType,_tmpOfficeName,_tmpPhoneNumber,_tmpPhoneExtension);
          }
          _tmpNotification = new NotificationEntity(_tmpId,_tmpType,_tmpHcpId,_tmpRepId,_tmpInviteMessage,_tmpTimestamp,_tmpIsNew,_tmpUnreadMessages,_tmpScheduleDetails,_tmpScheduleAdvDetails);
          final RepWithChannelAndCommonHcps _tmpRepWithChannelAndCommonHcpsRelation;
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfRepId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfRepId);
          }
          if (_tmpKey_2 != null) {
            _tmpRepWithChannelAndCommonHcpsRelation = _collectionRep.get(_tmpKey_2);
          } else {
            _tmpRepWithChannelAndCommonHcpsRelation = null;
          }
          final HcpWithCommon _tmpHcpWithCommonRelation;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfHcpId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfHcpId);
          }
          if (_tmpKey_3 != null) {
            _tmpHcpWithCommonRelation = _collectionHcp.get(_tmpKey_3);
          } else {
            _tmpHcpWithCommonRelation = null;
          }
          _item_1 = new NotificationWithDetails(_tmpNotification,_tmpRepWithChannelAndCommonHcpsRelation,_tmpHcpWithCommonRelation);
          _result.add(_item_1);
        }
        // Reached only after every row is mapped, so a conversion failure on any row rolls back
        // and returns nothing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Example: the ids ["a","b"] build `NOT IN (?,?)`, which deletes every row except "a" and "b".
   * Listed ids that have no row change nothing.
   */
  @Override
  public void deleteNotificationsNotIn(final List<String> notificationIds) {
    __db.assertNotSuspendingTransaction();
    // The statement is compiled fresh on each call, because the number of placeholders depends on
    // the list size. With an empty list, `NOT IN ()` is true for every row, so the whole table is
    // cleared.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM notifications WHERE id NOT IN (");
    final int _inputSize = notificationIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Unlike the shared delete statements, this compiled statement is not released back to a pool
    // after use.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are bound from index 1 in list order. Each id fills exactly one slot, so the
    // count matches the placeholders added above.
    for (String _item : notificationIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Runs inside the transaction, so the rows are either all deleted or, if the statement
      // throws, all kept.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction. If any insert throws, rows added earlier in the
   * same call are rolled back too.
   */
  @Override
  public List<Long> insertNotifications(final List<NotificationEntity> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert uses INSERT OR IGNORE, so an id that already exists is skipped rather than
      // replaced. In Room, a skipped row comes back as -1 in the returned list, at the same
      // position as its input entity.
      final List<Long> _result = __insertionAdapterOfNotificationEntity.insertAndReturnIdsList(notifications);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each entity is matched by its id. handleMultiple runs the same compiled statement once per
   * list element, all inside this transaction.
   */
  @Override
  public void updateNotifications(final List<NotificationEntity> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT matches rows by the old id. Entities with no matching row change nothing,
      // and a constraint violation aborts the whole batch through the transaction.
      __updateAdapterOfNotificationEntity.handleMultiple(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stored channel types must be exactly OFF, CHAT or PING. Any other value throws.
   */
  public final Channel.NotifyMode __channelTypeFromString(@NonNull final String _value) {
    // Applied to the reps' channelType column in __loadAppDaoReps. A failure there aborts the
    // whole batch of reps and, with it, the notification read.
    switch (_value) {
      case "OFF": return Channel.NotifyMode.OFF;
      case "CHAT": return Channel.NotifyMode.CHAT;
      case "PING": return Channel.NotifyMode.PING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Writes the enum constant's name. The matching read in __advDetailsTypeFromString expects these
   * exact strings.
   */
  public final String __advDetailsTypeToString(
      @NonNull final ScheduleAdvDetails.MeetingType _value) {
    // Used when writing meetingType in both adapters. A MeetingType constant without a case throws
    // and fails that write.
    switch (_value) {
      case VIRTUAL: return "VIRTUAL";
      case PHONE: return "PHONE";
      case IN_PERSON: return "IN_PERSON";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of __advDetailsTypeToString for the scheduleAdvDetailsmeetingType column; for example,
   * "IN_PERSON" yields MeetingType.IN_PERSON. It runs whenever any of the five advanced columns is
   * non-null, so a NULL meetingType next to a non-null officeName reaches this switch as null.
   */
  public final ScheduleAdvDetails.MeetingType __advDetailsTypeFromString(
      @NonNull final String _value) {
    switch (_value) {
      case "VIRTUAL": return ScheduleAdvDetails.MeetingType.VIRTUAL;
      case "PHONE": return ScheduleAdvDetails.MeetingType.PHONE;
      case "IN_PERSON": return ScheduleAdvDetails.MeetingType.IN_PERSON;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Only read here, never written by this DAO. The stored strings must match the JobFunction
   * constant names exactly.
   */
  public final JobFunction __repCategoryFromString(@NonNull final String _value) {
    // Example: "KEY_ACCOUNT_MANAGER" yields JobFunction.KEY_ACCOUNT_MANAGER. Lowercase or unlisted
    // text throws, and the whole rep batch fails.
    switch (_value) {
      case "EDUCATORS": return JobFunction.EDUCATORS;
      case "SERVICE": return JobFunction.SERVICE;
      case "REIMBURSEMENT": return JobFunction.REIMBURSEMENT;
      case "OPS_ADMIN": return JobFunction.OPS_ADMIN;
      case "OTHER": return JobFunction.OTHER;
      case "SALES": return JobFunction.SALES;
      case "KEY_ACCOUNT_MANAGER": return JobFunction.KEY_ACCOUNT_MANAGER;
      case "MEDICAL": return JobFunction.MEDICAL;
      case "MARKETING": return JobFunction.MARKETING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Writes the constant's name. __scheduleTypeFromString must stay in step with these strings.
   */
  public final String __scheduleTypeToString(@NonNull final ScheduleDetails.Timeslot _value) {
    // Used for the scheduleDetailstimeslot column in both adapters. For example, Timeslot.ANY is
    // written as "ANY".
    switch (_value) {
      case MORNING: return "MORNING";
      case MIDDAY: return "MIDDAY";
      case AFTERNOON: return "AFTERNOON";
      case EVENING: return "EVENING";
      case ANY: return "ANY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
