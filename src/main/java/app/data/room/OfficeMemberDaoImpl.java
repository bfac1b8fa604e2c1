/*
 * Room-backed storage for office membership rows, each linking an office id to an HCP id. Writes
 * go through a reusable insertion adapter or a freshly compiled DELETE, and each write runs in its
 * own transaction. getHcpsByOfficeId reads the HCPs of one office, then calls loadChannelsForHcps
 * to fill a map from HCP id to channel with a second query, and pairs each HCP with its channel.
 * Both queries run inside the same transaction, so they see the same database state.
 */
package app.data.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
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
import app.db.entity.OfficeMember;
import app.db.entity.ZonedDateTimeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class OfficeMemberDaoImpl extends OfficeMemberDao {

    /**
     * Every statement in this class is compiled against this database, and its transactions are
     * opened and ended here.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused for every insert. It compiles INSERT OR REPLACE, so
     * a row that clashes with an existing key replaces that row instead of failing.
     */
    public final EntityInsertionAdapter<OfficeMember> insertAdapter;

    public OfficeMemberDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<OfficeMember>(database) {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final OfficeMember entity) {
                // Bind positions follow the column order in createQuery: officeId fills the first
                // placeholder and hcpId the second.
                statement.bindString(1, entity.officeId);
                statement.bindString(2, entity.hcpId);
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `office_members` (`officeId`,`hcpId`) VALUES (?,?)";
            }
        };
    }

    /**
     * Returns an empty list because no column read or written here needs a type converter.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts the whole list in one transaction. If any row throws, endTransaction runs without
     * setTransactionSuccessful, and every row from this call is rolled back. An empty list commits
     * an empty transaction.
     */
    @Override
    public void insertHcpCommonHcps(final List<OfficeMember> hcpCommonHCPs) {
        // Room's guard against running this blocking call inside a suspending transaction; it
        // throws in that case.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(hcpCommonHCPs);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every membership of officeId whose hcpId is not in hcpIds, so only the listed
     * members remain. For hcpIds [a, b] the SQL becomes "... officeId = ? AND hcpId NOT IN (?,?)",
     * with officeId bound at 1, a at 2 and b at 3. SQLite accepts an empty list, so an empty
     * hcpIds removes every member of that office.
     */
    @Override
    public void deleteOfficeMembersNotIn(final String officeId, final List<String> hcpIds) {
        this.database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM office_members WHERE officeId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND hcpId NOT IN (");
        final int _inputSize = hcpIds.size();
        // Adds one placeholder per id. The SQL text therefore depends on the list size and is
        // compiled anew on each call.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindString(_argIndex, officeId);
        // Position 1 already holds officeId, so the ids start at 2 and advance by one each.
        _argIndex = 2;
        for (final String _item : hcpIds) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        this.database.beginTransaction();
        try {
            // The returned count of deleted rows is not used.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns one HcpWithChannel per row of the join, in cursor order, with a null channel when no
     * channel matched that HCP id. An office with no members yields an empty list. The cursor is
     * read twice: the first pass collects ids and the second builds the results.
     */
    @Override
    public List<HcpWithChannel> getHcpsByOfficeId(final String officeId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT h.* FROM hcps h JOIN office_members c ON c.hcpId=h.id AND c.officeId = ?", 1);
        _statement.bindString(1, officeId);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The true argument lets Room copy a windowed cursor into memory, which suits the two
            // passes made over it below.
            final Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
            try {
                // Columns come from h.* and are resolved by name. A missing column throws
                // IllegalArgumentException rather than reading the wrong index.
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
                // Keys are HCP ids with null values as placeholders. An id that appears on several
                // rows is stored once.
                final ArrayMap<String, ChannelEntity> _collectionChannel = new ArrayMap<>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                    _collectionChannel.put(_tmpKey, null);
                }
                // Rewinds to before the first row. Without this, the second loop would start past
                // the end and return an empty list.
                _cursor.moveToPosition(-1);
                // Fills the map's values in place. After this call, each key maps to its channel
                // or stays null.
                this.loadChannelsForHcps(_collectionChannel);
                final List<HcpWithChannel> _result = new ArrayList<HcpWithChannel>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final Hcp _item;
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpFirstName;
                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    final String _tmpLastName;
                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                    final String _tmpDisplayName;
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                    final String _tmpRawDisplayName;
                    // Nullable columns go through isNull so that a SQL NULL becomes Java null. The
                    // other text columns are read directly.
                    if (_cursor.isNull(_cursorIndexOfRawDisplayName)) {
                        _tmpRawDisplayName = null;
                    } else {
                        _tmpRawDisplayName = _cursor.getString(_cursorIndexOfRawDisplayName);
                    }
                    final String _tmpCountryCode;
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                    final boolean _tmpIsPrescriber;
                    final int _tmp;
                    // Booleans are stored as integers, and any nonzero value reads as true: 1
                    // gives true and 0 gives false.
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
                    _item = new Hcp(_tmpId, _tmpFirstName, _tmpLastName, _tmpDisplayName, _tmpRawDisplayName, _tmpCountryCode, _tmpIsPrescriber, _tmpVelmeriaId, _tmpDegree, _tmpSpecialty, _tmpTitle, _tmpIsContact, _tmpInvitePending, _tmpPhotoUrl, _tmpInvitedNotificationId, _tmpDeleted, _tmpCrmAccountId);
                    final ChannelEntity _tmpChannel_1;
                    final String _tmpKey_1;
                    // The id is read again from the current row to look up the channel loaded for
                    // that HCP.
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                    _tmpChannel_1 = _collectionChannel.get(_tmpKey_1);
                    _result.add(new HcpWithChannel(_item,_tmpChannel_1));
                }
                // Marking success before the return lets the outer finally commit. If any read
                // above throws, the transaction ends without this mark and is not committed.
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // release returns the query to Room's shared pool, so _statement must not be used
                // after this point.
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Sets the value of each key in _map to the channel joined to that HCP id through
     * channel_hcps, and leaves null where there is none. It opens no transaction of its own;
     * getHcpsByOfficeId calls it inside its transaction.
     */
    public void loadChannelsForHcps(@NonNull final ArrayMap<String, ChannelEntity> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty map needs no query and would otherwise produce an empty IN () list.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Above Room's bind-parameter limit, RelationUtil splits the keys into smaller maps, calls
        // this method on each one, and copies the channels it finds back into _map.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                loadChannelsForHcps(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`hcpId` FROM `channel_hcps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`hcpId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Each key takes one bound argument, so _argCount equals the number of HCP ids.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (final String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // This cursor is read in a single forward pass, so false requests no copy.
        final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            // The junction's hcpId is the last selected column.
            final int _itemKeyIndex = 10;
            // These indexes are fixed by the order of the SELECT list, from id at 0 to timeZone at
            // 9. Reordering or adding selected columns means updating these numbers.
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
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // Skips rows whose hcpId is not a key in this map. When an HCP has several
                // channels, each matching row overwrites the one before, so the last row returned
                // wins.
                if (_map.containsKey(_tmpKey)) {
                    final ChannelEntity _item_1;
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final Integer _tmpUnreadCount;
                    // unreadCount is nullable and is kept as an Integer so that NULL stays
                    // distinct from 0.
                    if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
                        _tmpUnreadCount = null;
                    } else {
                        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                    }
                    final boolean _tmpPartial;
                    final int _tmp;
                    // As above, a nonzero integer reads as true.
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
                    final ZonedDateTimeEntity _tmpCreatedAt;
                    final long _tmpEpochSecond;
                    _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
                    final int _tmpNanosecondOfSecond;
                    _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
                    final String _tmpTimeZone;
                    _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                    // The creation time is rebuilt from three columns: seconds since the epoch,
                    // the nanosecond part and the time zone text.
                    _tmpCreatedAt = new ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone);
                    _item_1 = new ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpCreatedAt,_tmpIsTestChannel);
                    // put overwrites the null placeholder, or an earlier channel, stored for this
                    // HCP id.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            // The cursor is closed in finally, so it does not leak when a read throws.
            _cursor.close();
        }
    }
}
