/*
 * Stores and reads office data through a Room database: office rows, a user's ordered office list,
 * contact and hcp link rows, and each office's phones and hours. The constructor builds every
 * insert, update and delete statement once, and the public methods reuse them, each inside its own
 * transaction that commits only after setTransactionSuccessful is reached. Read methods scan the
 * office cursor twice. The first pass gathers the distinct office ids into maps, the loaders fill
 * those maps with one IN query per table, and the second pass builds one result per row from the
 * filled maps. The NotIn deletes build their SQL with one placeholder per id passed in.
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

import app.db.entity.MyOffice;
import app.db.entity.OfficeEntity;
import app.db.entity.ContactOfficeEntity;
import app.db.entity.ContactOfficeWithOffice;
import app.db.entity.HcpOffice;
import app.db.entity.OfficePhoneEntity;
import app.db.entity.OfficeHour;
import app.db.entity.OfficeWithPhonesAndHours;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Each public method calls assertNotSuspendingTransaction first and then opens a transaction on
 * __db, so none of them can run nested inside a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class OfficeDaoImpl extends OfficeDao {
  // The database that every adapter and shared statement is compiled against, and whose
  // transaction each method begins and ends.
  public final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so an office whose id already exists is left exactly as stored. It is
  // used only by insertOffices, which returns row ids; the OR REPLACE variant below serves single
  // inserts.
  public final EntityInsertionAdapter<OfficeEntity> __insertAdapterOfOfficeEntity;

  // Uses INSERT OR REPLACE on my_offices, so writing a MyOffice whose key matches an existing row
  // overwrites that row's sortOrder.
  public final EntityInsertionAdapter<MyOffice> __insertAdapterOfMyOffice;

  // Same columns as __insertAdapterOfOfficeEntity but with OR REPLACE, so insertOffice overwrites
  // every column of an existing office with the same id.
  public final EntityInsertionAdapter<OfficeEntity> __insertionAdapterOfOfficeEntity_1;

  // Writes contact_offices rows with OR REPLACE, reading values through getters rather than
  // fields.
  public final EntityInsertionAdapter<ContactOfficeEntity> __insertionAdapterOfContactOfficeEntity;

  // Writes hcp_offices link rows with OR REPLACE; hcpId and officeId are bound as strings and
  // sortOrder as a long.
  public final EntityInsertionAdapter<HcpOffice> __insertionAdapterOfHcpOffice;

  // Writes office_phones rows with OR REPLACE; the id goes through nullif, which is explained
  // where the query is built.
  public final EntityInsertionAdapter<OfficePhoneEntity> __insertionAdapterOfOfficePhoneEntity;

  // Writes office_hours rows with OR REPLACE, with the same nullif handling of id as phones.
  public final EntityInsertionAdapter<OfficeHour> __insertionAdapterOfOfficeHour;

  // Updates an office matched by its id; it is used only by updateOffices.
  public final EntityDeletionOrUpdateAdapter<OfficeEntity> __updateAdapterOfOfficeEntity;

  // One reusable DELETE for all phones of a single office. It must be acquired before use and
  // released afterwards so that later calls can take it again.
  public final SharedSQLiteStatement __preparedStmtOfDeletePhones;

  // Reusable DELETE for all hours of a single office, following the same acquire and release rule
  // as the phones statement.
  public final SharedSQLiteStatement __preparedStmtOfDeleteHours;

  // Only builds adapters and statements and runs no SQL; each statement's text is compiled when it
  // is first used.
  public OfficeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOfficeEntity = new EntityInsertionAdapter<OfficeEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // The placeholder order must match the bind indices below: 1 id, 2 name, 3 description, 4
        // postalCode, 5 countryCode, 6 timezone.
        return "INSERT OR IGNORE INTO `offices` (`id`,`name`,`description`,`postalCode`,`countryCode`,`timezone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final OfficeEntity value) {
        stmt.bindString(1, value.id);
        stmt.bindString(2, value.name);
        // Only description and postalCode are checked for null and bound as SQL NULL. The other
        // four fields are always bound with bindString.
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.postalCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.postalCode);
        }
        stmt.bindString(5, value.countryCode);
        stmt.bindString(6, value.timezone);
      }
    };
    this.__insertAdapterOfMyOffice = new EntityInsertionAdapter<MyOffice>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // The two placeholders map to officeId at 1 and sortOrder at 2. sortOrder is widened to a
        // long for binding, and getMyOffices later orders by it.
        return "INSERT OR REPLACE INTO `my_offices` (`officeId`,`sortOrder`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final MyOffice value) {
        stmt.bindString(1, value.officeId);
        stmt.bindLong(2, value.sortOrder);
      }
    };
    this.__insertionAdapterOfOfficeEntity_1 = new EntityInsertionAdapter<OfficeEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Binds exactly like the IGNORE adapter. Only the conflict clause differs, so with OR
        // REPLACE a clash on id deletes the old row and inserts the new one.
        return "INSERT OR REPLACE INTO `offices` (`id`,`name`,`description`,`postalCode`,`countryCode`,`timezone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final OfficeEntity value) {
        stmt.bindString(1, value.id);
        stmt.bindString(2, value.name);
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.postalCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.postalCode);
        }
        stmt.bindString(5, value.countryCode);
        stmt.bindString(6, value.timezone);
      }
    };
    this.__insertionAdapterOfContactOfficeEntity = new EntityInsertionAdapter<ContactOfficeEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Column order is contactCount, officeId, sortOrder, and the bind indices 1 to 3 follow
        // it.
        return "INSERT OR REPLACE INTO `contact_offices` (`contactCount`,`officeId`,`sortOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ContactOfficeEntity value) {
        stmt.bindLong(1, value.getContactCount());
        stmt.bindString(2, value.getOfficeId());
        stmt.bindLong(3, value.getSortOrder());
      }
    };
    this.__insertionAdapterOfHcpOffice = new EntityInsertionAdapter<HcpOffice>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // hcpId is bound at 1 and officeId at 2. Swapping them would silently link the wrong ids.
        return "INSERT OR REPLACE INTO `hcp_offices` (`hcpId`,`officeId`,`sortOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final HcpOffice value) {
        stmt.bindString(1, value.hcpId);
        stmt.bindString(2, value.officeId);
        stmt.bindLong(3, value.sortOrder);
      }
    };
    this.__insertionAdapterOfOfficePhoneEntity = new EntityInsertionAdapter<OfficePhoneEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id was never set is written
        // without an explicit id. A non-zero id is written as given, and OR REPLACE then
        // overwrites any stored row that has the same id.
        return "INSERT OR REPLACE INTO `office_phones` (`number`,`extension`,`label`,`officeId`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final OfficePhoneEntity value) {
        stmt.bindString(1, value.getNumber());
        if (value.getExtension() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExtension());
        }
        stmt.bindString(3, value.getLabel());
        stmt.bindString(4, value.getOfficeId());
        // getId is bound as a long, and nullif maps a value of 0 to NULL.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__insertionAdapterOfOfficeHour = new EntityInsertionAdapter<OfficeHour>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Same nullif rule as phones: a bound id of 0 becomes NULL, and a non-zero id can replace
        // an existing hour row.
        return "INSERT OR REPLACE INTO `office_hours` (`day`,`startTime`,`durationMins`,`officeId`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final OfficeHour value) {
        // day and durationMins are bound as longs and startTime as a string; the order matches the
        // column list above.
        stmt.bindLong(1, value.day);
        stmt.bindString(2, value.startTime);
        stmt.bindLong(3, value.durationMins);
        stmt.bindString(4, value.officeId);
        stmt.bindLong(5, value.id);
      }
    };
    this.__updateAdapterOfOfficeEntity = new EntityDeletionOrUpdateAdapter<OfficeEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement. Because the WHERE key and the
        // SET value of id both come from the entity's id, this adapter cannot move an office to a
        // new id.
        return "UPDATE OR ABORT `offices` SET `id` = ?,`name` = ?,`description` = ?,`postalCode` = ?,`countryCode` = ?,`timezone` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final OfficeEntity value) {
        stmt.bindString(1, value.id);
        stmt.bindString(2, value.name);
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.postalCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.postalCode);
        }
        stmt.bindString(5, value.countryCode);
        stmt.bindString(6, value.timezone);
        // Index 7 is the WHERE id. It is bound from the same field as index 1, so the row whose id
        // equals the entity's id is the one rewritten.
        stmt.bindString(7, value.id);
      }
    };
    this.__preparedStmtOfDeletePhones = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Deletes every phone whose officeId matches the single bound argument.
        final String _query = "DELETE FROM office_phones WHERE officeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHours = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Deletes every hour whose officeId matches the single bound argument.
        final String _query = "DELETE FROM office_hours WHERE officeId = ?";
        return _query;
      }
    };
  }

  // Removes all phones of the office with the given id. If none match, the statement still runs
  // and simply deletes nothing.
  @Override
  public void deleteOfficePhones(final String itemId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens, and the statement is released in the
    // outer finally, so it goes back to the pool even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhones.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, itemId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePhones.release(_stmt);
    }
  }

  // Removes all hours of one office, with the same acquire, bind, transaction and release order as
  // deleteOfficePhones.
  @Override
  public void deleteOfficeHours(final String itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHours.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, itemId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteHours.release(_stmt);
    }
  }

  // Returns the offices listed in my_offices in ascending sortOrder, each with its phones and
  // hours. The transaction keeps the office query and the two loader queries on one consistent
  // view of the data.
  @Override
  public List<OfficeWithPhonesAndHours> getMyOffices() {
    final String _sql = "SELECT o.* FROM offices o JOIN my_offices m ON o.id = m.officeId ORDER BY m.sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The third argument asks DBUtil to copy the result where it sees fit, so the cursor can be
      // read twice even though the loaders run more queries in between.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
        final ArrayMap<String, ArrayList<OfficePhoneEntity>> _collectionPhones = new ArrayMap<String, ArrayList<OfficePhoneEntity>>();
        final ArrayMap<String, ArrayList<OfficeHour>> _collectionHours = new ArrayMap<String, ArrayList<OfficeHour>>();
        // First pass: registers each office id once in both maps. The containsKey checks keep one
        // list per id even when the join returns the same office twice.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionPhones.containsKey(_tmpKey)) {
            _collectionPhones.put(_tmpKey, new ArrayList<OfficePhoneEntity>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          if (!_collectionHours.containsKey(_tmpKey_1)) {
            _collectionHours.put(_tmpKey_1, new ArrayList<OfficeHour>());
          }
        }
        // Rewinds to before the first row so the second loop starts at row 0. Without this, that
        // loop would find the cursor exhausted and return an empty list.
        _cursor.moveToPosition(-1);
        // The loaders add rows into the lists already in the maps. An office with no phones or
        // hours therefore keeps an empty list, not null.
        loadOfficePhones(_collectionPhones);
        loadOfficeHours(_collectionHours);
        // Sized to the row count, for example 3 joined rows give a capacity of 3.
        final List<OfficeWithPhonesAndHours> _result = new ArrayList<OfficeWithPhonesAndHours>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final OfficeWithPhonesAndHours _item;
          final OfficeEntity _tmpEntity;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          // description and postalCode are the only columns read null-aware; the others are read
          // straight with getString.
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCountryCode;
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          final String _tmpTimezone;
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          _tmpEntity = new OfficeEntity(_tmpId,_tmpName,_tmpDescription,_tmpPostalCode,_tmpCountryCode,_tmpTimezone);
          // The lists are looked up by id, so two rows for the same office share the same list
          // objects.
          final ArrayList<OfficePhoneEntity> _tmpPhonesCollection = _collectionPhones.get(_cursor.getString(_cursorIndexOfId));
          final ArrayList<OfficeHour> _tmpHoursCollection = _collectionHours.get(_cursor.getString(_cursorIndexOfId));
          _item = new OfficeWithPhonesAndHours(_tmpEntity,_tmpPhonesCollection,_tmpHoursCollection);
          _result.add(_item);
        }
        // Commits the read-only transaction before returning. The finally blocks then close the
        // cursor, release the query and end the transaction in that order.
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

  // Returns the contact_offices rows in ascending sortOrder, each paired with its full office. If
  // no office row exists for an officeId, the office in that pair is null.
  @Override
  public List<ContactOfficeWithOffice> getContactOffices() {
    final String _sql = "SELECT * FROM contact_offices ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfContactCount = CursorUtil.getColumnIndexOrThrow(_cursor, "contactCount");
        final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
        // Each value starts as a null placeholder keyed by officeId. loadOffices later overwrites
        // the placeholder for every id it finds, and a duplicate officeId just rewrites the same
        // null.
        final ArrayMap<String, OfficeWithPhonesAndHours> _collectionOffice = new ArrayMap<String, OfficeWithPhonesAndHours>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfOfficeId);
          _collectionOffice.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        // Fills the map with complete offices, including phones and hours. Ids that have no office
        // row keep their null.
        loadOffices(_collectionOffice);
        final List<ContactOfficeWithOffice> _result = new ArrayList<ContactOfficeWithOffice>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ContactOfficeWithOffice _item;
          final ContactOfficeEntity _tmpCross;
          final int _tmpContactCount;
          _tmpContactCount = _cursor.getInt(_cursorIndexOfContactCount);
          final String _tmpOfficeId;
          _tmpOfficeId = _cursor.getString(_cursorIndexOfOfficeId);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          _tmpCross = new ContactOfficeEntity(_tmpContactCount,_tmpOfficeId,_tmpSortOrder);
          // Row order and sortOrder come from this cursor, while the office object comes from the
          // map. Two rows with the same officeId therefore share one office instance.
          final OfficeWithPhonesAndHours _tmpOfficeCollection = _collectionOffice.get(_cursor.getString(_cursorIndexOfOfficeId));
          _item = new ContactOfficeWithOffice(_tmpCross,_tmpOfficeCollection);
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

  // Returns the office with the given id and its phones and hours, or null when no row matches.
  @Override
  public OfficeWithPhonesAndHours getOffice(final String id) {
    final String _sql = "SELECT * FROM offices WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
        final ArrayMap<String, ArrayList<OfficePhoneEntity>> _collectionPhones = new ArrayMap<String, ArrayList<OfficePhoneEntity>>();
        final ArrayMap<String, ArrayList<OfficeHour>> _collectionHours = new ArrayMap<String, ArrayList<OfficeHour>>();
        // The same first pass as the list readers. With zero rows both maps stay empty, and the
        // loaders return without querying.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionPhones.containsKey(_tmpKey)) {
            _collectionPhones.put(_tmpKey, new ArrayList<OfficePhoneEntity>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          if (!_collectionHours.containsKey(_tmpKey_1)) {
            _collectionHours.put(_tmpKey_1, new ArrayList<OfficeHour>());
          }
        }
        _cursor.moveToPosition(-1);
        loadOfficePhones(_collectionPhones);
        loadOfficeHours(_collectionHours);
        final OfficeWithPhonesAndHours _result;
        // Only the first row is read. With an id filter at most one row is expected.
        if (_cursor.moveToFirst()) {
          final OfficeEntity _tmpEntity;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCountryCode;
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          final String _tmpTimezone;
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          _tmpEntity = new OfficeEntity(_tmpId,_tmpName,_tmpDescription,_tmpPostalCode,_tmpCountryCode,_tmpTimezone);
          final ArrayList<OfficePhoneEntity> _tmpPhonesCollection = _collectionPhones.get(_cursor.getString(_cursorIndexOfId));
          final ArrayList<OfficeHour> _tmpHoursCollection = _collectionHours.get(_cursor.getString(_cursorIndexOfId));
          _result = new OfficeWithPhonesAndHours(_tmpEntity,_tmpPhonesCollection,_tmpHoursCollection);
        } else {
          // With no matching office the method still commits and returns null, and does not throw.
          _result = null;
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

  // Returns the offices linked to one hcp in ascending link sortOrder. The hcpId test sits in the
  // JOIN condition, so only links for that hcp take part.
  @Override
  public List<OfficeWithPhonesAndHours> getOfficesForHcp(final String hcpId) {
    final String _sql = "SELECT h.* FROM offices h JOIN hcp_offices c ON c.officeId=h.id AND c.hcpId = ? ORDER BY c.sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, hcpId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
        final ArrayMap<String, ArrayList<OfficePhoneEntity>> _collectionPhones = new ArrayMap<String, ArrayList<OfficePhoneEntity>>();
        final ArrayMap<String, ArrayList<OfficeHour>> _collectionHours = new ArrayMap<String, ArrayList<OfficeHour>>();
        // The first pass collects office ids for the phone and hour loaders, as in getMyOffices.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionPhones.containsKey(_tmpKey)) {
            _collectionPhones.put(_tmpKey, new ArrayList<OfficePhoneEntity>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          if (!_collectionHours.containsKey(_tmpKey_1)) {
            _collectionHours.put(_tmpKey_1, new ArrayList<OfficeHour>());
          }
        }
        // Rewinds the cursor so the build loop below reads every row from the start.
        _cursor.moveToPosition(-1);
        loadOfficePhones(_collectionPhones);
        loadOfficeHours(_collectionHours);
        final List<OfficeWithPhonesAndHours> _result = new ArrayList<OfficeWithPhonesAndHours>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final OfficeWithPhonesAndHours _item;
          final OfficeEntity _tmpEntity;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCountryCode;
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          final String _tmpTimezone;
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          _tmpEntity = new OfficeEntity(_tmpId,_tmpName,_tmpDescription,_tmpPostalCode,_tmpCountryCode,_tmpTimezone);
          final ArrayList<OfficePhoneEntity> _tmpPhonesCollection = _collectionPhones.get(_cursor.getString(_cursorIndexOfId));
          final ArrayList<OfficeHour> _tmpHoursCollection = _collectionHours.get(_cursor.getString(_cursorIndexOfId));
          _item = new OfficeWithPhonesAndHours(_tmpEntity,_tmpPhonesCollection,_tmpHoursCollection);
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

  // Inserts or overwrites one office through the OR REPLACE adapter. Its phones and hours are
  // written separately by the caller.
  @Override
  public void insertOffice(final OfficeEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfficeEntity_1.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts many offices in one transaction through the OR IGNORE adapter, returning one row id
  // per input item in input order. Offices whose id already exists stay unchanged.
  @Override
  public List<Long> insertOffices(final List<OfficeEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertAdapterOfOfficeEntity.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list inside a single transaction, so if any insert throws, none of the rows
  // are committed.
  @Override
  public void insertMyOffices(final List<MyOffice> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfMyOffice.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes hcp_offices links with OR REPLACE in one transaction. This complements
  // deleteHcpOfficesNotIn when syncing an hcp's offices.
  @Override
  public void insertOfficeRecords(final List<HcpOffice> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHcpOffice.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes contact_offices rows with OR REPLACE in one transaction.
  @Override
  public void insertOfficeLinks(final List<ContactOfficeEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactOfficeEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes phones with OR REPLACE. Calling deleteOfficePhones for the office first lets the new
  // list replace the old one rather than merge with it.
  @Override
  public void insertOfficePhones(final List<OfficePhoneEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfficePhoneEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes hours with OR REPLACE in one transaction. deleteOfficeHours empties an office's hours
  // beforehand when needed.
  @Override
  public void insertOfficeHours(final List<OfficeHour> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfficeHour.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the UPDATE once per item inside one transaction. Items whose id matches no row change
  // nothing and raise no error.
  @Override
  public void updateOffices(final List<OfficeEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOfficeEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes contact_offices rows whose officeId is not among the given ids. With no ids the list
  // stays empty, and SQLite treats NOT IN () as true for every row.
  @Override
  public void deleteContactOfficesNotIn(final List<String> officeIdsNotRemove) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM contact_offices WHERE officeId NOT IN (");
    final int _inputSize = officeIdsNotRemove.size();
    // Adds one comma-separated placeholder per id, for example two ids give NOT IN (?,?), bound at
    // indices 1 and 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and fully bound before the transaction begins, and only the
    // execution runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : officeIdsNotRemove) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every office whose id is not in the list, for example keeping only [a, b] binds a at 1
  // and b at 2. Rows that reference a deleted office in other tables are not touched here.
  @Override
  public void deleteOfficesNotIn(final List<String> officeIdsNotRemove) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM offices WHERE id NOT IN (");
    final int _inputSize = officeIdsNotRemove.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : officeIdsNotRemove) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Keeps only the my_offices entries whose officeId is listed, using the same placeholder and
  // binding scheme as the other NotIn deletes.
  @Override
  public void deleteMyOfficesNotIn(final List<String> officeIdsNotRemove) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM my_offices WHERE officeId NOT IN (");
    final int _inputSize = officeIdsNotRemove.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : officeIdsNotRemove) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one hcp's links to offices outside the given list, leaving other hcps' links alone.
  // For example, hcp p with ids [a, b] builds hcpId = ? AND officeId NOT IN (?,?) and binds p, a,
  // b at 1, 2, 3.
  @Override
  public void deleteHcpOfficesNotIn(final String physicianId,
      final List<String> officeIdsNotRemove) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM hcp_offices WHERE hcpId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND officeId NOT IN (");
    final int _inputSize = officeIdsNotRemove.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindString(_argIndex, physicianId);
    // Office ids start at index 2 because index 1 holds the hcp id.
    _argIndex = 2;
    for (String _item : officeIdsNotRemove) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Takes a raw ArrayMap and passes it unchanged to loadOfficePhones, returning Unit so it can
  // serve where a Unit-returning function is expected. The map's values must already be phone
  // lists.
  public final Unit loadPhonesForMap(ArrayMap _map) {
    loadOfficePhones(_map);
    return Unit.INSTANCE;
  }

  // Unit-returning wrapper over loadOfficeHours. The raw map must hold lists of OfficeHour keyed
  // by office id.
  public final Unit loadHoursForMap(ArrayMap _map) {
    loadOfficeHours(_map);
    return Unit.INSTANCE;
  }

  // Unit-returning wrapper over loadOffices. The raw map must be keyed by office id with
  // OfficeWithPhonesAndHours values or null placeholders.
  public final Unit loadOfficesForMap(ArrayMap _map) {
    loadOffices(_map);
    return Unit.INSTANCE;
  }

  // Appends each matching phone to the list already stored under its officeId, changing the given
  // lists in place and returning nothing. The caller must put a list under every key beforehand.
  public final void loadOfficePhones(
      @NonNull final ArrayMap<String, ArrayList<OfficePhoneEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so no query is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for a single query: fetch in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into smaller maps and calls this method again on each. The flag is true
      // because the values are lists filled in place, so nothing has to be copied back.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        loadOfficePhones(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `number`,`extension`,`label`,`officeId`,`id` FROM `office_phones` WHERE `officeId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so a map with ids x and y yields IN (?,?) with x bound at 1 and y
    // at 2.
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
    // The cursor is closed in the finally below, and it is closed on the early return as well.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "officeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices match the explicit SELECT order: number, extension, label, officeId, id.
      final int _cursorIndexOfNumber = 0;
      final int _cursorIndexOfExtension = 1;
      final int _cursorIndexOfLabel = 2;
      final int _cursorIndexOfOfficeId = 3;
      final int _cursorIndexOfId = 4;
      // The query has no ORDER BY, so the order of phones within a list is whatever order SQLite
      // returns them.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<OfficePhoneEntity> _tmpRelation = _map.get(_tmpKey);
        // A row whose officeId has no list in the map is skipped rather than failing.
        if (_tmpRelation != null) {
          final OfficePhoneEntity _item_1;
          final String _tmpNumber;
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
          final String _tmpExtension;
          if (_cursor.isNull(_cursorIndexOfExtension)) {
            _tmpExtension = null;
          } else {
            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
          }
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final String _tmpOfficeId;
          _tmpOfficeId = _cursor.getString(_cursorIndexOfOfficeId);
          _item_1 = new OfficePhoneEntity(_tmpNumber,_tmpExtension,_tmpLabel,_tmpOfficeId);
          // id is not a constructor argument, so it is set after construction from the integer
          // column.
          _item_1.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each OfficeHour list in the map in place, keyed by officeId. Its empty-map return,
  // chunking and cursor handling work the same way as in loadOfficePhones.
  public final void loadOfficeHours(
      @NonNull final ArrayMap<String, ArrayList<OfficeHour>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for a single query: fetch in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The flag is true because hour lists are changed in place, as with phones.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        loadOfficeHours(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `day`,`startTime`,`durationMins`,`officeId`,`id` FROM `office_hours` WHERE `officeId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "officeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indices follow the SELECT: day 0, startTime 1, durationMins 2, officeId 3, id 4.
      final int _cursorIndexOfDay = 0;
      final int _cursorIndexOfStartTime = 1;
      final int _cursorIndexOfDurationMins = 2;
      final int _cursorIndexOfOfficeId = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<OfficeHour> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OfficeHour _item_1;
          final int _tmpDay;
          _tmpDay = _cursor.getInt(_cursorIndexOfDay);
          final String _tmpStartTime;
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
          final int _tmpDurationMins;
          _tmpDurationMins = _cursor.getInt(_cursorIndexOfDurationMins);
          final String _tmpOfficeId;
          _tmpOfficeId = _cursor.getString(_cursorIndexOfOfficeId);
          _item_1 = new OfficeHour(_tmpDay,_tmpStartTime,_tmpDurationMins,_tmpOfficeId);
          // The id is assigned straight to the field after construction, read as an int.
          _item_1.id = _cursor.getInt(_cursorIndexOfId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each key's value with a complete office, including phones and hours, for every id
  // found in offices. Keys with no matching row keep whatever value they had, such as the null
  // placeholders from getContactOffices.
  public final void loadOffices(
      @NonNull final ArrayMap<String, OfficeWithPhonesAndHours> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for a single query: fetch in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The flag is false because this method writes new values into the map rather than filling
      // existing lists, so results from each chunk have to be copied back into the original map.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadOffices(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`description`,`postalCode`,`countryCode`,`timezone` FROM `offices` WHERE `id` IN (");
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
    // This cursor is read twice, once to gather ids and once to build offices, so it is rewound
    // between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<OfficePhoneEntity>> _collectionPhones = new ArrayMap<String, ArrayList<OfficePhoneEntity>>();
      final ArrayMap<String, ArrayList<OfficeHour>> _collectionHours = new ArrayMap<String, ArrayList<OfficeHour>>();
      // Column 0 is id in this SELECT, so it gives the same key as _itemKeyIndex.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionPhones.containsKey(_tmpKey)) {
          _collectionPhones.put(_tmpKey, new ArrayList<OfficePhoneEntity>());
        }
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionHours.containsKey(_tmpKey_1)) {
          _collectionHours.put(_tmpKey_1, new ArrayList<OfficeHour>());
        }
      }
      // Rewinds after the id pass so that the build loop below sees every row.
      _cursor.moveToPosition(-1);
      // Runs the nested phone and hour loads before building any office, so each office gets its
      // filled lists.
      loadOfficePhones(_collectionPhones);
      loadOfficeHours(_collectionHours);
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfPostalCode = 3;
      final int _cursorIndexOfCountryCode = 4;
      final int _cursorIndexOfTimezone = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        // Only ids that are keys of the map are built, and each result overwrites that key's
        // value.
        if (_map.containsKey(_tmpKey_2)) {
          final OfficeWithPhonesAndHours _item_1;
          final OfficeEntity _tmpEntity;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCountryCode;
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          final String _tmpTimezone;
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          _tmpEntity = new OfficeEntity(_tmpId,_tmpName,_tmpDescription,_tmpPostalCode,_tmpCountryCode,_tmpTimezone);
          // Phones and hours are looked up by column 0, the office id, and every id collected
          // above has a list, possibly empty.
          final ArrayList<OfficePhoneEntity> _tmpPhonesCollection = _collectionPhones.get(_cursor.getString(0));
          final ArrayList<OfficeHour> _tmpHoursCollection = _collectionHours.get(_cursor.getString(0));
          _item_1 = new OfficeWithPhonesAndHours(_tmpEntity,_tmpPhonesCollection,_tmpHoursCollection);
          _map.put(_tmpKey_2, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because the columns read and written here use only strings and integers,
  // which need no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
