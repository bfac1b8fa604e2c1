/*
 * Persists meeting references in meeting_refs and splits them around a day boundary in epoch
 * seconds. One insertion adapter, built in the constructor, writes rows whose timestamp is spread
 * over three columns and whose type is stored by enum name. The read methods rebuild
 * MeetingRefEntity objects from the same columns. The two delete methods remove rows on one side
 * of startOfDay whose id is not in a given list. Every read and delete uses the one __db, and the
 * private enum switches at the end serve both directions of the type mapping.
 */
package app.data.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.MeetingRefEntity;
import app.db.entity.ZonedDateTimeEntity;

import com.velmeria.engage.framework.core.data.model.MeetingRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeetingRefDaoImpl extends MeetingRefDao {
  /**
   * Shared by the adapter, the three queries and the two deletes.
   */
  public final RoomDatabase __db;

  /**
   * Built once and reused on every insertMeetingRefs call.
   */
  public final EntityInsertionAdapter<MeetingRefEntity> __insertionAdapterOfMeetingRefEntity;


  public MeetingRefDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeetingRefEntity = new EntityInsertionAdapter<MeetingRefEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A clash with an existing key replaces the old row. Timestamp columns join the field name
        // and the sub-field name, for example timestampepochSecond.
        return "INSERT OR REPLACE INTO `meeting_refs` (`id`,`type`,`timestampepochSecond`,`timestampnanosecondOfSecond`,`timestamptimeZone`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MeetingRefEntity entity) {
        statement.bindString(1, entity.id);
        // The type is stored by its constant name, so changing the order of the enum constants
        // does not alter stored values.
        statement.bindString(2, __MeetingRef_RefType_enumToString(entity.type));
        // Both the timestamp and its timeZone are used with no null check, so every entity must
        // carry a full timestamp.
        final ZonedDateTimeEntity _tmpTimestamp = entity.timestamp;
        statement.bindLong(3, _tmpTimestamp.epochSecond);
        statement.bindLong(4, _tmpTimestamp.nanosecondOfSecond);
        statement.bindString(5, _tmpTimestamp.timeZone);
      }
    };
  }

  /**
   * No converters are needed because the enum is mapped by the switch methods below and the
   * timestamp is stored as plain columns.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertMeetingRefs(final List<MeetingRefEntity> refs) {
    // All refs are written in one transaction: a failure on any element rolls back the whole list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeetingRefEntity.insert(refs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MeetingRefEntity> getMeetingRefsBeforeDay(final long startOfDay) {
    // SQLite column names are case-insensitive, so timestampEpochSecond here matches the
    // timestampepochSecond column the insert writes. With startOfDay 1000, a row at 999 is
    // returned and one at 1000 is not; getMeetingRefsFromDay returns exactly the rest.
    final String _sql = "SELECT * FROM meeting_refs WHERE timestampEpochSecond < ?";
    // The query object comes from Room's pool with one argument slot and must be released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startOfDay);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop, and a missing column throws here,
      // before any row is read.
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimestampEpochSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampepochSecond");
      final int _cursorIndexOfTimestampNanosecondOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampnanosecondOfSecond");
      final int _cursorIndexOfTimestampTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamptimeZone");
      // The list is presized to the row count, so it needs no regrowth.
      final List<MeetingRefEntity> _result = new ArrayList<MeetingRefEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MeetingRefEntity _item;
        final String _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        // If a stored type string has no matching constant, the whole read fails. The finally
        // block still closes the cursor and releases the statement.
        final MeetingRef.Type _tmpType = __MeetingRef_RefType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        final long _tmpEpochSecond = _cursor.getLong(_cursorIndexOfTimestampEpochSecond);
        final int _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfTimestampNanosecondOfSecond);
        final String _tmpTimeZone = _cursor.getString(_cursorIndexOfTimestampTimeZone);
        // The three timestamp columns are regrouped into one value object, the reverse of the
        // split done in bind.
        final ZonedDateTimeEntity _tmpTimestamp = new ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone);
        _item = new MeetingRefEntity(_tmpRefId,_tmpType,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, so the pooled object is
      // never reused while still backing a cursor.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MeetingRefEntity> getMeetingRefsFromDay(final long startOfDay) {
    // This is the inclusive side of the boundary: with startOfDay 1000, a row at 1000 is returned
    // here and not by getMeetingRefsBeforeDay.
    final String _sql = "SELECT * FROM meeting_refs WHERE timestampEpochSecond >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startOfDay);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimestampEpochSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampepochSecond");
      final int _cursorIndexOfTimestampNanosecondOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampnanosecondOfSecond");
      final int _cursorIndexOfTimestampTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamptimeZone");
      final List<MeetingRefEntity> _result = new ArrayList<MeetingRefEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MeetingRefEntity _item;
        final String _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        final MeetingRef.Type _tmpType = __MeetingRef_RefType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        final long _tmpEpochSecond = _cursor.getLong(_cursorIndexOfTimestampEpochSecond);
        final int _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfTimestampNanosecondOfSecond);
        final String _tmpTimeZone = _cursor.getString(_cursorIndexOfTimestampTimeZone);
        final ZonedDateTimeEntity _tmpTimestamp = new ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone);
        _item = new MeetingRefEntity(_tmpRefId,_tmpType,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MeetingRefEntity> getAllMeetingRefs() {
    // There is no filter and no arguments, so the statement is acquired with zero slots.
    final String _sql = "SELECT * from meeting_refs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimestampEpochSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampepochSecond");
      final int _cursorIndexOfTimestampNanosecondOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampnanosecondOfSecond");
      final int _cursorIndexOfTimestampTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamptimeZone");
      final List<MeetingRefEntity> _result = new ArrayList<MeetingRefEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MeetingRefEntity _item;
        final String _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        final MeetingRef.Type _tmpType = __MeetingRef_RefType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        final long _tmpEpochSecond = _cursor.getLong(_cursorIndexOfTimestampEpochSecond);
        final int _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfTimestampNanosecondOfSecond);
        final String _tmpTimeZone = _cursor.getString(_cursorIndexOfTimestampTimeZone);
        final ZonedDateTimeEntity _tmpTimestamp = new ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone);
        _item = new MeetingRefEntity(_tmpRefId,_tmpType,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteMeetingRefsNotInBeforeDay(final List<String> ids, final long startOfDay) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built at run time because the number of ids varies. For ids ["a","b"] it becomes
    // NOT IN (?,?) AND timestampEpochSecond < ?, bound as 1="a", 2="b", 3=startOfDay.
    _stringBuilder.append("DELETE FROM meeting_refs WHERE id NOT IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND timestampEpochSecond < ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The day bound always comes after the id placeholders. For an empty list no placeholders are
    // written and startOfDay lands at index 1.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, startOfDay);
    // Only the execution runs inside the transaction. The statement is compiled and bound before
    // it begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMeetingRefsNotInFromDay(final List<String> ids, final long startOfDay) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM meeting_refs WHERE id NOT IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Same construction as the before-day delete, but only rows at or after startOfDay can be
    // removed.
    _stringBuilder.append(") AND timestampEpochSecond >= ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, startOfDay);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The default branch throws, so a constant added to the enum without a case here fails on insert
   * rather than storing an unmapped value.
   */
  public final String __MeetingRef_RefType_enumToString(@NonNull final MeetingRef.Type _value) {
    switch (_value) {
      case NOTIFICATION: return "NOTIFICATION";
      case MEETING: return "MEETING";
      case REMOTE_CLM: return "REMOTE_CLM";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * This must accept exactly the strings enumToString writes. Any other stored text throws and
   * aborts the read that hit it.
   */
  public final MeetingRef.Type __MeetingRef_RefType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NOTIFICATION": return MeetingRef.Type.NOTIFICATION;
      case "MEETING": return MeetingRef.Type.MEETING;
      case "REMOTE_CLM": return MeetingRef.Type.REMOTE_CLM;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
