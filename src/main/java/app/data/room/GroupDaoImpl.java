/*
 * Stores and reads Group2 rows in the groups table through Room. The constructor builds two
 * statement adapters over the shared RoomDatabase, one for inserts and one for updates. Each write
 * method wraps a single adapter call in its own transaction. getGroup runs a pooled, parameterised
 * SELECT and maps at most one row back to a Group2. It releases the cursor and statement before
 * its transaction ends.
 */
package app.data.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.Group2;

import java.util.Collections;
import java.util.List;

public final class GroupDaoImpl extends GroupDao {
  /**
   * Database that every method opens its transaction on; both adapters are built against it as
   * well.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Group2> __insertionAdapterOfGroup;

  /**
   * Writes whole entities, matching the target row by the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<Group2> __updateAdapterOfGroup;

  public GroupDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group2>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE leaves an existing conflicting row untouched instead of failing. The insert
        // then reports -1 as the row id.
        return "INSERT OR IGNORE INTO `groups` (`id`,`name`,`primaryColor`,`secondaryColor`,`photoUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Group2 entity) {
        // Parameter positions follow the INSERT column list: id, name, primaryColor,
        // secondaryColor, photoUrl.
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.name);
        statement.bindString(3, entity.primaryColor);
        statement.bindString(4, entity.secondaryColor);
        // photoUrl is the one field checked for null. It is stored as SQL NULL rather than passed
        // to bindString.
        if (entity.photoUrl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.photoUrl);
        }
      }
    };
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group2>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The calling method's transaction then rolls
        // back.
        return "UPDATE OR ABORT `groups` SET `id` = ?,`name` = ?,`primaryColor` = ?,`secondaryColor` = ?,`photoUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Group2 entity) {
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.name);
        statement.bindString(3, entity.primaryColor);
        statement.bindString(4, entity.secondaryColor);
        if (entity.photoUrl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.photoUrl);
        }
        // Parameter 6 feeds the WHERE clause. Because parameter 1 sets id to the same value, an
        // update never changes a row's id. If no row matches, nothing is written and no error is
        // raised.
        statement.bindString(6, entity.id);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is bound and read as a plain string, so no type converters are needed.
    return Collections.emptyList();
  }

  @Override
  public long insertGroup(final Group2 group) {
    // Fails fast if called from inside a suspending Room transaction, before any blocking work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the new row id, or -1 when a conflict made the insert be ignored.
      final long _result = __insertionAdapterOfGroup.insertAndReturnId(group);
      // Marking success before endTransaction is what commits. If an exception skips this line,
      // endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertGroups(final List<Group2> group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction. The list holds one id per input item in order, with -1
      // for each ignored item.
      final List<Long> _result = __insertionAdapterOfGroup.insertAndReturnIdsList(group);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGroup(final Group2 group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the changed-row count, which is discarded here, so a missing row goes
      // unreported.
      __updateAdapterOfGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGroups(final List<Group2> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Either every update in the list commits, or one throwing rolls back the whole batch.
      __updateAdapterOfGroup.handleMultiple(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Group2 getGroup(final String groupId) {
    final String _sql = "SELECT * FROM groups WHERE id = ?";
    // Borrows a pooled statement sized for one argument. The inner finally must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are looked up by name, so a schema missing any of them throws here instead of
        // yielding partial data.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
        final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryColor");
        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
        final Group2 _result;
        // Only the first matching row is mapped. With no match the method returns null.
        if (_cursor.moveToFirst()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpPrimaryColor;
          _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
          final String _tmpSecondaryColor;
          _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
          final String _tmpPhotoUrl;
          // photoUrl keeps SQL NULL as Java null; the other columns are read directly.
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          _result = new Group2(_tmpId,_tmpName,_tmpPrimaryColor,_tmpSecondaryColor,_tmpPhotoUrl);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor and pooled statement are freed even when mapping throws, and before the outer
        // finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
