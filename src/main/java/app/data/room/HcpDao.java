/*
 * Reads and writes rows of the hcps SQLite table through Room and joins each row with its related
 * channel and with its list of common hcps. Each read runs one main query and first walks its
 * cursor to collect every row id as a key in an ArrayMap. It fills that map with one query over a
 * junction table, rewinds the cursor, and builds result objects by looking up each row id in the
 * filled map. Writes go through an insert-or-ignore adapter and an update-by-id adapter, both
 * built in the constructor. Each of the eight overriding methods runs in a transaction that
 * commits only when no exception escapes; the two relation loaders open none and rely on their
 * caller's.
 */
package app.data.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.ChannelEntity;
import app.db.entity.Hcp;
import app.db.entity.HcpWithChannel;
import app.db.entity.HcpWithCommon;
import app.db.entity.ZonedDateTimeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Concrete DAO for HcpDao2; all state is the database handle and two statement adapters, all fixed
 * at construction.
 */
public final class HcpDao extends HcpDao2 {
  /**
   * Database handle shared by every method here, both for queries and for the
   * begin/setSuccessful/end transaction calls.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT OR IGNORE statement and the binding of an Hcp's 17 fields to its
   * placeholders; used by insertHcp and insertHcps.
   */
  public final EntityInsertionAdapter<Hcp> __insertionAdapterOfHcp;

  /**
   * Holds the UPDATE OR ABORT statement keyed on id; used by updateHcp and updateHcps.
   */
  public final EntityDeletionOrUpdateAdapter<Hcp> __updateAdapterOfHcp;

  /**
   * Both adapters are tied to the same database, so their statements run inside the transactions
   * that the methods below open on __db.
   */
  public HcpDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose SQL and bind order must match: placeholder n in createQuery receives
    // the value bound at index n in bind.
    this.__insertionAdapterOfHcp = new EntityInsertionAdapter<Hcp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE means a row whose key or a unique constraint already exists is skipped without
        // an exception, so an existing hcp is never overwritten by an insert; callers that need to
        // change a row use updateHcp instead.
        return "INSERT OR IGNORE INTO `hcps` (`id`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`countryCode`,`isPrescriber`,`velmeriaId`,`degree`,`specialty`,`title`,`isContact`,`invitePending`,`photoUrl`,`invitedNotificationId`,`deleted`,`crmAccountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds in the column order of the INSERT, 1 to 17. id, firstName, lastName, displayName and
      // countryCode are bound with no null check, so they must be non-null on the entity; every
      // other string field gets bindNull when null.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Hcp entity) {
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.firstName);
        statement.bindString(3, entity.lastName);
        statement.bindString(4, entity.displayName);
        // Nullable text column: a null field is written as SQL NULL, not as an empty string, and
        // the readers below map NULL back to null.
        if (entity.rawDisplayName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.rawDisplayName);
        }
        statement.bindString(6, entity.countryCode);
        // Booleans are stored as integers: true becomes 1 and false 0. The readers turn any
        // nonzero integer back into true.
        final int _tmp = entity.isPrescriber ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.velmeriaId == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.velmeriaId);
        }
        if (entity.degree == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.degree);
        }
        if (entity.specialty == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.specialty);
        }
        if (entity.title == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.title);
        }
        final int _tmp_1 = entity.isContact ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2 = entity.invitePending ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        if (entity.photoUrl == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.photoUrl);
        }
        if (entity.invitedNotificationId == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.invitedNotificationId);
        }
        final int _tmp_3 = entity.deleted ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        if (entity.crmAccountId == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.crmAccountId);
        }
      }
    };
    // Same field binding as the insert adapter plus one extra argument, the id for the WHERE
    // clause.
    this.__updateAdapterOfHcp = new EntityDeletionOrUpdateAdapter<Hcp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, undoing that statement; since every caller
        // runs it inside a transaction, the exception also prevents setTransactionSuccessful, so
        // the whole transaction rolls back. A row whose id is not present matches nothing and
        // changes nothing.
        return "UPDATE OR ABORT `hcps` SET `id` = ?,`firstName` = ?,`lastName` = ?,`displayName` = ?,`rawDisplayName` = ?,`countryCode` = ?,`isPrescriber` = ?,`velmeriaId` = ?,`degree` = ?,`specialty` = ?,`title` = ?,`isContact` = ?,`invitePending` = ?,`photoUrl` = ?,`invitedNotificationId` = ?,`deleted` = ?,`crmAccountId` = ? WHERE `id` = ?";
      }

      // Index 1 sets the id column to entity.id and index 18 selects the row with that same id, so
      // the id itself never changes through this update.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Hcp entity) {
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.firstName);
        statement.bindString(3, entity.lastName);
        statement.bindString(4, entity.displayName);
        if (entity.rawDisplayName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.rawDisplayName);
        }
        statement.bindString(6, entity.countryCode);
        final int _tmp = entity.isPrescriber ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.velmeriaId == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.velmeriaId);
        }
        if (entity.degree == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.degree);
        }
        if (entity.specialty == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.specialty);
        }
        if (entity.title == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.title);
        }
        final int _tmp_1 = entity.isContact ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2 = entity.invitePending ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        if (entity.photoUrl == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.photoUrl);
        }
        if (entity.invitedNotificationId == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.invitedNotificationId);
        }
        final int _tmp_3 = entity.deleted ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        if (entity.crmAccountId == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.crmAccountId);
        }
        // The 18th placeholder is the WHERE id = ? argument; leaving it unbound would compare id
        // against NULL and update no row.
        statement.bindString(18, entity.id);
      }
    };
  }

  /**
   * Every column handled here is text or an integer read as a boolean, so no type converter
   * classes are needed and the list is empty.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads one hcp by id together with its channel, or returns null when no row has that id. The
   * main query and the channel query run inside one transaction, so both read the same state of
   * the database.
   */
  @Override
  public HcpWithChannel getHcp(final String id) {
    // id is the table key in the update adapter's WHERE clause, so this query yields at most one
    // row when id is unique.
    final String _sql = "SELECT * FROM hcps WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Checks through Room that this blocking call is not made where a suspending transaction
    // forbids it, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor stays open while __fetchRelationshipchannels runs its own query, which is why
      // the main query and the relation query share the surrounding transaction.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
        final int _cursorIndexOfRawDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "rawDisplayName");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
        final int _cursorIndexOfIsPrescriber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrescriber");
        final int _cursorIndexOfVelmeriaId = CursorUtil.getColumnIndexOrThrow(_cursor, "velmeriaId");
        final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
        final int _cursorIndexOfSpecialty = CursorUtil.getColumnIndexOrThrow(_cursor, "specialty");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
        final int _cursorIndexOfInvitePending = CursorUtil.getColumnIndexOrThrow(_cursor, "invitePending");
        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
        final int _cursorIndexOfInvitedNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedNotificationId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfCrmAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "crmAccountId");
        // Maps each hcp id to its channel; keys start with null values and are filled in by
        // __fetchRelationshipchannels.
        final ArrayMap<String, ChannelEntity> _collectionChannel = new ArrayMap<String, ChannelEntity>();
        // First pass only gathers keys; the row values are decoded in a second pass after the
        // relation query has run.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          _collectionChannel.put(_tmpKey, null);
        }
        // Rewinds to before the first row so later cursor moves start from the beginning; without
        // this the first pass would have left the cursor past the last row.
        _cursor.moveToPosition(-1);
        // Replaces null values with ChannelEntity objects for the ids that have a channel_hcps
        // junction row; ids without one keep null.
        __fetchRelationshipchannels(_collectionChannel);
        final HcpWithChannel _result;
        // moveToFirst fails on an empty cursor, which is the no-match case and yields null.
        if (_cursor.moveToFirst()) {
          final Hcp _tmpHcp;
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
          // Reads the 0/1 integer written by the adapters; any nonzero value counts as true.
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
          _tmpHcp = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
          final ChannelEntity _tmpChannelEntity;
          final String _tmpKey_1;
          // Looks up the channel by this row's id. If the id had no junction row, the stored value
          // is still null and HcpWithChannel gets a null channel.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpChannelEntity = _collectionChannel.get(_tmpKey_1);
          _result = new HcpWithChannel(_tmpHcp,_tmpChannelEntity);
        } else {
          _result = null;
        }
        // Marks the transaction for commit; endTransaction in the outer finally commits only when
        // this ran, so an exception while reading rolls back instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the cursor is closed and the query released by the inner finally, whether the
      // read succeeded or threw.
      __db.endTransaction();
    }
  }

  /**
   * Returns every hcp whose isContact flag is set, each paired with its channel, or an empty list
   * when none match.
   */
  @Override
  public List<HcpWithChannel> getContactHcps() {
    // WHERE isContact uses the stored integer as the condition, so rows with 1 match and rows with
    // 0 or NULL do not.
    final String _sql = "SELECT * FROM hcps WHERE isContact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
        final int _cursorIndexOfRawDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "rawDisplayName");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
        final int _cursorIndexOfIsPrescriber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrescriber");
        final int _cursorIndexOfVelmeriaId = CursorUtil.getColumnIndexOrThrow(_cursor, "velmeriaId");
        final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
        final int _cursorIndexOfSpecialty = CursorUtil.getColumnIndexOrThrow(_cursor, "specialty");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
        final int _cursorIndexOfInvitePending = CursorUtil.getColumnIndexOrThrow(_cursor, "invitePending");
        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
        final int _cursorIndexOfInvitedNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedNotificationId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfCrmAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "crmAccountId");
        final ArrayMap<String, ChannelEntity> _collectionChannel = new ArrayMap<String, ChannelEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          _collectionChannel.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipchannels(_collectionChannel);
        // Sized to the row count so the list does not grow while filling; its order is the
        // cursor's order, which the query does not fix with ORDER BY.
        final List<HcpWithChannel> _result = new ArrayList<HcpWithChannel>(_cursor.getCount());
        // Second pass after the rewind: one HcpWithChannel per row, with the channel taken from
        // the map filled by the relation query.
        while (_cursor.moveToNext()) {
          final HcpWithChannel _item;
          final Hcp _tmpHcp;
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
          _tmpHcp = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
          final ChannelEntity _tmpChannelEntity;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          // A null result here means this hcp has no channel row in channel_hcps.
          _tmpChannelEntity = _collectionChannel.get(_tmpKey_1);
          _item = new HcpWithChannel(_tmpHcp,_tmpChannelEntity);
          _result.add(_item);
        }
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
   * Returns the hcps that are not contacts and have at least one hcp_common_hcps row, each with
   * its channel and the list of its common hcps, each of which also carries its own channel.
   */
  @Override
  public List<HcpWithCommon> getNonContactHcps() {
    // The inner JOIN drops non-contacts with no common hcp, and DISTINCT collapses the duplicate
    // rows the join gives an hcp with several common hcps. Example: hcp A with common hcps B and C
    // joins into two identical A rows and DISTINCT keeps one.
    final String _sql = "SELECT DISTINCT hcp.* FROM hcps hcp JOIN hcp_common_hcps hch ON hcp.id == hch.hcpId WHERE NOT hcp.isContact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
        final int _cursorIndexOfRawDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "rawDisplayName");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
        final int _cursorIndexOfIsPrescriber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrescriber");
        final int _cursorIndexOfVelmeriaId = CursorUtil.getColumnIndexOrThrow(_cursor, "velmeriaId");
        final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
        final int _cursorIndexOfSpecialty = CursorUtil.getColumnIndexOrThrow(_cursor, "specialty");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
        final int _cursorIndexOfInvitePending = CursorUtil.getColumnIndexOrThrow(_cursor, "invitePending");
        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
        final int _cursorIndexOfInvitedNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedNotificationId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfCrmAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "crmAccountId");
        // Maps each main hcp id to a list that the common-hcps relation query appends to.
        final ArrayMap<String, ArrayList<HcpWithChannel>> _collectionCommonHcps = new ArrayMap<String, ArrayList<HcpWithChannel>>();
        final ArrayMap<String, ChannelEntity> _collectionChannel = new ArrayMap<String, ChannelEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          // The containsKey check keeps an existing list rather than replacing it, so if an id
          // came up twice, any collected entries would not be discarded.
          if (!_collectionCommonHcps.containsKey(_tmpKey)) {
            _collectionCommonHcps.put(_tmpKey, new ArrayList<HcpWithChannel>());
          }
          // Same id read again, this time as a key for the channel map; a repeated put of null for
          // an id is harmless.
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _collectionChannel.put(_tmpKey_1, null);
        }
        // Rewind needed because both relation loaders run before the second pass reads rows again
        // from the start.
        _cursor.moveToPosition(-1);
        // Fills the common-hcps lists first; this loader also loads the channels of the common
        // hcps itself, separate from the main rows' channel map.
        __fetchRelationshipHcpWithChannelAscomAppHcpHcpHcpchcph(_collectionCommonHcps);
        // Loads channels for the main rows; the two loaders use separate maps, so their order does
        // not affect the result.
        __fetchRelationshipchannels(_collectionChannel);
        final List<HcpWithCommon> _result = new ArrayList<HcpWithCommon>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final HcpWithCommon _item;
          final HcpWithChannel _tmpItem;
          final Hcp _tmpHcp;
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
          _tmpHcp = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
          final ChannelEntity _tmpChannelEntity;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          _tmpChannelEntity = _collectionChannel.get(_tmpKey_2);
          _tmpItem = new HcpWithChannel(_tmpHcp,_tmpChannelEntity);
          final ArrayList<HcpWithChannel> _tmpCommonHcpsCollection;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          // Every id was given a list in the first pass, so this lookup returns a list, empty if
          // no common hcp row joined for that id.
          _tmpCommonHcpsCollection = _collectionCommonHcps.get(_tmpKey_3);
          _item = new HcpWithCommon(_tmpItem,_tmpCommonHcpsCollection);
          _result.add(_item);
        }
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
   * Inserts one hcp and returns its SQLite row id; since the statement uses OR IGNORE, a row that
   * was skipped because it already exists gives -1 instead.
   */
  @Override
  public long insertHcp(final Hcp hcp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs in its own transaction, so an exception from the statement leaves nothing
      // committed.
      final long _result = __insertionAdapterOfHcp.insertAndReturnId(hcp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the hcps in list order, returning one row id per input in the same order, with -1 for
   * each one skipped by OR IGNORE. Example: three hcps where the second already exists give [r1,
   * -1, r3].
   */
  @Override
  public List<Long> insertHcps(final List<Hcp> hcps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All inserts share one transaction, so an exception partway through rolls back those
      // already inserted in this call.
      final List<Long> _result = __insertionAdapterOfHcp.insertAndReturnIdsList(hcps);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears isContact on every hcp whose id is absent from hcpIds, leaving the flags of listed ids
   * as they are; it never sets a flag to 1. Example: rows A, B, C with list [B] leaves B's flag
   * untouched and sets A and C to 0.
   */
  @Override
  public void clearHcpContactFlags(final List<String> hcpIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // NOT IN inverts the usual filter: the list names the hcps that keep their flag, not the ones
    // that lose it.
    _stringBuilder.append("UPDATE hcps SET isContact = 0 WHERE id NOT IN (");
    final int _inputSize = hcpIds.size();
    // Writes one ? per id, comma-separated, so the placeholder count equals the list size. SQLite
    // accepts an empty list, and NOT IN () is true for every row, so an empty hcpIds clears the
    // flag on all rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound outside the transaction; only its execution happens
    // inside.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows list iteration order starting at index 1, matching the placeholders written
    // just above.
    for (String _item : hcpIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The update runs in its own transaction so the change commits as a whole or, on an exception,
    // not at all.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose id equals hcp.id with all of hcp's other fields; nothing changes if no
   * such row exists.
   */
  @Override
  public void updateHcp(final Hcp hcp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint violation throws from OR ABORT, skipping setTransactionSuccessful, so the
      // transaction rolls back.
      __updateAdapterOfHcp.handle(hcp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each hcp by id in list order inside one transaction, so one failing update rolls back
   * all earlier updates in the same call.
   */
  @Override
  public void updateHcps(final List<Hcp> hcps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity gets its own execution of the UPDATE statement; ids with no matching row are
      // passed over without error.
      __updateAdapterOfHcp.handleMultiple(hcps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills a map from hcp id to ChannelEntity using the channel_hcps junction table; keys with no
   * junction row keep their existing value, which callers set to null. It opens no transaction, so
   * it relies on the caller's.
   */
  public final void __fetchRelationshipchannels(
      @NonNull final ArrayMap<String, ChannelEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would produce an IN () query with nothing to fill, so it returns before
    // building SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into batches of at most MAX_BIND_PARAMETER_CNT, runs this method on each
      // batch, and copies the filled values back into _map. Example: with a limit of 999, 2500
      // keys run as batches of 999, 999 and 502.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipchannels(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds the IN (...) query; the result is the number of bind arguments
    final int _argCount = InClauseHelper.appendInClause(_stringBuilder, "SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`hcpId` FROM `channel_hcps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`hcpId` IN (",
        __mapKeySet, _stringBuilder, ")");
    // Query text is the column list, IN, and the placeholders built by appendInClause; _argCount
    // sizes the RoomSQLiteQuery below.
    final String _sql = _stringBuilder.toString();
    // The bind loop below puts one key at each index from 1 upward, in key-set iteration order.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // No cancellation signal is passed, and the cursor is closed in the finally below whether
    // reading succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Fixed positions follow the explicit SELECT list: channel columns at 0 to 9 and the
      // junction hcpId at 10, which is the map key.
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
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Skips rows whose hcpId is not a key of this map. When an hcp has more than one channel,
        // each later row overwrites the earlier one, so the map keeps only the last channel the
        // cursor returns.
        if (_map.containsKey(_tmpKey)) {
          final ChannelEntity _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final Integer _tmpUnreadCount;
          // unreadCount is nullable and stays null rather than 0 when the column is NULL.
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
          // The last-message time is rebuilt from three columns: seconds since the epoch, the
          // nanoseconds within that second, and a time zone string, all read without null checks.
          final ZonedDateTimeEntity _tmpLastMessageSentTime;
          final long _tmpEpochSecond;
          _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
          final int _tmpNanosecondOfSecond;
          _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
          final String _tmpTimeZone;
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          _tmpLastMessageSentTime = new ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone);
          _item_1 = new ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpLastMessageSentTime,_tmpIsTestChannel);
          // Replaces the null placeholder for this hcp id; _map is owned by the caller, who reads
          // the result from it after this returns.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map from hcp id to the list of its common hcps, using hcp_common_hcps, where hcpId is
   * the owner and commonHcpId is the related hcp. Each common hcp also gets its channel through a
   * nested __fetchRelationshipchannels call.
   */
  public final void __fetchRelationshipHcpWithChannelAscomAppHcpHcpHcpchcph(
      @NonNull final ArrayMap<String, ArrayList<HcpWithChannel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Passes true because the values are lists that each batch appends to in place; the same
      // 999-key batching applies as in the channel loader.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipHcpWithChannelAscomAppHcpHcpHcpchcph(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds the IN (...) query; the result is the number of bind arguments
    final int _argCount = InClauseHelper.appendInClause(_stringBuilder, "SELECT `hcps`.`id` AS `id`,`hcps`.`firstName` AS `firstName`,`hcps`.`lastName` AS `lastName`,`hcps`.`displayName` AS `displayName`,`hcps`.`rawDisplayName` AS `rawDisplayName`,`hcps`.`countryCode` AS `countryCode`,`hcps`.`isPrescriber` AS `isPrescriber`,`hcps`.`velmeriaId` AS `velmeriaId`,`hcps`.`degree` AS `degree`,`hcps`.`specialty` AS `specialty`,`hcps`.`title` AS `title`,`hcps`.`isContact` AS `isContact`,`hcps`.`invitePending` AS `invitePending`,`hcps`.`photoUrl` AS `photoUrl`,`hcps`.`invitedNotificationId` AS `invitedNotificationId`,`hcps`.`deleted` AS `deleted`,`hcps`.`crmAccountId` AS `crmAccountId`,_junction.`hcpId` FROM `hcp_common_hcps` AS _junction INNER JOIN `hcps` ON (_junction.`commonHcpId` = `hcps`.`id`) WHERE _junction.`hcpId` IN (",
        __mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the owner ids, which the WHERE clause matches against _junction.hcpId.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is read twice, once to collect channel keys and once to build items, so it must
    // support the rewind below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Columns 0 to 16 are the common hcp's own fields; column 17 is the owning hcpId, which
      // picks the list to append to.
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
      // Keyed by the common hcp's id from column 0, not by the owner id. Example: junction rows
      // (A,B) and (A,C) produce channel keys B and C while both items go to A's list.
      final ArrayMap<String, ChannelEntity> _collectionChannel = new ArrayMap<String, ChannelEntity>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        _collectionChannel.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      // Nested relation query that runs while this cursor is still open, after which the cursor is
      // rewound above so the second loop starts at the first row.
      __fetchRelationshipchannels(_collectionChannel);
      while (_cursor.moveToNext()) {
        // The owner id from column 17 selects the list; a common hcp shared by two owners appears
        // once in each owner's list.
        final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        final ArrayList<HcpWithChannel> _tmpRelation = _map.get(_tmpKey_2);
        // Rows for an owner id absent from the map are skipped; the keys bound above are the map's
        // own, so this guards only against mismatch.
        if (_tmpRelation != null) {
          final HcpWithChannel _item_1;
          final Hcp _tmpHcp;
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
          _tmpHcp = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
          final ChannelEntity _tmpChannelEntity;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          // Channel found by the common hcp's own id, or null if that hcp has no channel_hcps row.
          _tmpChannelEntity = _collectionChannel.get(_tmpKey_3);
          _item_1 = new HcpWithChannel(_tmpHcp,_tmpChannelEntity);
          // Appends in cursor order; since the query has no ORDER BY, the order of common hcps
          // within a list is not fixed.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
