/*
 * Keeps two link tables, one tying an HCP to its common HCPs and one tying a rep to its common
 * HCPs, and reads those links back as HCP rows paired with a channel. Each insert or delete runs
 * one statement inside its own transaction. Each read method joins hcps to a link table and
 * collects the returned HCP ids as keys of a map. It passes that map to fetchChannelsForHcps,
 * which fills in one channel per id from channel_hcps and channels. It then builds the result from
 * a second pass over the same cursor.
 */
package app.data.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.ChannelEntity;
import app.db.entity.HcpCommonHcp;
import app.db.entity.HcpWithChannel;
import app.db.entity.Hcp;
import app.db.entity.RepCommonHcp;
import app.db.entity.ZonedDateTimeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class CommonHcpDaoImpl extends HcpCommonHcpDao {
  /**
   * Database used by every adapter and shared statement below, and by the transactions that each
   * method opens.
   */
  public final RoomDatabase __db;

  /**
   * Writes rows to hcp_common_hcps with INSERT OR REPLACE, so a row that conflicts with a stored
   * row on a unique key replaces it instead of failing.
   */
  public final EntityInsertionAdapter<HcpCommonHcp> __insertionAdapterOfHcpCommonHcp;

  public final EntityInsertionAdapter<RepCommonHcp> __insertionAdapterOfRepCommonHcp;

  public final SharedSQLiteStatement __preparedStmtOfDeleteRepCommonHcps;

  public final SharedSQLiteStatement __preparedStmtOfDeleteHcpCommonHcps;

  public final SharedSQLiteStatement __preparedStmtOfDeleteHcpCommonHcpsOfHcp;

  public final SharedSQLiteStatement __preparedStmtOfDeleteRepCommonHcpsOfRep;

  public CommonHcpDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // One adapter serves every entity in a list: createQuery supplies the SQL, and bind fills its
    // two placeholders for each row.
    this.__insertionAdapterOfHcpCommonHcp = new EntityInsertionAdapter<HcpCommonHcp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `hcp_common_hcps` (`hcpId`,`commonHcpId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HcpCommonHcp entity) {
        // Both ids go through bindString with no null check, so each HcpCommonHcp must carry a
        // non-null hcpId and commonHcpId.
        statement.bindString(1, entity.hcpId);
        statement.bindString(2, entity.commonHcpId);
      }
    };
    // Same replace-on-conflict insert as above, but for rep_common_hcps keyed by repId.
    this.__insertionAdapterOfRepCommonHcp = new EntityInsertionAdapter<RepCommonHcp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `rep_common_hcps` (`repId`,`commonHcpId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RepCommonHcp entity) {
        // repId and commonHcpId are bound without a null check and must be non-null.
        statement.bindString(1, entity.repId);
        statement.bindString(2, entity.commonHcpId);
      }
    };
    // Statements kept for reuse: each delete method acquires one, runs it and releases it back.
    this.__preparedStmtOfDeleteRepCommonHcps = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM rep_common_hcps";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHcpCommonHcps = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM hcp_common_hcps";
        return _query;
      }
    };
    // The hcpId bound at position 1 selects which links are removed.
    this.__preparedStmtOfDeleteHcpCommonHcpsOfHcp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM hcp_common_hcps WHERE hcpId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRepCommonHcpsOfRep = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM rep_common_hcps WHERE repId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertHcpCommonHcps(final List<HcpCommonHcp> hcpCommonHCPs) {
    // Rejects a call made from within a coroutine-based Room transaction, since this method blocks
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row fails, endTransaction runs without
    // setTransactionSuccessful and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHcpCommonHcp.insert(hcpCommonHCPs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRepCommonHcps(final List<RepCommonHcp> repCommonHCPs) {
    __db.assertNotSuspendingTransaction();
    // Same all-or-nothing transaction as insertHcpCommonHcps, applied to rep links.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRepCommonHcp.insert(repCommonHCPs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRepCommonHcps() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepCommonHcps.acquire();
    try {
      __db.beginTransaction();
      try {
        // No WHERE clause: every rep link is removed, and an empty table is left unchanged.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRepCommonHcps.release(_stmt);
    }
  }

  @Override
  public void deleteAllHcpCommonHcps() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as deleteAllRepCommonHcps, emptying
    // hcp_common_hcps instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHcpCommonHcps.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteHcpCommonHcps.release(_stmt);
    }
  }

  @Override
  public void deleteHcpCommonHcps(final String hcpId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHcpCommonHcpsOfHcp.acquire();
    // Every link whose hcpId equals this value is removed; an id with no links deletes zero rows
    // and still commits.
    _stmt.bindString(1, hcpId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteHcpCommonHcpsOfHcp.release(_stmt);
    }
  }

  @Override
  public void deleteRepCommonHcps(final String repId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepCommonHcpsOfRep.acquire();
    // Removes all links of this rep; a repId with no rows changes nothing.
    _stmt.bindString(1, repId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRepCommonHcpsOfRep.release(_stmt);
    }
  }

  @Override
  public List<HcpWithChannel> getCommonHcpsForRep(final String repId) {
    // The repId filter sits in the ON clause, and for an inner join that keeps only HCPs linked to
    // this rep. There is no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT h.* FROM hcps h JOIN rep_common_hcps c ON c.commonHcpId=h.id AND c.repId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, repId);
    __db.assertNotSuspendingTransaction();
    // One transaction spans the HCP query and the channel lookup, so both read the same database
    // state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are resolved by name once per query, and a missing column throws before
        // any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
        final int _cursorIndexOfRawDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "rawDisplayName");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
        final int _cursorIndexOfIsPrescriber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrescriber");
        // This column's value becomes the external-id argument of Hcp.
        final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "velmeriaId");
        final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
        final int _cursorIndexOfSpecialty = CursorUtil.getColumnIndexOrThrow(_cursor, "specialty");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
        final int _cursorIndexOfInvitePending = CursorUtil.getColumnIndexOrThrow(_cursor, "invitePending");
        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
        final int _cursorIndexOfInvitedNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedNotificationId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfCrmAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "crmAccountId");
        // First pass: each HCP id becomes a key with a null channel. Duplicate ids collapse to one
        // key, so each id is looked up only once.
        final ArrayMap<String, ChannelEntity> _collectionChannel = new ArrayMap<String, ChannelEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          _collectionChannel.put(_tmpKey, null);
        }
        // Rewinds to before the first row so the second loop starts again at row 0; without it the
        // second pass would find no rows.
        _cursor.moveToPosition(-1);
        // Replaces the null values with matching channels; an id with no channel keeps null.
        fetchChannelsForHcps(_collectionChannel);
        // Capacity comes from the row count, and a query with no matches returns an empty list.
        final List<HcpWithChannel> _result = new ArrayList<HcpWithChannel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Hcp _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final String _tmpRawDisplayName;
          // Columns allowed to be NULL are checked with isNull and become Java null. The others
          // are read directly.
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
          // Booleans are stored as integers: 0 gives false and any other value, such as 1 or 2,
          // gives true.
          _tmpIsPrescriber = _tmp != 0;
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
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
          // The argument order must match the Hcp constructor, and it is repeated in
          // getCommonHcpsForHcp.
          _item_1 = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpExternalId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
          final ChannelEntity _tmpChannel_1;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          // Looked up by the same id column used as the key in the first pass, so an HCP without a
          // channel is paired with null.
          _tmpChannel_1 = _collectionChannel.get(_tmpKey_1);
          final HcpWithChannel _item = new HcpWithChannel(_item_1,_tmpChannel_1);
          _result.add(_item);
        }
        // Reached only after every row is mapped. An exception above ends the transaction without
        // marking it successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released even on failure, before the outer
        // finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HcpWithChannel> getCommonHcpsForHcp(final String hcpId) {
    // Same steps as getCommonHcpsForRep, but the join goes through hcp_common_hcps and filters on
    // the given HCP id.
    final String _sql = "SELECT h.* FROM hcps h JOIN hcp_common_hcps c ON c.commonHcpId=h.id AND c.hcpId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, hcpId);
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
        final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "velmeriaId");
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
        // Collect the distinct ids first, so the channel lookup below runs once per id rather than
        // once per row.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          _collectionChannel.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        // Must run after the rewind above and before the second loop reads values out of the map.
        fetchChannelsForHcps(_collectionChannel);
        final List<HcpWithChannel> _result = new ArrayList<HcpWithChannel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Hcp _item_1;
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
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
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
          _item_1 = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpExternalId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
          final ChannelEntity _tmpChannel_1;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpChannel_1 = _collectionChannel.get(_tmpKey_1);
          final HcpWithChannel _item = new HcpWithChannel(_item_1,_tmpChannel_1);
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
   * Fills a map keyed by HCP id with a channel for each key found through channel_hcps. Callers
   * pass keys with null values and read the map afterwards. It opens no transaction itself; both
   * callers run it inside theirs.
   */
  public final void fetchChannelsForHcps(@NonNull final ArrayMap<String, ChannelEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set needs no query and leaves the map unchanged.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // too many keys for one statement: fetch in chunks that fit the bind-parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each smaller map is filled by calling this method again. The lambda returns Unit.INSTANCE
      // because the callback is a Kotlin function returning Unit.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchChannelsForHcps(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds the SELECT with an IN list for the keys. The returned count sizes the query's bind
    // arguments and has to equal the number of keys bound below.
    final int _argCount = InClauseHelper.appendInClause(_stringBuilder, "SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`hcpId` FROM `channel_hcps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`hcpId` IN (",
        __mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order from position 1, one per placeholder; for keys a
    // and b, a goes to 1 and b to 2.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Positions are fixed by the SELECT list: the ten channel columns sit at 0 to 9 and the link
      // table's hcpId is last at 10, so reordering the SELECT means changing these numbers.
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
        // Only keys already in the map are filled. If an HCP has several channels, each matching
        // row overwrites the previous one and the last row returned wins; if c1 then c2 come back
        // for HCP a, a ends with c2.
        if (_map.containsKey(_tmpKey)) {
          final ChannelEntity _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final Integer _tmpUnreadCount;
          // unreadCount is a boxed Integer so that a NULL column stays null instead of becoming 0.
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
          // The created time is rebuilt from three columns: epoch seconds, nanoseconds within that
          // second, and the time-zone text.
          final ZonedDateTimeEntity _tmpCreated;
          final long _tmpEpochSecond;
          _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
          final int _tmpNanosecondOfSecond;
          _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
          final String _tmpTimeZone;
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          _tmpCreated = new ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone);
          _item_1 = new ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpCreated,_tmpIsTestChannel);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * No type converters are needed, since timestamps are kept as plain numeric and text columns.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
