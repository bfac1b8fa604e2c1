/*
 * Maps rows of the reps table to and from RepEntity and builds nested read models around them,
 * joining each rep to a channel, a group, brand details and country codes, and non-contact reps
 * also to their linked hcps rows. Each read method runs one main query, collects the join keys in
 * a first pass over the cursor, and fills keyed ArrayMaps through the relation-fetch methods, one
 * batch query per relation. It then rewinds the cursor and builds the objects in a second pass.
 * Relation fetchers nest: rep brands load brands, which load regulatory links, and common hcps
 * load their own channels. Every public operation runs inside a transaction on the shared
 * database.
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

import app.db.entity.BrandWithDetails;
import app.db.entity.Brand2;
import app.db.entity.ChannelEntity;
import app.db.entity.Group2;
import app.db.entity.Hcp;
import app.db.entity.HcpWithChannel;
import app.db.entity.RegLinkEntity;
import app.db.entity.RepBrand;
import app.db.entity.RepBrandDetail;
import app.db.entity.RepCountry;
import app.db.entity.RepEntity;
import app.db.entity.RepWithChannel;
import app.db.entity.RepWithChannelAndCommonHcps;
import app.db.entity.RepWithGroupAndBrands;
import app.db.entity.ZonedDateTimeEntity;

import com.velmeria.engage.framework.core.data.model.Channel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Implements the operations declared by RepDao2 on top of one RoomDatabase. Its only state is the
 * database and the three statement adapters built in the constructor, and none of that state
 * changes after construction. Read methods return freshly built objects on every call and keep
 * nothing between calls.
 */
public final class RepDao extends app.data.room.RepDao2 {

    /**
     * Every query, compiled statement and transaction in this class goes through this database.
     * The adapters are constructed with the same instance, so their inserts and updates run inside
     * the transactions that the calling methods open here.
     */
    public final RoomDatabase __db;

    /**
     * Holds the INSERT OR IGNORE statement for reps together with its binding. Both insertRep and
     * insertReps use it, so the single and batch inserts share one column list and one bind order,
     * both defined in the constructor.
     */
    public final EntityInsertionAdapter<RepEntity> __insertionAdapterOfRepEntity;

    /**
     * Holds the insert statement for rep_countries rows. Because the statement uses OR IGNORE, a
     * pair that conflicts with an existing row is skipped instead of failing the whole list.
     */
    public final EntityInsertionAdapter<RepCountry> __insertionAdapterOfRepCountry;

    /**
     * Holds the full-row UPDATE for reps, matched by id. Both updateRep and updateReps use it, so
     * every update rewrites all twenty-one columns. No partial update path exists.
     */
    public final EntityDeletionOrUpdateAdapter<RepEntity> __updateAdapterOfRepEntity;

    /**
     * Creates the three adapters once. Each adapter gets its SQL from createQuery and fills
     * placeholders in bind, so the positions used in each bind method must line up one-to-one with
     * the question marks in that adapter's query.
     */
    public RepDao(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRepEntity = new EntityInsertionAdapter<RepEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // There are twenty-one columns and twenty-one placeholders, in the same order that
                // bind fills positions 1 to 21. With OR IGNORE, a row that conflicts with an
                // existing one is left as it was and the insert reports -1 instead of throwing. To
                // change the fields of a stored rep, use updateRep, not an insert.
                return "INSERT OR IGNORE INTO `reps` (`email`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`id`,`groupId`,`title`,`phone`,`photoUrl`,`isContact`,`invitePending`,`samplesAllowed`,`roleCategory`,`notes`,`channelType`,`invitedNotificationId`,`inactive`,`hcpInitiatedSchLink`,`dbcLink`,`profileShareLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final RepEntity entity) {
                // An optional text field that is absent is bound with bindNull, because bindString
                // rejects a null value. The same two-way branch repeats for every nullable column
                // below.
                if (entity.email == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.email);
                }
                // firstName, lastName, displayName, id and groupId are bound with no null check. A
                // RepEntity that reaches this point must have all five set, or the bind throws
                // before anything is written.
                statement.bindString(2, entity.firstName);
                statement.bindString(3, entity.lastName);
                statement.bindString(4, entity.displayName);
                if (entity.rawDisplayName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.rawDisplayName);
                }
                statement.bindString(6, entity.id);
                statement.bindString(7, entity.groupId);
                if (entity.title == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.title);
                }
                if (entity.phone == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.phone);
                }
                if (entity.photoUrl == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.photoUrl);
                }
                // Booleans are stored as integers, 1 for true and 0 for false. The read paths
                // convert any nonzero value back to true, so these three flags and inactive
                // round-trip exactly.
                statement.bindLong(11, entity.isContact ? 1L : 0L);
                statement.bindLong(12, entity.invitePending ? 1L : 0L);
                statement.bindLong(13, entity.samplesAllowed ? 1L : 0L);
                // Enum values are stored as their constant names through the converters at the end
                // of the class. For example, JobFunction.MEDICAL is written as the text MEDICAL.
                // The read side maps the same names back, so the enumToString and stringToEnum
                // switch tables must list identical names.
                statement.bindString(14, __JobFunction_enumToString(entity.roleCategory));
                if (entity.notes == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.notes);
                }
                // channelType is written as OFF, PING or CHAT. If the converter meets an unlisted
                // constant it throws from inside bind. The enclosing transaction then ends without
                // being marked successful, and nothing from that call is kept.
                statement.bindString(16, __NotifyMode_enumToString(entity.channelType));
                if (entity.invitedNotificationId == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.invitedNotificationId);
                }
                statement.bindLong(18, entity.inactive ? 1L : 0L);
                if (entity.hcpInitiatedSchLink == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.hcpInitiatedSchLink);
                }
                if (entity.dbcLink == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.dbcLink);
                }
                if (entity.profileShareLink == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.profileShareLink);
                }
            }
        };
        this.__insertionAdapterOfRepCountry = new EntityInsertionAdapter<RepCountry>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Inserts one (repId, countryCode) pair per row. Both fields are bound with
                // bindString and no null check, so both must be present in every RepCountry passed
                // in.
                return "INSERT OR IGNORE INTO `rep_countries` (`repId`,`countryCode`) VALUES (?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final RepCountry entity) {
                statement.bindString(1, entity.repId);
                statement.bindString(2, entity.countryCode);
            }
        };
        this.__updateAdapterOfRepEntity = new EntityDeletionOrUpdateAdapter<RepEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // This statement sets all 21 columns, including id itself, and selects the row by
                // id, giving 22 placeholders with the last one belonging to the WHERE clause. With
                // UPDATE OR ABORT, a constraint violation throws and undoes this statement's
                // change. A rep whose id matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `reps` SET `email` = ?,`firstName` = ?,`lastName` = ?,`displayName` = ?,`rawDisplayName` = ?,`id` = ?,`groupId` = ?,`title` = ?,`phone` = ?,`photoUrl` = ?,`isContact` = ?,`invitePending` = ?,`samplesAllowed` = ?,`roleCategory` = ?,`notes` = ?,`channelType` = ?,`invitedNotificationId` = ?,`inactive` = ?,`hcpInitiatedSchLink` = ?,`dbcLink` = ?,`profileShareLink` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final RepEntity entity) {
                // Positions 1 to 21 are filled exactly as in the insert adapter. When a column is
                // added or reordered, both bind bodies and both column lists must change together,
                // or values will land in the wrong columns.
                if (entity.email == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.email);
                }
                statement.bindString(2, entity.firstName);
                statement.bindString(3, entity.lastName);
                statement.bindString(4, entity.displayName);
                if (entity.rawDisplayName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.rawDisplayName);
                }
                statement.bindString(6, entity.id);
                statement.bindString(7, entity.groupId);
                if (entity.title == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.title);
                }
                if (entity.phone == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.phone);
                }
                if (entity.photoUrl == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.photoUrl);
                }
                statement.bindLong(11, entity.isContact ? 1L : 0L);
                statement.bindLong(12, entity.invitePending ? 1L : 0L);
                statement.bindLong(13, entity.samplesAllowed ? 1L : 0L);
                statement.bindString(14, __JobFunction_enumToString(entity.roleCategory));
                if (entity.notes == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.notes);
                }
                statement.bindString(16, __NotifyMode_enumToString(entity.channelType));
                if (entity.invitedNotificationId == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.invitedNotificationId);
                }
                statement.bindLong(18, entity.inactive ? 1L : 0L);
                if (entity.hcpInitiatedSchLink == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.hcpInitiatedSchLink);
                }
                if (entity.dbcLink == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.dbcLink);
                }
                if (entity.profileShareLink == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.profileShareLink);
                }
                // Position 22 feeds WHERE id = ?. The same id also fills position 6, so the SET
                // clause writes the key back unchanged. For example, a rep with id r1 binds r1 at
                // both 6 and 22, and only the stored row keyed r1 is rewritten.
                statement.bindString(22, entity.id);
            }
        };
    }

    /**
     * Returns every rep whose isContact column is nonzero. Each rep is wrapped as a RepWithChannel
     * carrying its channel, group, brands and countries. When no rep matches, the result is an
     * empty list, not null.
     */
    @Override
    public List<RepWithChannel> getContactReps() {
        // isContact is used as the condition on its own, so SQLite treats the stored 1 as true and
        // 0 as false. This matches how the adapters bind the flag.
        final String _sql = "SELECT * FROM reps WHERE isContact";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The main query and the four relation queries run in one transaction. That keeps a write
        // committed between them from pairing a rep with relation rows from a different state of
        // the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // This passes true, as do the other queries here that rewind their cursor for a second
            // pass. The single-pass relation queries below pass false.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Column positions are looked up by name because SELECT * takes its order from the
                // table definition. getColumnIndexOrThrow fails at once if any column named here
                // is missing from the result.
                final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                final int _cursorIndexOfRawDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "rawDisplayName");
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
                final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
                final int _cursorIndexOfInvitePending = CursorUtil.getColumnIndexOrThrow(_cursor, "invitePending");
                final int _cursorIndexOfSamplesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "samplesAllowed");
                final int _cursorIndexOfRoleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "roleCategory");
                final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
                final int _cursorIndexOfInvitedNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedNotificationId");
                final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
                final int _cursorIndexOfHcpInitiatedSchLink = CursorUtil.getColumnIndexOrThrow(_cursor, "hcpInitiatedSchLink");
                final int _cursorIndexOfDbcLink = CursorUtil.getColumnIndexOrThrow(_cursor, "dbcLink");
                final int _cursorIndexOfProfileShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "profileShareLink");
                // There is one map per relation, keyed by the value that relation joins on.
                // Single-valued relations start as key-to-null and are filled in place. List
                // relations start as key-to-empty-list, so a rep with no matching rows still ends
                // with an empty list rather than null.
                final ArrayMap<String, ChannelEntity> _collectionChannel = new ArrayMap<String, ChannelEntity>();
                final ArrayMap<String, ArrayList<RepBrandDetail>> _collectionBrands = new ArrayMap<String, ArrayList<RepBrandDetail>>();
                final ArrayMap<String, Group2> _collectionGroup = new ArrayMap<String, Group2>();
                final ArrayMap<String, ArrayList<RepCountry>> _collectionCountries = new ArrayMap<String, ArrayList<RepCountry>>();
                // The first pass only collects keys. The group is keyed by groupId; brands,
                // countries and channel are keyed by the rep id. For example, reps r1 and r2 in
                // group g1 leave a single key g1 in the group map, so that group is loaded once
                // and the same Group2 object is shared by both reps.
                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                    _collectionChannel.put(_tmpKey, null);
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                    // The containsKey check keeps a list that already exists, so a repeated id
                    // never swaps an existing list for a new empty one.
                    if (!_collectionBrands.containsKey(_tmpKey_1)) {
                        _collectionBrands.put(_tmpKey_1, new ArrayList<RepBrandDetail>());
                    }
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGroupId);
                    _collectionGroup.put(_tmpKey_2, null);
                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                    if (!_collectionCountries.containsKey(_tmpKey_3)) {
                        _collectionCountries.put(_tmpKey_3, new ArrayList<RepCountry>());
                    }
                }
                // This rewinds the cursor to before the first row. Without it, the second while
                // loop would start past the end and return an empty list even though the keys were
                // collected.
                _cursor.moveToPosition(-1);
                // Each fetcher runs one batch query for the keys in its map and writes results
                // back into that same map. None of these four maps depends on another, so their
                // order here is free. Nesting happens only inside the brand fetcher.
                __fetchRelationshipchannelRepsAsappDbEntityChannelEntity(_collectionChannel);
                __fetchRelationshiprepBrandsAsappDataRoomRepBrandDetail(_collectionBrands);
                __fetchRelationshipgroupAsappDbEntityGroup2(_collectionGroup);
                __fetchRelationshiprepCountriesAsappDataRoomRepCountry(_collectionCountries);
                // The list is sized from the row count, since each row produces exactly one
                // RepWithChannel.
                final List<RepWithChannel> _result = new ArrayList<RepWithChannel>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final RepWithChannel _item;
                    final String _tmpEmail;
                    // For columns that may hold NULL, isNull is checked before getString so the
                    // entity receives a Java null. Columns that the insert path always fills are
                    // read directly.
                    if (_cursor.isNull(_cursorIndexOfEmail)) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                    }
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
                    // Each flag is read as an int and compared with zero. Any nonzero value, not
                    // only 1, becomes true.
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
                    // This throws IllegalArgumentException if the stored text is not one of the
                    // nine JobFunction names. The exception passes through both finally blocks, so
                    // the cursor is closed and the transaction ends unmarked; the caller gets the
                    // exception, not a partial list.
                    _tmpRoleCategory = __JobFunction_stringToEnum(_tmp_3);
                    final String _tmpNotes;
                    if (_cursor.isNull(_cursorIndexOfNotes)) {
                        _tmpNotes = null;
                    } else {
                        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                    }
                    final Channel.NotifyMode _tmpChannelType;
                    final String _tmp_4;
                    _tmp_4 = _cursor.getString(_cursorIndexOfChannelType);
                    _tmpChannelType = __NotifyMode_stringToEnum(_tmp_4);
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
                    final RepEntity _tmpRep = new RepEntity(_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpId,_tmpGroupId,_tmpTitle,_tmpPhone,_tmpPhotoUrl,_tmpIsContact,_tmpInvitePending,_tmpSamplesAllowed,_tmpRoleCategory,_tmpNotes,_tmpChannelType,_tmpInvitedNotificationId,_tmpInactive,_tmpHcpInitiatedSchLink,_tmpDbcLink,_tmpProfileShareLink);
                    // Relation results are looked up with the same keys the first pass stored:
                    // brands and countries by id, the group by groupId, and the channel by id. A
                    // rep with no channel_reps row gets a null channel. A rep whose groupId
                    // matches no groups row gets a null group.
                    final ArrayList<RepBrandDetail> _tmpBrandsCollection = _collectionBrands.get(_cursor.getString(_cursorIndexOfId));
                    final Group2 _tmpGroupCollection = _collectionGroup.get(_cursor.getString(_cursorIndexOfGroupId));
                    final ArrayList<RepCountry> _tmpCountriesCollection = _collectionCountries.get(_cursor.getString(_cursorIndexOfId));
                    final RepWithGroupAndBrands _tmpRepWithGroupAndBrands = new RepWithGroupAndBrands(_tmpRep,_tmpBrandsCollection,_tmpGroupCollection,_tmpCountriesCollection);
                    final ChannelEntity _tmpChannelCollection = _collectionChannel.get(_cursor.getString(_cursorIndexOfId));
                    _item = new RepWithChannel(_tmpRepWithGroupAndBrands,_tmpChannelCollection);
                    _result.add(_item);
                }
                // The transaction is marked successful only after every row is built.
                // endTransaction in the outer finally then commits; any earlier exception makes it
                // roll back instead.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the statement released before endTransaction runs.
                // release hands the RoomSQLiteQuery back to Room's shared pool, so _statement must
                // not be touched after this point.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Loads the rep whose id equals the argument, with the same four relations as getContactReps,
     * or returns null when no row matches.
     */
    @Override
    public RepWithChannel getRep(final String id) {
        final String _sql = "SELECT * FROM reps WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound as a parameter rather than pasted into the SQL text, so its characters
        // cannot alter the statement. bindString requires a non-null id.
        _statement.bindString(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                final int _cursorIndexOfRawDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "rawDisplayName");
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
                final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
                final int _cursorIndexOfInvitePending = CursorUtil.getColumnIndexOrThrow(_cursor, "invitePending");
                final int _cursorIndexOfSamplesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "samplesAllowed");
                final int _cursorIndexOfRoleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "roleCategory");
                final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
                final int _cursorIndexOfInvitedNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedNotificationId");
                final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
                final int _cursorIndexOfHcpInitiatedSchLink = CursorUtil.getColumnIndexOrThrow(_cursor, "hcpInitiatedSchLink");
                final int _cursorIndexOfDbcLink = CursorUtil.getColumnIndexOrThrow(_cursor, "dbcLink");
                final int _cursorIndexOfProfileShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "profileShareLink");
                final ArrayMap<String, ChannelEntity> _collectionChannel = new ArrayMap<String, ChannelEntity>();
                final ArrayMap<String, ArrayList<RepBrandDetail>> _collectionBrands = new ArrayMap<String, ArrayList<RepBrandDetail>>();
                final ArrayMap<String, Group2> _collectionGroup = new ArrayMap<String, Group2>();
                final ArrayMap<String, ArrayList<RepCountry>> _collectionCountries = new ArrayMap<String, ArrayList<RepCountry>>();
                // With zero matching rows, all four maps stay empty and each fetcher returns
                // before building any SQL, so a missing id costs only the main query.
                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                    _collectionChannel.put(_tmpKey, null);
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                    if (!_collectionBrands.containsKey(_tmpKey_1)) {
                        _collectionBrands.put(_tmpKey_1, new ArrayList<RepBrandDetail>());
                    }
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGroupId);
                    _collectionGroup.put(_tmpKey_2, null);
                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                    if (!_collectionCountries.containsKey(_tmpKey_3)) {
                        _collectionCountries.put(_tmpKey_3, new ArrayList<RepCountry>());
                    }
                }
                _cursor.moveToPosition(-1);
                __fetchRelationshipchannelRepsAsappDbEntityChannelEntity(_collectionChannel);
                __fetchRelationshiprepBrandsAsappDataRoomRepBrandDetail(_collectionBrands);
                __fetchRelationshipgroupAsappDbEntityGroup2(_collectionGroup);
                __fetchRelationshiprepCountriesAsappDataRoomRepCountry(_collectionCountries);
                final RepWithChannel _result;
                // Only the first row is turned into the result; any further matching rows are
                // ignored. On an empty cursor moveToFirst returns false and the method yields
                // null.
                if (_cursor.moveToFirst()) {
                    final RepWithGroupAndBrands _tmpRepWithGroupAndBrands;
                    final RepEntity _tmpRep;
                    final String _tmpEmail;
                    if (_cursor.isNull(_cursorIndexOfEmail)) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                    }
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
                    _tmpRoleCategory = __JobFunction_stringToEnum(_tmp_3);
                    final String _tmpNotes;
                    if (_cursor.isNull(_cursorIndexOfNotes)) {
                        _tmpNotes = null;
                    } else {
                        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                    }
                    final Channel.NotifyMode _tmpChannelType;
                    final String _tmp_4;
                    _tmp_4 = _cursor.getString(_cursorIndexOfChannelType);
                    _tmpChannelType = __NotifyMode_stringToEnum(_tmp_4);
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
                    // The arguments follow the same 21-field order as the reps column list in the
                    // adapters, from email through profileShareLink.
                    _tmpRep = new RepEntity(_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpId,_tmpGroupId,_tmpTitle,_tmpPhone,_tmpPhotoUrl,_tmpIsContact,_tmpInvitePending,_tmpSamplesAllowed,_tmpRoleCategory,_tmpNotes,_tmpChannelType,_tmpInvitedNotificationId,_tmpInactive,_tmpHcpInitiatedSchLink,_tmpDbcLink,_tmpProfileShareLink);
                    final ArrayList<RepBrandDetail> _tmpBrandsCollection = _collectionBrands.get(_cursor.getString(_cursorIndexOfId));
                    final Group2 _tmpGroupCollection = _collectionGroup.get(_cursor.getString(_cursorIndexOfGroupId));
                    final ArrayList<RepCountry> _tmpCountriesCollection = _collectionCountries.get(_cursor.getString(_cursorIndexOfId));
                    _tmpRepWithGroupAndBrands = new RepWithGroupAndBrands(_tmpRep,_tmpBrandsCollection,_tmpGroupCollection,_tmpCountriesCollection);
                    final ChannelEntity _tmpChannelCollection = _collectionChannel.get(_cursor.getString(_cursorIndexOfId));
                    // RepWithChannel wraps RepWithGroupAndBrands, which holds the rep with its
                    // brands, group and countries. The channel sits at the outer level only.
                    _result = new RepWithChannel(_tmpRepWithGroupAndBrands,_tmpChannelCollection);
                } else {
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

    /**
     * Returns reps whose isContact is zero and that appear at least once in rep_common_hcps. Each
     * rep carries the same relations as a contact rep, plus the list of hcps rows linked to it
     * through that table.
     */
    @Override
    public List<RepWithChannelAndCommonHcps> getNonContactReps() {
        // The inner join drops reps that have no rep_common_hcps row, and DISTINCT collapses the
        // duplicates the join produces. For example, rep r1 linked to three hcps joins into three
        // identical rep rows, which DISTINCT reduces to one, so r1 appears once in the result.
        final String _sql = "SELECT DISTINCT rep.* FROM reps rep JOIN rep_common_hcps rch ON rep.id == rch.repId WHERE NOT rep.isContact";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                final int _cursorIndexOfRawDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "rawDisplayName");
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
                final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
                final int _cursorIndexOfInvitePending = CursorUtil.getColumnIndexOrThrow(_cursor, "invitePending");
                final int _cursorIndexOfSamplesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "samplesAllowed");
                final int _cursorIndexOfRoleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "roleCategory");
                final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
                final int _cursorIndexOfInvitedNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedNotificationId");
                final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
                final int _cursorIndexOfHcpInitiatedSchLink = CursorUtil.getColumnIndexOrThrow(_cursor, "hcpInitiatedSchLink");
                final int _cursorIndexOfDbcLink = CursorUtil.getColumnIndexOrThrow(_cursor, "dbcLink");
                final int _cursorIndexOfProfileShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "profileShareLink");
                // This method prepares five relation maps. The extra one holds the common hcps per
                // rep id, and its fetcher loads one more level: a channel for each hcp.
                final ArrayMap<String, ArrayList<HcpWithChannel>> _collectionCommonHcps = new ArrayMap<String, ArrayList<HcpWithChannel>>();
                final ArrayMap<String, ChannelEntity> _collectionChannel = new ArrayMap<String, ChannelEntity>();
                final ArrayMap<String, ArrayList<RepBrandDetail>> _collectionBrands = new ArrayMap<String, ArrayList<RepBrandDetail>>();
                final ArrayMap<String, Group2> _collectionGroup = new ArrayMap<String, Group2>();
                final ArrayMap<String, ArrayList<RepCountry>> _collectionCountries = new ArrayMap<String, ArrayList<RepCountry>>();
                while (_cursor.moveToNext()) {
                    // Four of the five keys are the rep id and only the group uses groupId. Each
                    // map is built independently, so the same id is read once per map.
                    final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                    if (!_collectionCommonHcps.containsKey(_tmpKey)) {
                        _collectionCommonHcps.put(_tmpKey, new ArrayList<HcpWithChannel>());
                    }
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                    _collectionChannel.put(_tmpKey_1, null);
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                    if (!_collectionBrands.containsKey(_tmpKey_2)) {
                        _collectionBrands.put(_tmpKey_2, new ArrayList<RepBrandDetail>());
                    }
                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGroupId);
                    _collectionGroup.put(_tmpKey_3, null);
                    final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                    if (!_collectionCountries.containsKey(_tmpKey_4)) {
                        _collectionCountries.put(_tmpKey_4, new ArrayList<RepCountry>());
                    }
                }
                _cursor.moveToPosition(-1);
                // Common hcps are fetched first, but nothing depends on that order: each of the
                // five fetchers reads and writes only its own map.
                __fetchRelationshiprepCommonHcpsAsappDataRoomHcpWithChannel(_collectionCommonHcps);
                __fetchRelationshipchannelRepsAsappDbEntityChannelEntity(_collectionChannel);
                __fetchRelationshiprepBrandsAsappDataRoomRepBrandDetail(_collectionBrands);
                __fetchRelationshipgroupAsappDbEntityGroup2(_collectionGroup);
                __fetchRelationshiprepCountriesAsappDataRoomRepCountry(_collectionCountries);
                final List<RepWithChannelAndCommonHcps> _result = new ArrayList<RepWithChannelAndCommonHcps>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final RepWithChannelAndCommonHcps _item;
                    final RepWithChannel _tmpRepWithChannel;
                    final RepWithGroupAndBrands _tmpRepWithGroupAndBrands;
                    final RepEntity _tmpRep;
                    final String _tmpEmail;
                    if (_cursor.isNull(_cursorIndexOfEmail)) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                    }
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
                    _tmpRoleCategory = __JobFunction_stringToEnum(_tmp_3);
                    final String _tmpNotes;
                    if (_cursor.isNull(_cursorIndexOfNotes)) {
                        _tmpNotes = null;
                    } else {
                        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                    }
                    final Channel.NotifyMode _tmpChannelType;
                    final String _tmp_4;
                    _tmp_4 = _cursor.getString(_cursorIndexOfChannelType);
                    _tmpChannelType = __NotifyMode_stringToEnum(_tmp_4);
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
                    _tmpRep = new RepEntity(_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpId,_tmpGroupId,_tmpTitle,_tmpPhone,_tmpPhotoUrl,_tmpIsContact,_tmpInvitePending,_tmpSamplesAllowed,_tmpRoleCategory,_tmpNotes,_tmpChannelType,_tmpInvitedNotificationId,_tmpInactive,_tmpHcpInitiatedSchLink,_tmpDbcLink,_tmpProfileShareLink);
                    final ArrayList<RepBrandDetail> _tmpBrandsCollection = _collectionBrands.get(_cursor.getString(_cursorIndexOfId));
                    final Group2 _tmpGroupCollection = _collectionGroup.get(_cursor.getString(_cursorIndexOfGroupId));
                    final ArrayList<RepCountry> _tmpCountriesCollection = _collectionCountries.get(_cursor.getString(_cursorIndexOfId));
                    _tmpRepWithGroupAndBrands = new RepWithGroupAndBrands(_tmpRep,_tmpBrandsCollection,_tmpGroupCollection,_tmpCountriesCollection);
                    final ChannelEntity _tmpChannelCollection = _collectionChannel.get(_cursor.getString(_cursorIndexOfId));
                    _tmpRepWithChannel = new RepWithChannel(_tmpRepWithGroupAndBrands,_tmpChannelCollection);
                    // The common hcps list comes from the map filled above, looked up by rep id.
                    // Since the first pass gave every rep id an empty list, a rep whose fetch
                    // found nothing gets that empty list.
                    final ArrayList<HcpWithChannel> _tmpCommonHcpsCollection = _collectionCommonHcps.get(_cursor.getString(_cursorIndexOfId));
                    // This result nests one level deeper than getContactReps: the RepWithChannel
                    // built as there, paired with the rep's common hcps list.
                    _item = new RepWithChannelAndCommonHcps(_tmpRepWithChannel,_tmpCommonHcpsCollection);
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
     * Inserts one rep and returns its SQLite row id. It returns -1 when OR IGNORE skipped the row
     * because it conflicts with a stored one, so the return value tells a new rep apart from an
     * existing one.
     */
    @Override
    public long insertRep(final RepEntity rep) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfRepEntity.insertAndReturnId(rep);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts all pairs in one transaction and returns one row id per input element, in input
     * order, with -1 for each ignored pair. For example, three pairs where only the second
     * conflicts give a list of the form [n, -1, m].
     */
    @Override
    public List<Long> insertRepCountries(final List<RepCountry> repCountries) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfRepCountry.insertAndReturnIdsList(repCountries);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Batch form of insertRep. The shared adapter statement is bound and executed once per rep
     * inside one transaction, so an exception part-way through undoes the reps this call had
     * already inserted.
     */
    @Override
    public List<Long> insertReps(final List<RepEntity> reps) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfRepEntity.insertAndReturnIdsList(reps);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Sets isContact to 0 on every rep whose id is not in repIds. Reps in the list keep their
     * current flag, since nothing here sets it to 1.
     */
    @Override
    public void clearRepContactFlags(final List<String> repIds) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // For example, repIds = [r1, r2] builds UPDATE reps SET isContact = 0 WHERE id NOT IN
        // (?,?), binding r1 to position 1 and r2 to position 2. Every other rep then loses its
        // contact flag.
        _stringBuilder.append("UPDATE reps SET isContact = 0 WHERE id NOT IN (");
        final int _inputSize = repIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        // The SQL text depends on the list size, so it is compiled on each call instead of being
        // held by a shared adapter. Binding happens before the transaction opens; only the
        // execution runs inside it.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : repIds) {
            _stmt.bindString(_argIndex, _item);
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of changed rows, which this method does not
            // pass on.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites every column of the row whose id equals rep.id. A rep that is not yet stored is not
     * inserted and no error is raised, so callers that need the row must insert it first.
     */
    @Override
    public void updateRep(final RepEntity rep) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRepEntity.handle(rep);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the update statement once per rep within one transaction. If any row aborts on a
     * constraint, the exception skips setTransactionSuccessful and all updates from this call roll
     * back.
     */
    @Override
    public void updateReps(final List<RepEntity> reps) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRepEntity.handleMultiple(reps);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes a NotifyMode as its exact constant name. The default branch is reached only by a
     * constant missing from the cases, and it throws rather than storing text the reader could not
     * map back.
     */
    public final String __NotifyMode_enumToString(@NonNull final Channel.NotifyMode _value) {
        switch (_value) {
            case OFF: return "OFF";
            case PING: return "PING";
            case CHAT: return "CHAT";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Reverse of the method above. Matching is exact and case-sensitive, so a stored value such as
     * ping or Chat throws IllegalArgumentException and fails the whole read that meets it.
     */
    public final Channel.NotifyMode __NotifyMode_stringToEnum(@NonNull final String _value) {
        switch (_value) {
            case "OFF": return Channel.NotifyMode.OFF;
            case "PING": return Channel.NotifyMode.PING;
            case "CHAT": return Channel.NotifyMode.CHAT;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Maps each of the nine JobFunction constants to its name. Adding a constant to the enum
     * without a case here makes binding a rep with that role throw during insert or update.
     */
    public final String __JobFunction_enumToString(@NonNull final JobFunction _value) {
        switch (_value) {
            case SALES: return "SALES";
            case EDUCATORS: return "EDUCATORS";
            case REIMBURSEMENT: return "REIMBURSEMENT";
            case MEDICAL: return "MEDICAL";
            case KEY_ACCOUNT_MANAGER: return "KEY_ACCOUNT_MANAGER";
            case OPS_ADMIN: return "OPS_ADMIN";
            case SERVICE: return "SERVICE";
            case MARKETING: return "MARKETING";
            case OTHER: return "OTHER";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Text read from roleCategory is matched case-sensitively against the nine names. Anything
     * else, such as a lowercase sales, throws, and the read method that called it returns nothing.
     */
    public final JobFunction __JobFunction_stringToEnum(@NonNull final String _value) {
        switch (_value) {
            case "SALES": return JobFunction.SALES;
            case "EDUCATORS": return JobFunction.EDUCATORS;
            case "REIMBURSEMENT": return JobFunction.REIMBURSEMENT;
            case "MEDICAL": return JobFunction.MEDICAL;
            case "KEY_ACCOUNT_MANAGER": return JobFunction.KEY_ACCOUNT_MANAGER;
            case "OPS_ADMIN": return JobFunction.OPS_ADMIN;
            case "SERVICE": return JobFunction.SERVICE;
            case "MARKETING": return JobFunction.MARKETING;
            case "OTHER": return JobFunction.OTHER;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Fills a map from hcp id to ChannelEntity by joining channel_hcps to channels. Only the
     * common-hcps fetcher calls it. An hcp with no channel keeps its null value. If an hcp appears
     * in several channels, the last row read wins because put overwrites.
     */
    public final void __fetchRelationshipchannelsAsappDbEntityChannelEntity(
            @NonNull final ArrayMap<String, ChannelEntity> _map) {
        final Set<String> __mapKeys = _map.keySet();
        // With no keys there is nothing to select, so no query runs. Callers pass empty maps
        // whenever their own query returned no rows.
        if (__mapKeys.isEmpty()) {
            return;
        }
        // When there are more keys than one statement may bind, RelationUtil splits the map into
        // batches within RoomDatabase.MAX_BIND_PARAMETER_CNT and calls this method again for each
        // batch. For example, with a limit of 999, 2,100 keys become batches of 999, 999 and 102.
        // Every fetcher here with list values passes true; those holding single objects pass
        // false.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshipchannelsAsappDbEntityChannelEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The channel columns are aliased to plain names and the junction's hcpId comes last. That
        // is why the indices below run 0 to 9 for the channel and 10 for the key. The returned
        // count sizes the statement.
        final int _argCount = InClauseHelper.appendInClause(_stringBuilder, "SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`hcpId` FROM `channel_hcps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`hcpId` IN (",
                __mapKeys, _stringBuilder, ")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Bind positions start at 1, and one key is bound per position in the key set's iteration
        // order.
        for (String _item : __mapKeys) {
            _stmt.bindString(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The indices are fixed rather than looked up, because the SELECT list fixes the
            // column order. Adding or removing a column there shifts every index after it.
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
                final String _tmpKey;
                // The key comes from the junction column, not from the channel row. A channel
                // shared by several hcps therefore produces one row per hcp, and each of those
                // hcps gets its own ChannelEntity.
                _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final Integer _tmpUnreadCount;
                    if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
                        _tmpUnreadCount = null;
                    } else {
                        // unreadCount is boxed so that a NULL column reaches the entity as null
                        // rather than as a number.
                        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                    }
                    final boolean _tmpPartial;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfPartial);
                    _tmpPartial = _tmp_2 != 0;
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
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
                    _tmpActive = _tmp_3 != 0;
                    final boolean _tmpIsTestChannel;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsTestChannel);
                    _tmpIsTestChannel = _tmp_4 != 0;
                    final long _tmpEpochSecond;
                    _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
                    final int _tmpNanosecondOfSecond;
                    _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
                    final String _tmpTimeZone;
                    _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                    // The three time columns are grouped into one ZonedDateTimeEntity. That object
                    // goes to ChannelEntity between the active flag and the test-channel flag,
                    // matching its constructor order. The epoch second and nanosecond are read
                    // without null checks.
                    final ZonedDateTimeEntity _tmpRelation = new ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone);
                    final ChannelEntity _item_1 = new ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpRelation,_tmpIsTestChannel);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills a map from brand id to a list of RegLinkEntity from regulatory_links; the brand
     * fetcher calls it. Rows are appended in cursor order. A brand without links keeps the empty
     * list prepared for it.
     */
    public final void __fetchRelationshipregulatory_linksAsappDbEntityRegLinkEntity(
            @NonNull final ArrayMap<String, ArrayList<RegLinkEntity>> _map) {
        final Set<String> __mapKeys = _map.keySet();
        if (__mapKeys.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipregulatory_linksAsappDbEntityRegLinkEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        final int _argCount = InClauseHelper.appendInClause(_stringBuilder, "SELECT `brandId`,`linkId`,`name`,`url`,`id` FROM `regulatory_links` WHERE `brandId` IN (",
                __mapKeys, _stringBuilder, ")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeys) {
            _stmt.bindString(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 for an absent column instead of throwing. In that case the
            // method returns inside the try, the finally still closes the cursor, and every list
            // stays as the caller left it.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "brandId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfBrandId = 0;
            final int _cursorIndexOfLinkId = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfUrl = 3;
            final int _cursorIndexOfRowId = 4;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<RegLinkEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final String _tmpBrandId;
                    _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                    final String _tmpLinkId;
                    _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final String _tmpUrl;
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    final RegLinkEntity _item_1 = new RegLinkEntity(_tmpBrandId,_tmpLinkId,_tmpName,_tmpUrl);
                    // The row id is not a constructor argument, so it is applied with setId after
                    // the other four fields.
                    _item_1.setId(_cursor.getInt(_cursorIndexOfRowId));
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same shape as the hcp channel fetcher, but joined through channel_reps and keyed by rep id.
     * All three read methods use it for the rep's channel. A rep linked to two channels ends with
     * whichever row the cursor returns last.
     */
    public final void __fetchRelationshipchannelRepsAsappDbEntityChannelEntity(
            @NonNull final ArrayMap<String, ChannelEntity> _map) {
        final Set<String> __mapKeys = _map.keySet();
        if (__mapKeys.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshipchannelRepsAsappDbEntityChannelEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        final int _argCount = InClauseHelper.appendInClause(_stringBuilder, "SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`repId` FROM `channel_reps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`repId` IN (",
                __mapKeys, _stringBuilder, ")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeys) {
            _stmt.bindString(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // repId is the eleventh selected column, hence index 10. The ten channel columns
            // before it keep the order written in the SELECT.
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
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final Integer _tmpUnreadCount;
                    if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
                        _tmpUnreadCount = null;
                    } else {
                        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                    }
                    final boolean _tmpPartial;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfPartial);
                    _tmpPartial = _tmp_2 != 0;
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
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
                    _tmpActive = _tmp_3 != 0;
                    final boolean _tmpIsTestChannel;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsTestChannel);
                    _tmpIsTestChannel = _tmp_4 != 0;
                    final long _tmpEpochSecond;
                    _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
                    final int _tmpNanosecondOfSecond;
                    _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
                    final String _tmpTimeZone;
                    _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                    final ZonedDateTimeEntity _tmpRelation = new ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone);
                    final ChannelEntity _item_1 = new ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpRelation,_tmpIsTestChannel);
                    // put replaces the null placeholder or an earlier channel for the same rep, so
                    // at most one channel per rep survives.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills a map from rep id to a list of RepBrandDetail from rep_brands. For each row it also
     * loads the brand itself through the nested brand fetcher, so one call here can trigger the
     * brand query and, beneath that, the regulatory-links query.
     */
    public final void __fetchRelationshiprepBrandsAsappDataRoomRepBrandDetail(
            @NonNull final ArrayMap<String, ArrayList<RepBrandDetail>> _map) {
        final Set<String> __mapKeys = _map.keySet();
        if (__mapKeys.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshiprepBrandsAsappDataRoomRepBrandDetail(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        final int _argCount = InClauseHelper.appendInClause(_stringBuilder, "SELECT `repId`,`brandId`,`sortOrder` FROM `rep_brands` WHERE `repId` IN (",
                __mapKeys, _stringBuilder, ")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeys) {
            _stmt.bindString(_argIndex, _item);
            _argIndex ++;
        }
        // This cursor is walked twice, once to collect brand ids and once to build the details,
        // which is why the query passes true.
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
                // Brand ids are deduplicated by the map. For example, reps r1 and r2 both listing
                // brand b7 produce two rep_brands rows but one key b7. Brand b7 and its links are
                // then loaded once, and the same BrandWithDetails object goes into both details.
                final String _tmpKey = _cursor.getString(_cursorIndexOfBrandId);
                _collectionBrand.put(_tmpKey, null);
            }
            // This rewinds the cursor after the key pass. Without it the building loop would see
            // no rows and every rep's brand list would stay empty.
            _cursor.moveToPosition(-1);
            __fetchRelationshipbrandAsappDbEntityBrand2(_collectionBrand);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                // Lists are found by repId, and rows are appended in the order the query returns
                // them. sortOrder is only carried into RepBrand; it is not used to order the list
                // here.
                final ArrayList<RepBrandDetail> _tmpRelation = _map.get(_tmpKey_1);
                if (_tmpRelation != null) {
                    final RepBrandDetail _item_1;
                    final RepBrand _tmpRepBrand;
                    final String _tmpRepId;
                    _tmpRepId = _cursor.getString(_cursorIndexOfRepId);
                    final String _tmpBrandId;
                    _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                    final int _tmpSortOrder;
                    _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                    _tmpRepBrand = new RepBrand(_tmpRepId,_tmpBrandId,_tmpSortOrder);
                    // A brandId with no row in brands leaves a null BrandWithDetails inside an
                    // otherwise complete RepBrandDetail.
                    final BrandWithDetails _tmpBrandCollection = _collectionBrand.get(_cursor.getString(_cursorIndexOfBrandId));
                    _item_1 = new RepBrandDetail(_tmpRepBrand,_tmpBrandCollection);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills a map from group id to Group2 from the groups table. Keys with no matching row stay
     * null, and callers pass that null straight into RepWithGroupAndBrands.
     */
    public final void __fetchRelationshipgroupAsappDbEntityGroup2(
            @NonNull final ArrayMap<String, Group2> _map) {
        final Set<String> __mapKeys = _map.keySet();
        if (__mapKeys.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshipgroupAsappDbEntityGroup2(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        final int _argCount = InClauseHelper.appendInClause(_stringBuilder, "SELECT `id`,`name`,`primaryColor`,`secondaryColor`,`photoUrl` FROM `groups` WHERE `id` IN (",
                __mapKeys, _stringBuilder, ")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeys) {
            _stmt.bindString(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is id itself, so when found it is the same column 0 that
            // _cursorIndexOfId names.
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
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final Group2 _item_1;
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final String _tmpPrimaryColor;
                    // primaryColor and secondaryColor are read without a null check. photoUrl may
                    // be NULL and becomes a Java null.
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
     * Fills a map from rep id to a list of RepCountry from rep_countries. Each row becomes one
     * RepCountry appended to its rep's list, so a rep with codes US and CA gets two entries in
     * cursor order.
     */
    public final void __fetchRelationshiprepCountriesAsappDataRoomRepCountry(
            @NonNull final ArrayMap<String, ArrayList<RepCountry>> _map) {
        final Set<String> __mapKeys = _map.keySet();
        if (__mapKeys.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshiprepCountriesAsappDataRoomRepCountry(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        final int _argCount = InClauseHelper.appendInClause(_stringBuilder, "SELECT `repId`,`countryCode` FROM `rep_countries` WHERE `repId` IN (",
                __mapKeys, _stringBuilder, ")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeys) {
            _stmt.bindString(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "repId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfRepId = 0;
            final int _cursorIndexOfCountryCode = 1;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<RepCountry> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final RepCountry _item_1;
                    final String _tmpRepId;
                    _tmpRepId = _cursor.getString(_cursorIndexOfRepId);
                    final String _tmpCountryCode;
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                    _item_1 = new RepCountry(_tmpRepId,_tmpCountryCode);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills a map from rep id to a list of HcpWithChannel by joining rep_common_hcps to hcps, then
     * loads each hcp's channel with the hcp channel fetcher. Only getNonContactReps calls it.
     */
    public final void __fetchRelationshiprepCommonHcpsAsappDataRoomHcpWithChannel(
            @NonNull final ArrayMap<String, ArrayList<HcpWithChannel>> _map) {
        final Set<String> __mapKeys = _map.keySet();
        if (__mapKeys.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshiprepCommonHcpsAsappDataRoomHcpWithChannel(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        final int _argCount = InClauseHelper.appendInClause(_stringBuilder, "SELECT `hcps`.`id` AS `id`,`hcps`.`firstName` AS `firstName`,`hcps`.`lastName` AS `lastName`,`hcps`.`displayName` AS `displayName`,`hcps`.`rawDisplayName` AS `rawDisplayName`,`hcps`.`countryCode` AS `countryCode`,`hcps`.`isPrescriber` AS `isPrescriber`,`hcps`.`velmeriaId` AS `velmeriaId`,`hcps`.`degree` AS `degree`,`hcps`.`specialty` AS `specialty`,`hcps`.`title` AS `title`,`hcps`.`isContact` AS `isContact`,`hcps`.`invitePending` AS `invitePending`,`hcps`.`photoUrl` AS `photoUrl`,`hcps`.`invitedNotificationId` AS `invitedNotificationId`,`hcps`.`deleted` AS `deleted`,`hcps`.`crmAccountId` AS `crmAccountId`,_junction.`repId` FROM `rep_common_hcps` AS _junction INNER JOIN `hcps` ON (_junction.`commonHcpId` = `hcps`.`id`) WHERE _junction.`repId` IN (",
                __mapKeys, _stringBuilder, ")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeys) {
            _stmt.bindString(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // The SELECT lists seventeen hcps columns at indices 0 to 16 and appends the junction
            // repId at index 17. That key decides which rep's list receives the row.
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
            final ArrayMap<String, ChannelEntity> _collectionChannel = new ArrayMap<String, ChannelEntity>();
            while (_cursor.moveToNext()) {
                // Channel keys are hcp ids. An hcp shared by reps r1 and r2 yields two rows but
                // one channel key. The single ChannelEntity loaded for it is then placed in both
                // HcpWithChannel objects.
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                _collectionChannel.put(_tmpKey, null);
            }
            // The nested channel query uses its own cursor. This one still sits past its last row
            // from the key pass and has to be rewound before the build loop.
            _cursor.moveToPosition(-1);
            __fetchRelationshipchannelsAsappDbEntityChannelEntity(_collectionChannel);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                final ArrayList<HcpWithChannel> _tmpRelation = _map.get(_tmpKey_1);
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
                    // The arguments follow the seventeen columns of the SELECT in order.
                    // isPrescriber, isContact, invitePending and deleted come from integers
                    // compared with zero.
                    _tmpHcp = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
                    // The channel is looked up by the hcp's own id, not by the rep key, so hcps
                    // shared between reps reuse the same channel lookup.
                    final ChannelEntity _tmpChannelCollection = _collectionChannel.get(_cursor.getString(_cursorIndexOfId));
                    _item_1 = new HcpWithChannel(_tmpHcp,_tmpChannelCollection);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills a map from brand id to BrandWithDetails from brands, loading each brand's regulatory
     * links first. Only the rep-brands fetcher reaches it.
     */
    public final void __fetchRelationshipbrandAsappDbEntityBrand2(
            @NonNull final ArrayMap<String, BrandWithDetails> _map) {
        final Set<String> __mapKeys = _map.keySet();
        if (__mapKeys.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshipbrandAsappDbEntityBrand2(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        final int _argCount = InClauseHelper.appendInClause(_stringBuilder, "SELECT `id`,`name`,`nonProprietaryName`,`website`,`regTitle`,`regText`,`brandCompanyName`,`brandCompanyLogo`,`primaryColor`,`secondaryColor`,`hasPage`,`cardVisible`,`regStatement`,`regStatementHtml` FROM `brands` WHERE `id` IN (",
                __mapKeys, _stringBuilder, ")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeys) {
            _stmt.bindString(_argIndex, _item);
            _argIndex ++;
        }
        // The query passes true because this cursor is walked twice: once for link keys and once
        // to build brands.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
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
            // Regulatory-link lists are created per brand id before the fetch, so a brand with no
            // links ends with an empty list rather than null.
            final ArrayMap<String, ArrayList<RegLinkEntity>> _collectionRegLinks = new ArrayMap<String, ArrayList<RegLinkEntity>>();
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                if (!_collectionRegLinks.containsKey(_tmpKey)) {
                    _collectionRegLinks.put(_tmpKey, new ArrayList<RegLinkEntity>());
                }
            }
            _cursor.moveToPosition(-1);
            // This must run before the build loop, since each BrandWithDetails takes its link list
            // from _collectionRegLinks as it is created.
            __fetchRelationshipregulatory_linksAsappDbEntityRegLinkEntity(_collectionRegLinks);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                // Only brands present in the map are stored. The put replaces the null placeholder
                // that the rep-brands fetcher inserted for this id.
                if (_map.containsKey(_tmpKey_1)) {
                    final BrandWithDetails _item_1;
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
                    // Like name, primaryColor and secondaryColor are read directly, while the
                    // descriptive and regulatory text columns pass through isNull checks first.
                    _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
                    final String _tmpSecondaryColor;
                    _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
                    final boolean _tmpHasPage;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfHasPage);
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
                    final ArrayList<RegLinkEntity> _tmpRegLinksCollection = _collectionRegLinks.get(_cursor.getString(_cursorIndexOfId));
                    _item_1 = new BrandWithDetails(_tmpBrand,_tmpRegLinksCollection);
                    _map.put(_tmpKey_1, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns an empty list because no TypeConverter class is needed. The enum columns are
     * converted by the switch methods in this class instead.
     */
    public static @NonNull List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
