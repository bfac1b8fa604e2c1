/*
 * Stores, lists and clears pending invites in the pending_invites table. An insert binds each
 * absent text field as NULL and splits the sent time into epoch seconds, nanoseconds and time
 * zone. A read rebuilds that time from the same three columns and sets the row id after
 * construction. Writes run inside a transaction, while the read runs without one.
 */
package app.data.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.ZonedDateTimeEntity;
import app.db.entity.PendingInviteEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PendingInviteDaoImpl extends PendingInviteDao {
  /**
   * Database shared by the insert adapter, the delete statement and the read query.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PendingInviteEntity> __insertionAdapterOfPendingInviteEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllPendingInvites;

  public PendingInviteDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingInviteEntity = new EntityInsertionAdapter<PendingInviteEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // an id of 0 is stored as NULL so SQLite assigns a new row id
        return "INSERT OR REPLACE INTO `pending_invites` (`email`,`firstName`,`lastName`,`displayName`,`degree`,`id`,`epochSecond`,`nanosecondOfSecond`,`timeZone`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PendingInviteEntity entity) {
        // Text fields may be null, and each null is bound as SQL NULL rather than passed to
        // bindString.
        if (entity.email == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.email);
        }
        if (entity.firstName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.firstName);
        }
        if (entity.lastName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.lastName);
        }
        if (entity.displayName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.displayName);
        }
        if (entity.degree == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.degree);
        }
        // A nonzero id is stored as given, so INSERT OR REPLACE overwrites any stored row it
        // conflicts with.
        statement.bindLong(6, entity.id);
        // sent is dereferenced without a check and must be non-null; its three parts fill columns
        // 7 to 9.
        statement.bindLong(7, entity.sent.epochSecond);
        statement.bindLong(8, entity.sent.nanosecondOfSecond);
        statement.bindString(9, entity.sent.timeZone);
      }
    };
    this.__preparedStmtOfDeleteAllPendingInvites = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pending_invites";
        return _query;
      }
    };
  }

  @Override
  public void insertPendingInvites(final List<PendingInviteEntity> notifications) {
    __db.assertNotSuspendingTransaction();
    // Every invite in the list is written in one transaction, so a failure on any row keeps none
    // of them.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingInviteEntity.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPendingInvites() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally even if the delete fails; with no WHERE
    // clause, it empties the table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPendingInvites.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPendingInvites.release(_stmt);
    }
  }

  @Override
  public List<PendingInviteEntity> getAllPendingInvites() {
    final String _sql = "SELECT * FROM pending_invites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A single query with no transaction; each row becomes one PendingInviteEntity, and an empty
    // table gives an empty list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
      // The id column is located here and assigned to the entity once it has been built.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEpochSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "epochSecond");
      final int _cursorIndexOfNanosecondOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "nanosecondOfSecond");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final List<PendingInviteEntity> _result = new ArrayList<PendingInviteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDegree;
        if (_cursor.isNull(_cursorIndexOfDegree)) {
          _tmpDegree = null;
        } else {
          _tmpDegree = _cursor.getString(_cursorIndexOfDegree);
        }
        final long _tmpEpochSecond;
        _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
        final int _tmpNanosecondOfSecond;
        _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        // sent is rebuilt from the same three columns that the insert split it into.
        final ZonedDateTimeEntity _tmpSent = new ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone);
        final PendingInviteEntity _item = new PendingInviteEntity(_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpDegree,_tmpSent);
        // id is not a constructor argument, so it is set after construction; without this line the
        // returned invites would lack their stored ids.
        _item.id = _cursor.getInt(_cursorIndexOfRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether or not mapping succeeds.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since the sent time is kept as plain columns.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
