/*
 * Reads and writes the meetings table through Room. The insert and update adapters write meetings
 * in batches, and the two delete methods keep only the listed ids. Both read methods collect
 * distinct rep ids, call loadReps, then build one MeetingWithRep per row. loadReps fills rep
 * brands, groups and countries, loadRepBrands fills brands, and loadBrands fills regulatory links.
 * Every load collects its child keys, rewinds its cursor and loads the children before building
 * rows, and all of them expect to run inside the caller's transaction. Maps with more than 999
 * keys go through the fetch wrappers in chunks.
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

import app.api.model.JobFunction;
import app.db.entity.Brand2;
import app.db.entity.BrandWithDetails;
import app.db.entity.Group2;
import app.db.entity.Meeting2;
import app.db.entity.MeetingWithRep;
import app.db.entity.RegLinkEntity;
import app.db.entity.RepBrand;
import app.db.entity.RepBrandDetail;
import app.db.entity.RepCountry;
import app.db.entity.RepEntity;
import app.db.entity.RepWithGroupAndBrands;
import app.db.entity.ZonedDateTimeEntity;

import com.velmeria.engage.framework.core.data.model.Channel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Room DAO for the `meetings` table. Reads attach each meeting's rep, and through it the rep's
 * group, brands with their regulatory links, and countries. Each level is fetched with one batched
 * IN query per relation rather than one query per row.
 */
@SuppressWarnings("unchecked")
public final class MeetingDaoImpl extends MeetingDao {

    /**
     * Every query and transaction in this DAO goes through this database, so all relation loads
     * share its connection and its open transaction.
     */
    public final RoomDatabase __db;
    /**
     * Writes new meetings with INSERT OR IGNORE, so an id that already exists keeps its stored
     * row.
     */
    public final EntityInsertionAdapter<Meeting2> __insertionAdapterOfMeeting2;
    /**
     * Rewrites all columns of a meeting found by its id. Meetings with no stored row are not
     * affected.
     */
    public final EntityDeletionOrUpdateAdapter<Meeting2> __updateAdapterOfMeeting2;

    /**
     * Both adapters are created once here and reused for every insert or update batch.
     */
    public MeetingDaoImpl(@NonNull final RoomDatabase __db) {
        // Stored first, because both adapters below are built on this database.
        this.__db = __db;
        // The adapter reuses the statement text from createQuery and calls bind for each meeting
        // it writes.
        this.__insertionAdapterOfMeeting2 = new EntityInsertionAdapter<Meeting2>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR IGNORE makes a primary key clash skip the row instead of failing the batch.
                // The statement binds eight columns, and their order must match the bind indexes
                // below.
                return "INSERT OR IGNORE INTO `meetings` (`id`,`repId`,`attendeeId`,`password`,`title`,`startepochSecond`,`startnanosecondOfSecond`,`starttimeZone`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Binds one meeting. Indexes 1 to 8 follow the column list in createQuery. The time
            // value is spread over three columns: epoch second, nanosecond and zone.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Meeting2 entity) {
                statement.bindString(1, entity.id);
                // repId and title are the nullable columns here. The other string columns are
                // bound without a null check, so the entity must supply them.
                if (entity.repId == null) {
                    // A NULL repId is what later makes getAllMeetings and getMeetingsByIds skip
                    // the rep lookup and return a null rep for this meeting.
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.repId);
                }
                statement.bindString(3, entity.attendeeId);
                statement.bindString(4, entity.password);
                if (entity.title == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.title);
                }
                // The time object is read without a null check, so every meeting must carry a
                // start time.
                final ZonedDateTimeEntity _tmpTime = entity.time;
                // Example: a start with epoch second 1000 and nanosecond 500000000 binds 1000 at
                // index 6 and 500000000 at index 7, with the zone string at 8. The read methods
                // rebuild the same ZonedDateTimeEntity from these three columns.
                statement.bindLong(6, _tmpTime.epochSecond);
                statement.bindLong(7, _tmpTime.nanosecondOfSecond);
                statement.bindString(8, _tmpTime.timeZone);
            }
        };
        // updateMeetings runs this adapter for each meeting of its batch, inside its own
        // transaction.
        this.__updateAdapterOfMeeting2 = new EntityDeletionOrUpdateAdapter<Meeting2>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint clash fail the statement. The ninth placeholder is
                // the WHERE id, so a meeting is matched by its current id.
                return "UPDATE OR ABORT `meetings` SET `id` = ?,`repId` = ?,`attendeeId` = ?,`password` = ?,`title` = ?,`startepochSecond` = ?,`startnanosecondOfSecond` = ?,`starttimeZone` = ? WHERE `id` = ?";
            }

            // Same bindings as the insert, indexes 1 to 8, plus the id again at index 9 for the
            // WHERE clause.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Meeting2 entity) {
                // Index 1 sets id to the same value that index 9 matches on, so an update never
                // changes a meeting's id.
                statement.bindString(1, entity.id);
                if (entity.repId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.repId);
                }
                statement.bindString(3, entity.attendeeId);
                statement.bindString(4, entity.password);
                if (entity.title == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.title);
                }
                final ZonedDateTimeEntity _tmpTime = entity.time;
                statement.bindLong(6, _tmpTime.epochSecond);
                statement.bindLong(7, _tmpTime.nanosecondOfSecond);
                statement.bindString(8, _tmpTime.timeZone);
                // WHERE `id` = ?
                statement.bindString(9, entity.id);
            }
        };
    }

    /**
     * Deletes meetings whose id is not in `ids` and that start before `epochSecond`. With an empty
     * list, `NOT IN ()` matches every row, so every meeting before the cutoff is removed.
     */
    @Override
    public void deleteMeetingsNotInBeforeDay(final List<String> ids, final long epochSecond) {
        // Blocking call. This check rejects use from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The number of placeholders depends on the list size, so the SQL text is built and
        // compiled again on every call.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM meetings WHERE id NOT IN (");
        final int _inputSize = ids.size();
        // Adds one `?` per id. The epoch placeholder comes after all of them.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Example: ids [a, b] and cutoff c give `DELETE FROM meetings WHERE id NOT IN (?,?) AND
        // startepochSecond < ?`. A meeting x that starts before c is deleted. Meetings a and b are
        // kept, and so is any meeting that starts at or after c.
        _stringBuilder.append(") AND startepochSecond < ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled before the transaction opens and is only executed inside it.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite bind indexes start at 1, so the first id goes to index 1.
        int _argIndex = 1;
        for (String _item : ids) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // The cutoff binds right after the ids. For example, with 3 ids the ids take 1 to 3 and
        // the cutoff takes 4.
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, epochSecond);
        // The delete runs in its own transaction, so it either applies fully or not at all.
        __db.beginTransaction();
        try {
            // The count of deleted rows that executeUpdateDelete returns is not passed to the
            // caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only when setTransactionSuccessful ran. An exception from the
            // delete skips that call, and the transaction rolls back.
            __db.endTransaction();
        }
    }

    /**
     * Returns every meeting with its rep, or with a null rep when repId is null or no rep row
     * matches.
     */
    @Override
    public List<MeetingWithRep> getAllMeetings() {
        final String _sql = "SELECT * FROM meetings";
        // The SQL has no placeholders, so the pooled query is taken with room for zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // One transaction covers the meeting query and all nested relation queries, so they all
        // read the same database state.
        __db.beginTransaction();
        try {
            // This read and the nested ones in loadReps, loadRepBrands and loadBrands pass true,
            // and those are the cursors read twice. The single-pass loads pass false.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Column positions are looked up by name once, before either pass. A missing
                // column throws here rather than misreading rows later.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "repId");
                final int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeId");
                final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfEpochSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "startepochSecond");
                final int _cursorIndexOfNanosecondOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "startnanosecondOfSecond");
                final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "starttimeZone");
                // Keys are distinct rep ids. Values start as null and loadReps fills them, so a
                // shared rep is loaded once.
                final ArrayMap<String, RepWithGroupAndBrands> _collectionRep = new ArrayMap<String, RepWithGroupAndBrands>();
                // Example: meetings with repIds A, A and NULL leave a map with the single key A,
                // so loadReps binds one id and runs one rep query. In the build pass both A
                // meetings look up that key, and the NULL meeting skips the lookup and gets a null
                // rep.
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfRepId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfRepId);
                    }
                    // Meetings with no repId add no key and get a null rep later.
                    if (_tmpKey != null) {
                        _collectionRep.put(_tmpKey, null);
                    }
                }
                // Rewinds before the second pass. Without it, the build loop would find the cursor
                // already past the last row and return nothing.
                _cursor.moveToPosition(-1);
                // Must run before the build loop, because that loop only reads the values loaded
                // here.
                loadReps(_collectionRep);
                // Presized to the row count, since each row gives exactly one result.
                final List<MeetingWithRep> _result = new ArrayList<MeetingWithRep>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final String _tmpId;
                    // id, attendeeId, password and the time columns are read without null checks,
                    // matching the columns the insert binds without them.
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpRepId;
                    if (_cursor.isNull(_cursorIndexOfRepId)) {
                        _tmpRepId = null;
                    } else {
                        _tmpRepId = _cursor.getString(_cursorIndexOfRepId);
                    }
                    final String _tmpAttendeeId;
                    _tmpAttendeeId = _cursor.getString(_cursorIndexOfAttendeeId);
                    final String _tmpPassword;
                    _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final ZonedDateTimeEntity _tmpTime;
                    final long _tmpEpochSecond;
                    _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
                    final int _tmpNanosecondOfSecond;
                    // Nanoseconds are under one billion and fit an int, so getInt is enough, while
                    // the epoch second needs getLong.
                    _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
                    final String _tmpTimeZone;
                    _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                    // Reassembles the start time from the three columns the insert writes at
                    // indexes 6 to 8.
                    _tmpTime = new ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone);
                    final Meeting2 _tmpMeeting;
                    // The constructor order differs from the column order: the time comes third,
                    // right after repId, and title comes last.
                    _tmpMeeting = new Meeting2(_tmpId,_tmpRepId,_tmpTime,_tmpAttendeeId,_tmpPassword,_tmpTitle);
                    final RepWithGroupAndBrands _tmpRepWithGroupAndBrands;
                    final String _tmpKey_1;
                    // repId is read again as the lookup key. A rep id that was not found keeps its
                    // null placeholder, so the meeting gets a null rep.
                    if (_cursor.isNull(_cursorIndexOfRepId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfRepId);
                    }
                    if (_tmpKey_1 != null) {
                        // Example: after loadReps, key A holds one loaded rep, so every meeting
                        // with repId A gets that same object.
                        _tmpRepWithGroupAndBrands = _collectionRep.get(_tmpKey_1);
                    } else {
                        _tmpRepWithGroupAndBrands = null;
                    }
                    _result.add(new MeetingWithRep(_tmpMeeting,_tmpRepWithGroupAndBrands));
                }
                // Marked successful only after every row is built. An exception ends the
                // transaction unmarked.
                __db.setTransactionSuccessful();
                // The result is ready before either finally runs. The inner finally closes the
                // cursor, and then the outer one ends the transaction and commits it.
                return _result;
            } finally {
                // The cursor and pooled query are released on every path, including exceptions.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns meetings whose id is in `ids`, with reps attached as in getAllMeetings. An empty
     * list gives `IN ()` and an empty result. Duplicate ids still give one row per meeting. The
     * result order is the query's order, not the order of `ids`.
     */
    @Override
    public List<MeetingWithRep> getMeetingsByIds(final List<String> ids) {
        // Example: three ids give `SELECT * FROM meetings WHERE id IN (?,?,?)`.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM meetings WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bind argument per id and no others.
        final int _argCount = 0 + _inputSize;
        // The ids are bound on the pooled query, which the finally below releases on every path.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : ids) {
            // Example: ids [m1, m2] bind m1 at index 1 and m2 at index 2.
            _statement.bindString(_argIndex, _item);
            _argIndex++;
        }
        // The blocking check comes after binding here, but still before the transaction opens.
        __db.assertNotSuspendingTransaction();
        // Same single-transaction read as getAllMeetings, so the meeting rows and their relations
        // agree.
        __db.beginTransaction();
        try {
            // Same flag as getAllMeetings, since this cursor is also read twice.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "repId");
                final int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeId");
                final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfEpochSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "startepochSecond");
                final int _cursorIndexOfNanosecondOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "startnanosecondOfSecond");
                final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "starttimeZone");
                // Holds only the rep ids of the meetings that matched, so loadReps loads just
                // those reps.
                final ArrayMap<String, RepWithGroupAndBrands> _collectionRep = new ArrayMap<String, RepWithGroupAndBrands>();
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
                }
                // Rewinds for the build pass once the rep ids have been collected.
                _cursor.moveToPosition(-1);
                // Fills the rep map before any MeetingWithRep is built.
                loadReps(_collectionRep);
                final List<MeetingWithRep> _result = new ArrayList<MeetingWithRep>(_cursor.getCount());
                // Builds rows exactly as getAllMeetings does, so a change to one build loop has to
                // be made in both.
                while (_cursor.moveToNext()) {
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpRepId;
                    if (_cursor.isNull(_cursorIndexOfRepId)) {
                        _tmpRepId = null;
                    } else {
                        _tmpRepId = _cursor.getString(_cursorIndexOfRepId);
                    }
                    final String _tmpAttendeeId;
                    _tmpAttendeeId = _cursor.getString(_cursorIndexOfAttendeeId);
                    final String _tmpPassword;
                    _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final ZonedDateTimeEntity _tmpTime;
                    final long _tmpEpochSecond;
                    _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
                    final int _tmpNanosecondOfSecond;
                    _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
                    final String _tmpTimeZone;
                    _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                    _tmpTime = new ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone);
                    final Meeting2 _tmpMeeting;
                    _tmpMeeting = new Meeting2(_tmpId,_tmpRepId,_tmpTime,_tmpAttendeeId,_tmpPassword,_tmpTitle);
                    final RepWithGroupAndBrands _tmpRepWithGroupAndBrands;
                    final String _tmpKey_1;
                    if (_cursor.isNull(_cursorIndexOfRepId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfRepId);
                    }
                    if (_tmpKey_1 != null) {
                        // Requested meetings that share a rep id get the same loaded rep object.
                        _tmpRepWithGroupAndBrands = _collectionRep.get(_tmpKey_1);
                    } else {
                        _tmpRepWithGroupAndBrands = null;
                    }
                    _result.add(new MeetingWithRep(_tmpMeeting,_tmpRepWithGroupAndBrands));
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
     * Deletes every meeting whose id is not in `ids`. An empty list matches all rows, so the table
     * is emptied.
     */
    @Override
    public void deleteMeetingsNotIn(final List<String> ids) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM meetings WHERE id NOT IN (");
        final int _inputSize = ids.size();
        // Example: ids [a, b] give `DELETE FROM meetings WHERE id NOT IN (?,?)`, which removes
        // every meeting except a and b.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled outside the transaction and executed inside it, as in
        // deleteMeetingsNotInBeforeDay.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            // Runs inside its own transaction, so the delete is all-or-nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts the batch in one transaction. Ignored rows, those with an existing id, show up in
     * the returned list as -1 instead of a row id.
     */
    @Override
    public List<Long> insertMeetings(final List<Meeting2> meeting) {
        // Checked before the transaction opens, like every blocking method here.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter runs its INSERT OR IGNORE once per meeting in list order, so position i
            // of the result belongs to meeting i of the argument. Example: inserting [m1, m2]
            // where m2's id is already stored inserts m1. The result holds m1's new row id first
            // and the ignored marker for m2 second, and m2's stored row is left as it was.
            List<Long> _result = __insertionAdapterOfMeeting2.insertAndReturnIdsList(meeting);
            __db.setTransactionSuccessful();
            // Returning from inside try lets the finally commit before the caller receives the
            // list.
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates the batch in one transaction. A failure in any row rolls back the whole batch.
     */
    @Override
    public void updateMeetings(final List<Meeting2> meeting) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple binds and runs the update once per meeting, in list order. An empty
            // list runs nothing, and the transaction still commits.
            __updateAdapterOfMeeting2.handleMultiple(meeting);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Maps the stored channel type name back to its enum constant.
    public final Channel.NotifyMode toNotificationMode(@NonNull final String _value) {
        // The match is case-sensitive and exact. Any other stored string throws, which aborts the
        // query that is loading the rep.
        switch (_value) {
            // Each case is the exact constant name. loadReps calls this for column 15, which it
            // reads without a null check.
            case "OFF":
                return Channel.NotifyMode.OFF;
            case "CHAT":
                return Channel.NotifyMode.CHAT;
            case "PING":
                return Channel.NotifyMode.PING;
            default:
                // The message includes the stored value, so the unmatched string shows in the
                // exception.
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_value));
        }
    }

    // Maps the stored role category name back to its enum constant.
    public final JobFunction toRoleCategory(@NonNull final String _value) {
        // Stored role names must equal these constants exactly. An unknown value throws and fails
        // the whole rep load.
        switch (_value) {
            // loadReps calls this for column 13, `roleCategory`, which it reads without a null
            // check.
            case "EDUCATORS":
                return JobFunction.EDUCATORS;
            case "SERVICE":
                return JobFunction.SERVICE;
            case "REIMBURSEMENT":
                return JobFunction.REIMBURSEMENT;
            case "OPS_ADMIN":
                return JobFunction.OPS_ADMIN;
            case "OTHER":
                return JobFunction.OTHER;
            case "SALES":
                return JobFunction.SALES;
            case "KEY_ACCOUNT_MANAGER":
                return JobFunction.KEY_ACCOUNT_MANAGER;
            case "MEDICAL":
                return JobFunction.MEDICAL;
            case "MARKETING":
                return JobFunction.MARKETING;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_value));
        }
    }

    /**
     * These wrappers return Unit so they can be called from the chunking lambdas, which must
     * return a value.
     */
    public final Unit fetchRepsRelation(final ArrayMap map) {
        // The chunking lambda in loadReps calls this for each chunk.
        loadReps(map);
        return Unit.INSTANCE;
    }

    public final Unit fetchRepBrandsRelation(final ArrayMap map) {
        // loadReps calls this for the brand lists of its reps, and the rep-brand chunking lambda
        // calls it once per chunk.
        loadRepBrands(map);
        return Unit.INSTANCE;
    }

    public final Unit fetchGroupsRelation(final ArrayMap map) {
        // loadReps calls this for its group map, and the group chunking lambda calls it once per
        // chunk.
        loadGroups(map);
        return Unit.INSTANCE;
    }

    public final Unit fetchRepCountriesRelation(final ArrayMap map) {
        // loadReps calls this for its country lists, and the country chunking lambda calls it once
        // per chunk.
        loadRepCountries(map);
        return Unit.INSTANCE;
    }

    public final Unit fetchBrandsRelation(final ArrayMap map) {
        // loadRepBrands calls this for the brands its rows name, and the brand chunking lambda
        // calls it once per chunk.
        loadBrands(map);
        return Unit.INSTANCE;
    }

    public final Unit fetchRegulatoryLinksRelation(final ArrayMap map) {
        // loadBrands calls this for its link lists, and the link chunking lambda calls it once per
        // chunk.
        loadRegulatoryLinks(map);
        return Unit.INSTANCE;
    }

    /**
     * Fills each key of `_map` with its rep, including group, brands and countries. Keys with no
     * matching rep row keep their null value.
     */
    @SuppressWarnings({"unchecked", "CheckResult", "RedundantSuppression"})
    public final void loadReps(@NonNull final ArrayMap<String, RepWithGroupAndBrands> _map) {
        // keySet is a live view of _map. The puts later in this method only replace the values of
        // keys already present, so the set bound to the query does not change while it is in use.
        final Set<String> __mapKeys = _map.keySet();
        // An empty key set runs no query, and the map is left unchanged.
        if (__mapKeys.isEmpty()) {
            return;
        }
        // Too many keys for one query's bind parameters: fetch in chunks.
        if (_map.size() > 999) {
            // The second argument is false because each key maps to one rep, not a list.
            // RelationUtil splits the map into smaller maps and calls back into this method for
            // each one.
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                // Example: 2500 rep ids make RelationUtil split the map into chunks of at most 999
                // keys (999, 999 and 502) and run this call on each chunk. It copies each chunk's
                // filled values back into _map. Every chunk reaches loadReps again with 999 or
                // fewer keys and takes the single-query path below.
                fetchRepsRelation(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        // The build code below reads columns by position, using 5 for `id` and 6 for `groupId`.
        // Reordering this list would break those reads.
        _stringBuilder.append("`email`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`id`,`groupId`,`title`,`phone`,`photoUrl`,`isContact`,`invitePending`,`samplesAllowed`,`roleCategory`,`notes`,`channelType`,`invitedNotificationId`,`inactive`,`hcpInitiatedSchLink`,`dbcLink`,`profileShareLink`");
        _stringBuilder.append(" FROM `reps` WHERE `id` IN (");
        // Only 1 to 999 keys reach this point, so one query binds them all.
        final int _inputSize = __mapKeys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // Example: keys {A, B} give ``... FROM `reps` WHERE `id` IN (?,?)``, with A bound at 1 and
        // B at 2 in the key set's iteration order.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeys) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // Nested relation queries run while this cursor is open, so it is read within the caller's
        // transaction.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // getColumnIndex returns -1 instead of throwing when `id` is absent from the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            // If the key column is missing, nothing is filled and every value stays null.
            if (_itemKeyIndex == -1) {
                // Returning here still runs the finally, which closes the cursor.
                return;
            }
            // Child maps are keyed by rep id, or by group id for groups. They are filled by the
            // nested loads before the reps are built.
            final ArrayMap<String, ArrayList<RepBrandDetail>> _collectionRepBrands = new ArrayMap<String, ArrayList<RepBrandDetail>>();
            // Group values start null and loadGroups replaces them, because each rep has one
            // group. The brand and country maps start with empty lists that loadRepBrands and
            // loadRepCountries append to. A rep with no child rows therefore still gets an empty
            // list rather than null.
            final ArrayMap<String, Group2> _collectionGroup = new ArrayMap<String, Group2>();
            final ArrayMap<String, ArrayList<RepCountry>> _collectionCountry = new ArrayMap<String, ArrayList<RepCountry>>();
            // The first pass over the reps only collects child keys. No RepEntity is built yet.
            while (_cursor.moveToNext()) {
                // Column 5 is `id`. The containsKey check keeps one list per rep, so a repeated
                // rep id does not replace a list already created.
                final String _tmpKey = _cursor.getString(5);
                if (!_collectionRepBrands.containsKey(_tmpKey)) {
                    _collectionRepBrands.put(_tmpKey, new ArrayList<RepBrandDetail>());
                }
                // groupId is read without a null check, so every rep row contributes a group key.
                final String _tmpKey_1 = _cursor.getString(6);
                // Column 6 is `groupId`. Reps sharing a group collapse to one key, and that group
                // is loaded once.
                _collectionGroup.put(_tmpKey_1, null);
                // Reading column 5 again gives the country map exactly the same keys as the brand
                // map.
                final String _tmpKey_2 = _cursor.getString(5);
                if (!_collectionCountry.containsKey(_tmpKey_2)) {
                    _collectionCountry.put(_tmpKey_2, new ArrayList<RepCountry>());
                }
            }
            // Rewinds after collecting child keys, so the build loop starts at the first row.
            _cursor.moveToPosition(-1);
            // All three child relations must be loaded before the build loop, because it only
            // looks them up.
            fetchRepBrandsRelation(_collectionRepBrands);
            // Each of the three loads writes only to its own map, so their order among themselves
            // does not matter.
            fetchGroupsRelation(_collectionGroup);
            fetchRepCountriesRelation(_collectionCountry);
            while (_cursor.moveToNext()) {
                // _itemKeyIndex was found by name and points at the same `id` column as position
                // 5.
                final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
                // Only ids that the caller asked for are filled. Other rows are skipped.
                if (_map.containsKey(_tmpKey_3)) {
                    final RepWithGroupAndBrands _item_1;
                    final RepEntity _tmp;
                    final String _tmpEmail;
                    // Positions 0 to 20 follow the SELECT list, from email at 0 through
                    // profileShareLink at 20. Only the nullable columns get an isNull check.
                    if (_cursor.isNull(0)) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = _cursor.getString(0);
                    }
                    final String _tmpFirstName;
                    _tmpFirstName = _cursor.getString(1);
                    final String _tmpLastName;
                    _tmpLastName = _cursor.getString(2);
                    final String _tmpDisplayName;
                    _tmpDisplayName = _cursor.getString(3);
                    final String _tmpRawDisplayName;
                    if (_cursor.isNull(4)) {
                        _tmpRawDisplayName = null;
                    } else {
                        _tmpRawDisplayName = _cursor.getString(4);
                    }
                    final String _tmpId;
                    _tmpId = _cursor.getString(5);
                    final String _tmpGroupId;
                    _tmpGroupId = _cursor.getString(6);
                    final String _tmpTitle;
                    if (_cursor.isNull(7)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(7);
                    }
                    final String _tmpPhone;
                    if (_cursor.isNull(8)) {
                        _tmpPhone = null;
                    } else {
                        _tmpPhone = _cursor.getString(8);
                    }
                    final String _tmpPhotoUrl;
                    if (_cursor.isNull(9)) {
                        _tmpPhotoUrl = null;
                    } else {
                        _tmpPhotoUrl = _cursor.getString(9);
                    }
                    final boolean _tmpIsContact;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(10);
                    // Booleans are stored as integers, and any nonzero value reads as true.
                    _tmpIsContact = _tmp_1 != 0;
                    final boolean _tmpInvitePending;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(11);
                    _tmpInvitePending = _tmp_2 != 0;
                    final boolean _tmpSamplesAllowed;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(12);
                    _tmpSamplesAllowed = _tmp_3 != 0;
                    final JobFunction _tmpRoleCategory;
                    final String _tmp_4;
                    // roleCategory is read without a null check and handed to the @NonNull
                    // converter.
                    _tmp_4 = _cursor.getString(13);
                    // Converting the enum can throw on an unexpected stored value.
                    _tmpRoleCategory = toRoleCategory(_tmp_4);
                    final String _tmpNotes;
                    if (_cursor.isNull(14)) {
                        _tmpNotes = null;
                    } else {
                        _tmpNotes = _cursor.getString(14);
                    }
                    final Channel.NotifyMode _tmpChannelType;
                    final String _tmp_5;
                    _tmp_5 = _cursor.getString(15);
                    // A throw from either converter passes through loadReps into the read method.
                    // Its transaction then ends without being marked successful.
                    _tmpChannelType = toNotificationMode(_tmp_5);
                    final String _tmpInvitedNotificationId;
                    if (_cursor.isNull(16)) {
                        _tmpInvitedNotificationId = null;
                    } else {
                        _tmpInvitedNotificationId = _cursor.getString(16);
                    }
                    final boolean _tmpInactive;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(17);
                    _tmpInactive = _tmp_6 != 0;
                    final String _tmpHcpInitiatedSchLink;
                    if (_cursor.isNull(18)) {
                        _tmpHcpInitiatedSchLink = null;
                    } else {
                        _tmpHcpInitiatedSchLink = _cursor.getString(18);
                    }
                    final String _tmpDbcLink;
                    if (_cursor.isNull(19)) {
                        _tmpDbcLink = null;
                    } else {
                        _tmpDbcLink = _cursor.getString(19);
                    }
                    final String _tmpProfileShareLink;
                    if (_cursor.isNull(20)) {
                        _tmpProfileShareLink = null;
                    } else {
                        _tmpProfileShareLink = _cursor.getString(20);
                    }
                    // RepEntity takes all 21 values in the same order as the SELECT list.
                    _tmp = new RepEntity(_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpId,_tmpGroupId,_tmpTitle,_tmpPhone,_tmpPhotoUrl,_tmpIsContact,_tmpInvitePending,_tmpSamplesAllowed,_tmpRoleCategory,_tmpNotes,_tmpChannelType,_tmpInvitedNotificationId,_tmpInactive,_tmpHcpInitiatedSchLink,_tmpDbcLink,_tmpProfileShareLink);
                    final RepWithGroupAndBrands _tmpRepWithGroupAndBrands;
                    final ArrayList<RepBrandDetail> _tmpBrandsCollection;
                    final String _tmpKey_4;
                    // Brands and countries are looked up by rep id (column 5) and the group by
                    // groupId (column 6). A group id with no group row gives a null group.
                    _tmpKey_4 = _cursor.getString(5);
                    // Never null for a built rep, since the first pass made a list for this id. A
                    // rep with no rep_brands rows gets an empty list.
                    _tmpBrandsCollection = _collectionRepBrands.get(_tmpKey_4);
                    final Group2 _tmpGroupCollection;
                    final String _tmpKey_5;
                    _tmpKey_5 = _cursor.getString(6);
                    _tmpGroupCollection = _collectionGroup.get(_tmpKey_5);
                    final ArrayList<RepCountry> _tmpCountriesCollection;
                    final String _tmpKey_6;
                    _tmpKey_6 = _cursor.getString(5);
                    _tmpCountriesCollection = _collectionCountry.get(_tmpKey_6);
                    // Reps that share a group get the same Group2 object from the map.
                    _tmpRepWithGroupAndBrands = new RepWithGroupAndBrands(_tmp,_tmpBrandsCollection,_tmpGroupCollection,_tmpCountriesCollection);
                    _item_1 = _tmpRepWithGroupAndBrands;
                    // Replaces the null placeholder the caller put under this key.
                    _map.put(_tmpKey_3, _item_1);
                }
            }
        } finally {
            // Closes on every path, including the early return and a converter exception.
            _cursor.close();
        }
    }

    /**
     * Fills each rep id's list with its brand links and brand details. Each list must already
     * exist in the map. Rows for keys that are not in the map are skipped.
     */
    @SuppressWarnings({"unchecked", "CheckResult", "RedundantSuppression"})
    public final void loadRepBrands(
            @NonNull final ArrayMap<String, ArrayList<RepBrandDetail>> _map) {
        final Set<String> __mapKeys = _map.keySet();
        // The key set is empty when loadReps found no rep rows, and then no query runs.
        if (__mapKeys.isEmpty()) {
            return;
        }
        // Too many keys for one query's bind parameters: fetch in chunks.
        if (_map.size() > 999) {
            // The second argument is true because the values are lists that are appended to, not
            // replaced.
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                fetchRepBrandsRelation(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        // Column 1 is `brandId`, which is used below to collect and look up brands. The column
        // order must stay as is.
        _stringBuilder.append("`repId`,`brandId`,`sortOrder`");
        // Example: rep id A with rep_brands rows (A, b1, 0) and (A, b2, 1) gets two details, in
        // cursor order. sortOrder is kept on each RepBrand and is not used to order the list.
        _stringBuilder.append(" FROM `rep_brands` WHERE `repId` IN (");
        final int _inputSize = __mapKeys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeys) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // A missing repId column returns early, so the lists keep what they held, which is
            // empty when loadReps created them.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "repId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Values start null, and loadBrands replaces each one with its brand and links.
            final ArrayMap<String, BrandWithDetails> _collectionBrand = new ArrayMap<String, BrandWithDetails>();
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(1);
                // Distinct brand ids collapse to one key, so each brand is fetched once however
                // many reps share it.
                _collectionBrand.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            // Brands are loaded before the build pass, which reads them from this map.
            fetchBrandsRelation(_collectionBrand);
            while (_cursor.moveToNext()) {
                // For requested reps the list already exists, because loadReps created it in its
                // first pass.
                final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                final ArrayList<RepBrandDetail> _collection = _map.get(_tmpKey_1);
                // A null list means the rep id was not requested, and the row is dropped.
                if (_collection != null) {
                    final RepBrandDetail _item_1;
                    final RepBrand _tmp;
                    final String _tmpRepId;
                    _tmpRepId = _cursor.getString(0);
                    final String _tmpBrandId;
                    _tmpBrandId = _cursor.getString(1);
                    final int _tmpSortOrder;
                    _tmpSortOrder = _cursor.getInt(2);
                    // RepBrand holds the join row, and RepBrandDetail pairs it with the loaded
                    // brand.
                    _tmp = new RepBrand(_tmpRepId,_tmpBrandId,_tmpSortOrder);
                    final BrandWithDetails _tmpBrandWithLinks;
                    final String _tmpKey_2;
                    _tmpKey_2 = _cursor.getString(1);
                    // A brandId with no matching brand row yields a detail whose brand is null.
                    _tmpBrandWithLinks = _collectionBrand.get(_tmpKey_2);
                    _item_1 = new RepBrandDetail(_tmp,_tmpBrandWithLinks);
                    // Appending keeps every rep_brands row of a rep, so a rep with three brands
                    // gets three details.
                    _collection.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each group id with its group. Ids with no row keep their null value.
     */
    @SuppressWarnings({"unchecked", "CheckResult", "RedundantSuppression"})
    public final void loadGroups(@NonNull final ArrayMap<String, Group2> _map) {
        final Set<String> __mapKeys = _map.keySet();
        if (__mapKeys.isEmpty()) {
            return;
        }
        // Too many keys for one query's bind parameters: fetch in chunks.
        if (_map.size() > 999) {
            // false because each group id maps to a single group.
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                fetchGroupsRelation(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        // Read below by position 0 to 4 in this order, so the list must not be reordered.
        _stringBuilder.append("`id`,`name`,`primaryColor`,`secondaryColor`,`photoUrl`");
        _stringBuilder.append(" FROM `groups` WHERE `id` IN (");
        final int _inputSize = __mapKeys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeys) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // This relation has no nested relations, so the rows are built in a single pass with no
        // rewind.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is the only one looked up by name. The rest are read by position.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Only requested ids are stored, and each one replaces its placeholder.
                if (_map.containsKey(_tmpKey)) {
                    final Group2 _item_1;
                    final String _tmpId;
                    // id, name and both colors are read without null checks, and only photoUrl is
                    // checked.
                    _tmpId = _cursor.getString(0);
                    final String _tmpName;
                    _tmpName = _cursor.getString(1);
                    final String _tmpPrimaryColor;
                    _tmpPrimaryColor = _cursor.getString(2);
                    final String _tmpSecondaryColor;
                    _tmpSecondaryColor = _cursor.getString(3);
                    final String _tmpPhotoUrl;
                    if (_cursor.isNull(4)) {
                        _tmpPhotoUrl = null;
                    } else {
                        _tmpPhotoUrl = _cursor.getString(4);
                    }
                    _item_1 = new Group2(_tmpId,_tmpName,_tmpPrimaryColor,_tmpSecondaryColor,_tmpPhotoUrl);
                    // Example: two reps with groupId g share the single key g, so this one put
                    // gives both of them the same Group2.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends country rows to each rep's list. The lists must be present before the call.
     */
    @SuppressWarnings({"unchecked", "CheckResult", "RedundantSuppression"})
    public final void loadRepCountries(
            @NonNull final ArrayMap<String, ArrayList<RepCountry>> _map) {
        final Set<String> __mapKeys = _map.keySet();
        if (__mapKeys.isEmpty()) {
            return;
        }
        // Too many keys for one query's bind parameters: fetch in chunks.
        if (_map.size() > 999) {
            // true because each value is a list.
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                fetchRepCountriesRelation(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        // repId is read at position 0 and countryCode at position 1 below.
        _stringBuilder.append("`repId`,`countryCode`");
        _stringBuilder.append(" FROM `rep_countries` WHERE `repId` IN (");
        final int _inputSize = __mapKeys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeys) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // No nested relation, so the cursor is read once and the flag is false.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If `repId` is absent, nothing is appended and every list stays as loadReps made it.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "repId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows for rep ids that are not in the map are skipped.
                final ArrayList<RepCountry> _collection = _map.get(_tmpKey);
                if (_collection != null) {
                    final RepCountry _item_1;
                    final String _tmpRepId;
                    _tmpRepId = _cursor.getString(0);
                    final String _tmpCountryCode;
                    _tmpCountryCode = _cursor.getString(1);
                    _item_1 = new RepCountry(_tmpRepId,_tmpCountryCode);
                    // Example: rows (A, US) and (A, CA) give rep A two countries in cursor order.
                    // A rep with no rows keeps the empty list loadReps made.
                    _collection.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each brand id with the brand and its regulatory links. Ids with no brand row keep
     * their null value.
     */
    @SuppressWarnings({"unchecked", "CheckResult", "RedundantSuppression"})
    public final void loadBrands(@NonNull final ArrayMap<String, BrandWithDetails> _map) {
        final Set<String> __mapKeys = _map.keySet();
        if (__mapKeys.isEmpty()) {
            return;
        }
        // Too many keys for one query's bind parameters: fetch in chunks.
        if (_map.size() > 999) {
            // false because each brand id maps to a single value.
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                fetchBrandsRelation(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        // Column 0 is `id`, which is read by position for the link keys. The column order matters.
        _stringBuilder.append("`id`,`name`,`nonProprietaryName`,`website`,`regTitle`,`regText`,`brandCompanyName`,`brandCompanyLogo`,`primaryColor`,`secondaryColor`,`hasPage`,`cardVisible`,`regStatement`,`regStatementHtml`");
        _stringBuilder.append(" FROM `brands` WHERE `id` IN (");
        final int _inputSize = __mapKeys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeys) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Keyed by brand id. The first pass puts an empty list for each brand row, and
            // loadRegulatoryLinks appends to those lists.
            final ArrayMap<String, ArrayList<RegLinkEntity>> _collectionRegulatoryLinks = new ArrayMap<String, ArrayList<RegLinkEntity>>();
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(0);
                // The containsKey check keeps a single list per brand id.
                if (!_collectionRegulatoryLinks.containsKey(_tmpKey)) {
                    _collectionRegulatoryLinks.put(_tmpKey, new ArrayList<RegLinkEntity>());
                }
            }
            _cursor.moveToPosition(-1);
            // Links must be loaded before the build loop reads them.
            fetchRegulatoryLinksRelation(_collectionRegulatoryLinks);
            while (_cursor.moveToNext()) {
                // _itemKeyIndex and position 0 both point at `id`.
                final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey_1)) {
                    final BrandWithDetails _item_1;
                    final Brand2 _tmp;
                    final String _tmpId;
                    _tmpId = _cursor.getString(0);
                    final String _tmpName;
                    _tmpName = _cursor.getString(1);
                    final String _tmpNonProprietaryName;
                    if (_cursor.isNull(2)) {
                        _tmpNonProprietaryName = null;
                    } else {
                        _tmpNonProprietaryName = _cursor.getString(2);
                    }
                    final String _tmpWebsite;
                    if (_cursor.isNull(3)) {
                        _tmpWebsite = null;
                    } else {
                        _tmpWebsite = _cursor.getString(3);
                    }
                    final String _tmpRegTitle;
                    if (_cursor.isNull(4)) {
                        _tmpRegTitle = null;
                    } else {
                        _tmpRegTitle = _cursor.getString(4);
                    }
                    final String _tmpRegText;
                    if (_cursor.isNull(5)) {
                        _tmpRegText = null;
                    } else {
                        _tmpRegText = _cursor.getString(5);
                    }
                    final String _tmpBrandCompanyName;
                    if (_cursor.isNull(6)) {
                        _tmpBrandCompanyName = null;
                    } else {
                        _tmpBrandCompanyName = _cursor.getString(6);
                    }
                    final String _tmpBrandCompanyLogo;
                    if (_cursor.isNull(7)) {
                        _tmpBrandCompanyLogo = null;
                    } else {
                        _tmpBrandCompanyLogo = _cursor.getString(7);
                    }
                    final String _tmpPrimaryColor;
                    // primaryColor and secondaryColor are read without null checks, while the
                    // other text columns after name are nullable.
                    _tmpPrimaryColor = _cursor.getString(8);
                    final String _tmpSecondaryColor;
                    _tmpSecondaryColor = _cursor.getString(9);
                    final boolean _tmpHasPage;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(10);
                    _tmpHasPage = _tmp_1 != 0;
                    final boolean _tmpCardVisible;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(11);
                    _tmpCardVisible = _tmp_2 != 0;
                    final String _tmpRegStatement;
                    if (_cursor.isNull(12)) {
                        _tmpRegStatement = null;
                    } else {
                        _tmpRegStatement = _cursor.getString(12);
                    }
                    final String _tmpRegStatementHtml;
                    if (_cursor.isNull(13)) {
                        _tmpRegStatementHtml = null;
                    } else {
                        _tmpRegStatementHtml = _cursor.getString(13);
                    }
                    // Brand2 takes all 14 values in the same order as the SELECT list.
                    _tmp = new Brand2(_tmpId,_tmpName,_tmpNonProprietaryName,_tmpWebsite,_tmpRegTitle,_tmpRegText,_tmpBrandCompanyName,_tmpBrandCompanyLogo,_tmpPrimaryColor,_tmpSecondaryColor,_tmpHasPage,_tmpCardVisible,_tmpRegStatement,_tmpRegStatementHtml);
                    final ArrayList<RegLinkEntity> _tmpRegulatoryLinksCollection;
                    final String _tmpKey_2;
                    _tmpKey_2 = _cursor.getString(0);
                    // Every brand row got a list in the first pass, so this lookup returns a list,
                    // possibly empty, when that pass ran.
                    _tmpRegulatoryLinksCollection = _collectionRegulatoryLinks.get(_tmpKey_2);
                    _item_1 = new BrandWithDetails(_tmp,_tmpRegulatoryLinksCollection);
                    // Replaces the null placeholder put by loadRepBrands. Example: reps A and B
                    // both list brand b1, so the brand map has one key b1. This put stores one
                    // BrandWithDetails for it, and loadRepBrands attaches that same object to the
                    // details of both A and B.
                    _map.put(_tmpKey_1, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends regulatory link rows to each brand id's list. Lists must already exist, and rows for
     * other brand ids are skipped.
     */
    @SuppressWarnings({"unchecked", "CheckResult", "RedundantSuppression"})
    public final void loadRegulatoryLinks(
            @NonNull final ArrayMap<String, ArrayList<RegLinkEntity>> _map) {
        final Set<String> __mapKeys = _map.keySet();
        if (__mapKeys.isEmpty()) {
            return;
        }
        // Too many keys for one query's bind parameters: fetch in chunks.
        if (_map.size() > 999) {
            // true because each value is a list.
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                fetchRegulatoryLinksRelation(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        // brandId, linkId, name and url feed the constructor, and `id` at position 4 is set
        // afterwards.
        _stringBuilder.append("`brandId`,`linkId`,`name`,`url`,`id`");
        _stringBuilder.append(" FROM `regulatory_links` WHERE `brandId` IN (");
        final int _inputSize = __mapKeys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeys) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // Leaf relation with no further loads, so the cursor is read in one pass and the flag is
        // false.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If `brandId` is absent, nothing is appended and each brand keeps its empty link
            // list.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "brandId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // Example: two link rows for brand b1 go into b1's list in the order the cursor
                // returns them.
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<RegLinkEntity> _collection = _map.get(_tmpKey);
                if (_collection != null) {
                    final RegLinkEntity _item_1;
                    final String _tmpBrandId;
                    _tmpBrandId = _cursor.getString(0);
                    final String _tmpLinkId;
                    _tmpLinkId = _cursor.getString(1);
                    final String _tmpName;
                    _tmpName = _cursor.getString(2);
                    final String _tmpUrl;
                    // linkId, name and url are read without null checks.
                    _tmpUrl = _cursor.getString(3);
                    _item_1 = new RegLinkEntity(_tmpBrandId,_tmpLinkId,_tmpName,_tmpUrl);
                    // The row id is not a constructor argument, so it is assigned after
                    // construction from column 4, `id`.
                    _item_1.setId(_cursor.getInt(4));
                    _collection.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * This DAO uses no type converters, so the list is empty.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
