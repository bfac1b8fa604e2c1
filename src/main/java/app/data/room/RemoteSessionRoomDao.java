/*
 * Reads and writes remote sessions and their participants in a Room SQLite database, and rebuilds
 * each session together with its presenter and participant object graphs. Writes run in their own
 * transactions, and three of them use adapters built once in the constructor.
 * getRemoteClmSessionsByIds drives the reads: it gathers keys from the session rows, then calls
 * fetchReps and fetchSessionParticipants, which call further fetch methods to attach channels,
 * brands with regulatory links, groups, countries and common Hcp lists. Each fetch method takes an
 * ArrayMap whose keys are ids and whose values are placeholders (null or an empty list), fills
 * those values in place from an IN query, and splits maps of more than 999 keys into batches. Text
 * columns holding NotifyMode and JobFunction values become enum constants through parseAlertMode
 * and parseRepRole, which throw on text they do not know.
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
import app.db.entity.ChannelEntity;
import app.db.entity.Group2;
import app.db.entity.Hcp;
import app.db.entity.HcpWithChannel;
import app.db.entity.ParticipantEntity;
import app.db.entity.RegLinkEntity;
import app.db.entity.RemoteClmSession;
import app.db.entity.RemoteClmSessionWithParticipants;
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
 * Implements the five abstract operations of RemoteClmSessionDao against one RoomDatabase. The
 * public fetch methods are the relation loaders those operations share, and they nest: fetchReps
 * calls five others, fetchRepBrands calls fetchBrands, and fetchBrands calls fetchRegulatoryLinks.
 * Apart from the database handle and the three adapters, an instance keeps no state between calls;
 * every map it works on is created by the caller or inside one method call.
 */
@SuppressWarnings("unchecked")
public final class RemoteSessionRoomDao extends RemoteClmSessionDao {
  /**
   * The database that every adapter, query and transaction in this class runs against. It is set
   * once in the constructor and never reassigned.
   */
  public final RoomDatabase __db;

  /**
   * Writes sessions with INSERT OR IGNORE, so a session row that would break a table constraint is
   * skipped and the stored row stays as it was, instead of the whole batch failing.
   */
  public final EntityInsertionAdapter<RemoteClmSession> __insertionAdapterOfRemoteClmSession;

  /**
   * Writes participant links with INSERT OR REPLACE, so a row that conflicts with a stored one
   * replaces it rather than being skipped or raising an error.
   */
  public final EntityInsertionAdapter<ParticipantEntity> __insertionAdapterOfParticipantEntity;

  /**
   * Rewrites every column of a stored session, matching the row by id; used by
   * updateRemoteClmSessions.
   */
  public final EntityDeletionOrUpdateAdapter<RemoteClmSession> __updateAdapterOfRemoteClmSession;

  /**
   * Builds the three write adapters around the given database. Nothing is read or written until
   * one of the DAO methods runs, and all later calls reuse these same adapter objects.
   */
  public RemoteSessionRoomDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteClmSession = new EntityInsertionAdapter<RemoteClmSession>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The two ZonedDateTimeEntity values are stored flattened, three columns each, with the
        // column names prefixed by start and expiration. The nine placeholders must stay in the
        // same order as the bind positions below.
        return "INSERT OR IGNORE INTO `remote_clm_sessions` (`id`,`pin`,`presenterId`,`startepochSecond`,`startnanosecondOfSecond`,`starttimeZone`,`expirationepochSecond`,`expirationnanosecondOfSecond`,`expirationtimeZone`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds fields by position: id, pin and presenterId to 1 to 3, start to 4 to 6, expiration
      // to 7 to 9. start and expiration are dereferenced with no null check, so a session with
      // either one null throws NullPointerException here and the insert fails.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemoteClmSession entity) {
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.pin);
        statement.bindString(3, entity.presenterId);
        final ZonedDateTimeEntity _tmpStart = entity.start;
        statement.bindLong(4, _tmpStart.epochSecond);
        statement.bindLong(5, _tmpStart.nanosecondOfSecond);
        statement.bindString(6, _tmpStart.timeZone);
        final ZonedDateTimeEntity _tmpExpiration = entity.expiration;
        statement.bindLong(7, _tmpExpiration.epochSecond);
        statement.bindLong(8, _tmpExpiration.nanosecondOfSecond);
        statement.bindString(9, _tmpExpiration.timeZone);
      }
    };
    this.__insertionAdapterOfParticipantEntity = new EntityInsertionAdapter<ParticipantEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Each participant row pairs one session id with one Hcp id; a session with three
        // participants needs three ParticipantEntity rows.
        return "INSERT OR REPLACE INTO `remote_clm_participants` (`sessionId`,`hcpId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ParticipantEntity entity) {
        // The order sessionId then hcpId must match the column list in createQuery.
        statement.bindString(1, entity.sessionId);
        statement.bindString(2, entity.hcpId);
      }
    };
    this.__updateAdapterOfRemoteClmSession = new EntityDeletionOrUpdateAdapter<RemoteClmSession>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and throw, so the transaction
        // around it is not marked successful. The statement sets id as well, but the value comes
        // from the same field the WHERE clause matches on.
        return "UPDATE OR ABORT `remote_clm_sessions` SET `id` = ?,`pin` = ?,`presenterId` = ?,`startepochSecond` = ?,`startnanosecondOfSecond` = ?,`starttimeZone` = ?,`expirationepochSecond` = ?,`expirationnanosecondOfSecond` = ?,`expirationtimeZone` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemoteClmSession entity) {
        // Positions 1 to 9 repeat the insert adapter's layout, so a change to the column set has
        // to be made in both adapters.
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.pin);
        statement.bindString(3, entity.presenterId);
        final ZonedDateTimeEntity _tmpStart = entity.start;
        statement.bindLong(4, _tmpStart.epochSecond);
        statement.bindLong(5, _tmpStart.nanosecondOfSecond);
        statement.bindString(6, _tmpStart.timeZone);
        final ZonedDateTimeEntity _tmpExpiration = entity.expiration;
        statement.bindLong(7, _tmpExpiration.epochSecond);
        statement.bindLong(8, _tmpExpiration.nanosecondOfSecond);
        statement.bindString(9, _tmpExpiration.timeZone);
        // The tenth placeholder is the WHERE id, bound from the same entity.id as position 1; an
        // update therefore never moves a row to a different id, and a session whose id is not
        // stored changes no rows.
        statement.bindString(10, entity.id);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each value of _map with a RepWithChannelAndCommonHcps for the rep whose id is the key.
   * It reads the reps rows first, then fills five side maps through nested fetch calls, and
   * finally assembles the nested result objects. Keys with no reps row keep whatever value they
   * held before, which is null for the maps built in getRemoteClmSessionsByIds.
   */
  public final void fetchReps(
      @NonNull final ArrayMap<String, RepWithChannelAndCommonHcps> _map) {
    // Works on the live key set of _map. Later puts only replace values for keys that already
    // exist, so the key set does not change while the method runs.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map needs no query, and building one would give an empty IN list, so the method
    // returns straight away.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // For more than 999 keys, RelationUtil.recursiveFetchArrayMap calls this method again on
    // smaller batches. The false flag makes it copy each batch's filled values back into _map,
    // because these values are single objects rather than lists shared with the caller.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        this.fetchReps(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column positions in this SELECT are fixed: email is 0, id is 5 and groupId is 6. Every
    // getString and getInt below reads by these numbers, so the list and the indexes must be
    // changed together.
    _stringBuilder.append("SELECT `email`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`id`,`groupId`,`title`,`phone`,`photoUrl`,`isContact`,`invitePending`,`samplesAllowed`,`roleCategory`,`notes`,`channelType`,`invitedNotificationId`,`inactive`,`hcpInitiatedSchLink`,`dbcLink`,`profileShareLink` FROM `reps` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key; for three keys the SQL ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of arguments, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the key set's own iteration order to positions 1..n, which is the same order
    // the placeholders were counted in.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // Passes true for maybeCopy, unlike the single-pass fetchers. This cursor is walked twice,
    // with other queries run between the two walks.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _cursorIndexOfId refers to column "id"
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result has no id column, the method returns before building anything, and every
      // value in _map stays as the caller set it.
      if (_cursorIndexOfId == -1) {
        return;
      }
      // Five side maps, keyed the way each relation is joined: four by rep id (column 5) and the
      // group map by groupId (column 6). List-valued maps start with an empty list per key;
      // single-valued maps start with a null placeholder.
      final ArrayMap<String, ArrayList<HcpWithChannel>> _collectionHcps = new ArrayMap<String, ArrayList<HcpWithChannel>>();
      final ArrayMap<String, ChannelEntity> _collectionChannel = new ArrayMap<String, ChannelEntity>();
      final ArrayMap<String, ArrayList<RepBrandDetail>> _collectionBrands = new ArrayMap<String, ArrayList<RepBrandDetail>>();
      final ArrayMap<String, Group2> _collectionGroup = new ArrayMap<String, Group2>();
      final ArrayMap<String, ArrayList<RepCountry>> _collectionCountries = new ArrayMap<String, ArrayList<RepCountry>>();
      // The first pass only registers keys. A rep id seen on two rows still gets one entry,
      // because of the containsKey checks and because put on an existing key only replaces its
      // value.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(5);
        if (!_collectionHcps.containsKey(_tmpKey)) {
          _collectionHcps.put(_tmpKey, new ArrayList<HcpWithChannel>());
        }
        final String _tmpKey_1 = _cursor.getString(5);
        _collectionChannel.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(5);
        if (!_collectionBrands.containsKey(_tmpKey_2)) {
          _collectionBrands.put(_tmpKey_2, new ArrayList<RepBrandDetail>());
        }
        // The group map is keyed by groupId, not rep id, so two reps in group "g1" share a single
        // key and end up referencing the same Group2 object.
        final String _tmpKey_3 = _cursor.getString(6);
        _collectionGroup.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(5);
        if (!_collectionCountries.containsKey(_tmpKey_4)) {
          _collectionCountries.put(_tmpKey_4, new ArrayList<RepCountry>());
        }
      }
      // Moves the cursor back before the first row, so that the second loop's first moveToNext
      // lands on row 0 again.
      _cursor.moveToPosition(-1);
      // All five nested fetches must finish before the second pass, because that pass only looks
      // up values these calls have put into the side maps.
      fetchRepCommonHcps(_collectionHcps);
      fetchRepChannels(_collectionChannel);
      fetchRepBrands(_collectionBrands);
      fetchGroups(_collectionGroup);
      fetchRepCountries(_collectionCountries);
      while (_cursor.moveToNext()) {
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
        // Skips any row whose id is not a key of _map. In batched runs, _map is the current batch,
        // not the caller's whole map.
        if (_map.containsKey(_tmpKey_5)) {
          final String _tmpEmail;
          if (_cursor.isNull(0)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(0);
          }
          final String _tmpFirstName;
          // Columns read without an isNull check are the ones the entity treats as non-null; only
          // the columns guarded by isNull are mapped to Java null on purpose.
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
          final int _tmp;
          _tmp = _cursor.getInt(10);
          // SQLite has no boolean type, so flags are stored as integers: 0 gives false, and any
          // other value, such as 1 or 2, gives true.
          _tmpIsContact = _tmp != 0;
          final boolean _tmpInvitePending;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(11);
          _tmpInvitePending = _tmp_1 != 0;
          final boolean _tmpSamplesAllowed;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(12);
          _tmpSamplesAllowed = _tmp_2 != 0;
          final JobFunction _tmpRoleCategory;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(13);
          // An unknown role text makes parseRepRole throw IllegalArgumentException. That stops the
          // whole fetch, and through the finally block the cursor is still closed.
          _tmpRoleCategory = parseRepRole(_tmp_3);
          final String _tmpNotes;
          if (_cursor.isNull(14)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(14);
          }
          final Channel.NotifyMode _tmpChannelType;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(15);
          // The channelType column goes through parseAlertMode in the same way: "PING" gives
          // NotifyMode.PING, and unknown text throws.
          _tmpChannelType = parseAlertMode(_tmp_4);
          final String _tmpInvitedNotificationId;
          if (_cursor.isNull(16)) {
            _tmpInvitedNotificationId = null;
          } else {
            _tmpInvitedNotificationId = _cursor.getString(16);
          }
          final boolean _tmpInactive;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(17);
          _tmpInactive = _tmp_5 != 0;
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
          // The twenty-one constructor arguments follow the SELECT column order, 0 to 20.
          final RepEntity _tmpRep = new RepEntity(_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpId,_tmpGroupId,_tmpTitle,_tmpPhone,_tmpPhotoUrl,_tmpIsContact,_tmpInvitePending,_tmpSamplesAllowed,_tmpRoleCategory,_tmpNotes,_tmpChannelType,_tmpInvitedNotificationId,_tmpInactive,_tmpHcpInitiatedSchLink,_tmpDbcLink,_tmpProfileShareLink);
          final ArrayList<RepBrandDetail> _tmpBrandsCollection;
          final String _tmpKey_6 = _cursor.getString(5);
          // A rep with no rep_brands rows still gets the empty list registered in the first pass,
          // never null. Group and channel lookups, by contrast, give null when the nested fetch
          // found no matching row.
          _tmpBrandsCollection = _collectionBrands.get(_tmpKey_6);
          final Group2 _tmpGroup;
          final String _tmpKey_7 = _cursor.getString(6);
          _tmpGroup = _collectionGroup.get(_tmpKey_7);
          final ArrayList<RepCountry> _tmpCountriesCollection;
          final String _tmpKey_8 = _cursor.getString(5);
          _tmpCountriesCollection = _collectionCountries.get(_tmpKey_8);
          // Builds the nesting from the inside out: RepEntity with brands, group and countries,
          // then wrapped with its channel, then wrapped with its common Hcps in the value stored
          // below.
          final RepWithGroupAndBrands _tmpRepWithGroup = new RepWithGroupAndBrands(_tmpRep,_tmpBrandsCollection,_tmpGroup,_tmpCountriesCollection);
          final ChannelEntity _tmpChannelCollection;
          final String _tmpKey_9 = _cursor.getString(5);
          _tmpChannelCollection = _collectionChannel.get(_tmpKey_9);
          final RepWithChannel _tmpRepWithChannel = new RepWithChannel(_tmpRepWithGroup,_tmpChannelCollection);
          final ArrayList<HcpWithChannel> _tmpHcpsCollection;
          final String _tmpKey_10 = _cursor.getString(5);
          _tmpHcpsCollection = _collectionHcps.get(_tmpKey_10);
          // Replaces the placeholder for this key. If two rows had the same id, the later row's
          // object would be the one left in the map.
          _map.put(_tmpKey_5, new RepWithChannelAndCommonHcps(_tmpRepWithChannel,_tmpHcpsCollection));
        }
      }
    } finally {
      // Closed in finally so the cursor is released even when an enum parse throws partway
      // through.
      _cursor.close();
    }
  }

  // Unit-returning variants of the relation fetchers below.
  public final Unit fetchBrandsAsUnit(
      @NonNull final ArrayMap<String, BrandWithDetails> _param0) {
    // Calls the void fetcher and returns Unit.INSTANCE, the value a Kotlin function of type Unit
    // must return when called from Java; each AsUnit method below follows the same pattern for its
    // own fetcher.
    fetchBrands(_param0);
    return Unit.INSTANCE;
  }

  public final Unit fetchHcpChannelsAsUnit(
      @NonNull final ArrayMap<String, ChannelEntity> _param0) {
    fetchHcpChannels(_param0);
    return Unit.INSTANCE;
  }

  public final Unit fetchRepChannelsAsUnit(
      @NonNull final ArrayMap<String, ChannelEntity> _param0) {
    fetchRepChannels(_param0);
    return Unit.INSTANCE;
  }

  public final Unit fetchGroupsAsUnit(
      @NonNull final ArrayMap<String, Group2> _param0) {
    fetchGroups(_param0);
    return Unit.INSTANCE;
  }

  public final Unit fetchRepCommonHcpsAsUnit(
      @NonNull final ArrayMap<String, ArrayList<HcpWithChannel>> _param0) {
    fetchRepCommonHcps(_param0);
    return Unit.INSTANCE;
  }

  public final Unit fetchSessionParticipantsAsUnit(
      @NonNull final ArrayMap<String, ArrayList<HcpWithChannel>> _param0) {
    fetchSessionParticipants(_param0);
    return Unit.INSTANCE;
  }

  public final Unit fetchRegulatoryLinksAsUnit(
      @NonNull final ArrayMap<String, ArrayList<RegLinkEntity>> _param0) {
    fetchRegulatoryLinks(_param0);
    return Unit.INSTANCE;
  }

  public final Unit fetchRepBrandsAsUnit(
      @NonNull final ArrayMap<String, ArrayList<RepBrandDetail>> _param0) {
    fetchRepBrands(_param0);
    return Unit.INSTANCE;
  }

  public final Unit fetchRepCountriesAsUnit(
      @NonNull final ArrayMap<String, ArrayList<RepCountry>> _param0) {
    fetchRepCountries(_param0);
    return Unit.INSTANCE;
  }

  public final Unit fetchRepsAsUnit(
      @NonNull final ArrayMap<String, RepWithChannelAndCommonHcps> _param0) {
    fetchReps(_param0);
    return Unit.INSTANCE;
  }

  /**
   * Loads the sessions whose ids are in the list, each with its presenter rep graph and its
   * participant list. Everything runs in one transaction, so the session rows and all the nested
   * relation queries see the same database state.
   */
  @Override
  public List<RemoteClmSessionWithParticipants> getRemoteClmSessionsByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM remote_clm_sessions WHERE id IN (");
    // One placeholder per list entry, duplicates included. A duplicated id matches its row only
    // once, since IN tests membership.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query object comes from a shared pool and goes back to it through release in the inner
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // Room checks that the calling thread is not inside a suspending transaction before a blocking
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // true for maybeCopy, because the cursor is read in two passes with fetchReps and
      // fetchSessionParticipants running in between.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // SELECT * gives no fixed column order, so every column is found by name. A missing name
        // throws IllegalArgumentException before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
        final int _cursorIndexOfPresenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "presenterId");
        final int _cursorIndexOfStartEpochSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "startepochSecond");
        final int _cursorIndexOfStartNanosecondOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "startnanosecondOfSecond");
        final int _cursorIndexOfStartTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "starttimeZone");
        final int _cursorIndexOfExpirationEpochSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationepochSecond");
        final int _cursorIndexOfExpirationNanosecondOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationnanosecondOfSecond");
        final int _cursorIndexOfExpirationTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationtimeZone");
        // The presenter map holds one value per presenterId; the participant map holds one list
        // per session id. Both are filled in place by the two fetch calls after the first pass.
        final ArrayMap<String, RepWithChannelAndCommonHcps> _collectionPresenter = new ArrayMap<String, RepWithChannelAndCommonHcps>();
        final ArrayMap<String, ArrayList<HcpWithChannel>> _collectionParticipants = new ArrayMap<String, ArrayList<HcpWithChannel>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPresenterId);
          // Sessions that share a presenter register one key. Two sessions both presented by "p1"
          // end up pointing at the same RepWithChannelAndCommonHcps object.
          _collectionPresenter.put(_tmpKey, null);
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          if (!_collectionParticipants.containsKey(_tmpKey_1)) {
            _collectionParticipants.put(_tmpKey_1, new ArrayList<HcpWithChannel>());
          }
        }
        // Moves the cursor back before the first row, so the building loop starts again at row 0.
        _cursor.moveToPosition(-1);
        // Both fetch calls must complete before the building loop, because that loop only reads
        // from the two maps.
        fetchReps(_collectionPresenter);
        fetchSessionParticipants(_collectionParticipants);
        // Sized to the row count because the loop adds exactly one result per session row.
        final List<RemoteClmSessionWithParticipants> _result = new ArrayList<RemoteClmSessionWithParticipants>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpPin;
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
          final String _tmpPresenterId;
          _tmpPresenterId = _cursor.getString(_cursorIndexOfPresenterId);
          final long _tmpStartEpochSecond = _cursor.getLong(_cursorIndexOfStartEpochSecond);
          final int _tmpStartNanosecondOfSecond = _cursor.getInt(_cursorIndexOfStartNanosecondOfSecond);
          final String _tmpStartTimeZone = _cursor.getString(_cursorIndexOfStartTimeZone);
          // Rebuilds the start time from its three flattened columns, in the order epoch second,
          // nanosecond of second, time zone.
          final ZonedDateTimeEntity _tmpStart = new ZonedDateTimeEntity(_tmpStartEpochSecond,_tmpStartNanosecondOfSecond,_tmpStartTimeZone);
          final long _tmpExpirationEpochSecond = _cursor.getLong(_cursorIndexOfExpirationEpochSecond);
          final int _tmpExpirationNanosecondOfSecond = _cursor.getInt(_cursorIndexOfExpirationNanosecondOfSecond);
          final String _tmpExpirationTimeZone = _cursor.getString(_cursorIndexOfExpirationTimeZone);
          final ZonedDateTimeEntity _tmpExpiration = new ZonedDateTimeEntity(_tmpExpirationEpochSecond,_tmpExpirationNanosecondOfSecond,_tmpExpirationTimeZone);
          final RemoteClmSession _tmpSession = new RemoteClmSession(_tmpId,_tmpPin,_tmpPresenterId,_tmpStart,_tmpExpiration);
          final RepWithChannelAndCommonHcps _tmpPresenter;
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfPresenterId);
          // Null when no reps row has this presenterId, because the placeholder put in the first
          // pass is then left unchanged.
          _tmpPresenter = _collectionPresenter.get(_tmpKey_2);
          final ArrayList<HcpWithChannel> _tmpParticipantsCollection;
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          // Never null for a session read here, since the first pass registered an empty list for
          // every session id. It stays empty when the session has no participant rows.
          _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_3);
          _result.add(new RemoteClmSessionWithParticipants(_tmpSession,_tmpPresenter,_tmpParticipantsCollection));
        }
        // Marked successful only after every row has been built. An exception thrown earlier, such
        // as from an enum parse, reaches endTransaction without this mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction on every path, including when the query or a nested fetch throws.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRemoteClmSessionsNotIn(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // With an empty ids list the IN list is empty; SQLite accepts an empty IN list, so NOT IN ()
    // is true for every row and all sessions are deleted.
    _stringBuilder.append("DELETE FROM remote_clm_sessions WHERE id NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count depends on the list size. It is
    // compiled and bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertRemoteClmSessions(final List<RemoteClmSession> remoteClmSessions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final List<Long> _result;
    try {
      _result = __insertionAdapterOfRemoteClmSession.insertAndReturnIdsList(remoteClmSessions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void insertParticipants(final List<ParticipantEntity> participants) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParticipantEntity.insert(participants);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRemoteClmSessions(final List<RemoteClmSession> remoteClmSessions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRemoteClmSession.handleMultiple(remoteClmSessions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Maps stored text to a NotifyMode by exact, case-sensitive match: "CHAT" gives NotifyMode.CHAT,
   * but "chat" falls through to the default branch and throws IllegalArgumentException. Switching
   * on a null String throws NullPointerException.
   */
  public final Channel.NotifyMode parseAlertMode(@NonNull final String _value) {
    switch(_value) {
      case "OFF": {
        return Channel.NotifyMode.OFF;
      }
      case "CHAT": {
        return Channel.NotifyMode.CHAT;
      }
      case "PING": {
        return Channel.NotifyMode.PING;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Maps stored role text to a JobFunction by exact, case-sensitive match over nine names, so
   * "SALES" gives JobFunction.SALES and "Sales" throws IllegalArgumentException. A value added to
   * JobFunction needs a case here before rows holding it can be read.
   */
  public final JobFunction parseRepRole(@NonNull final String _value) {
    switch(_value) {
      case "EDUCATORS": {
        return JobFunction.EDUCATORS;
      }
      case "SERVICE": {
        return JobFunction.SERVICE;
      }
      case "REIMBURSEMENT": {
        return JobFunction.REIMBURSEMENT;
      }
      case "OPS_ADMIN": {
        return JobFunction.OPS_ADMIN;
      }
      case "OTHER": {
        return JobFunction.OTHER;
      }
      case "SALES": {
        return JobFunction.SALES;
      }
      case "KEY_ACCOUNT_MANAGER": {
        return JobFunction.KEY_ACCOUNT_MANAGER;
      }
      case "MEDICAL": {
        return JobFunction.MEDICAL;
      }
      case "MARKETING": {
        return JobFunction.MARKETING;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Fills each value of _map with a BrandWithDetails for the brand whose id is the key, attaching
   * its regulatory links through fetchRegulatoryLinks. Keys with no brands row keep their null
   * placeholder, which fetchRepBrands then passes on as the brand of a RepBrandDetail.
   */
  public final void fetchBrands(
      @NonNull final ArrayMap<String, BrandWithDetails> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // The false flag means the map values are single BrandWithDetails objects, not lists.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchBrands(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // id is column 0 and is also the key for the links map; the other thirteen columns follow in
    // Brand2 constructor order.
    _stringBuilder.append("SELECT `id`,`name`,`nonProprietaryName`,`website`,`regTitle`,`regText`,`brandCompanyName`,`brandCompanyLogo`,`primaryColor`,`secondaryColor`,`hasPage`,`cardVisible`,`regStatement`,`regStatementHtml` FROM `brands` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // true for maybeCopy because the cursor is walked twice, around the nested
    // fetchRegulatoryLinks call.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _cursorIndexOfId refers to column "id"
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // A result without an id column leaves _map unchanged and skips the link fetch entirely.
      if (_cursorIndexOfId == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<RegLinkEntity>> _collectionLinks = new ArrayMap<String, ArrayList<RegLinkEntity>>();
      while (_cursor.moveToNext()) {
        // Links are keyed by brand id; a brand seen on two rows still gets one empty list.
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionLinks.containsKey(_tmpKey)) {
          _collectionLinks.put(_tmpKey, new ArrayList<RegLinkEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      // Must run before the second pass, which attaches the filled link lists.
      fetchRegulatoryLinks(_collectionLinks);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        if (_map.containsKey(_tmpKey_1)) {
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
          // The two color columns are read without null checks, unlike the optional text columns
          // around them.
          _tmpPrimaryColor = _cursor.getString(8);
          final String _tmpSecondaryColor;
          _tmpSecondaryColor = _cursor.getString(9);
          final boolean _tmpHasPage;
          final int _tmp;
          _tmp = _cursor.getInt(10);
          _tmpHasPage = _tmp != 0;
          final boolean _tmpCardVisible;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(11);
          _tmpCardVisible = _tmp_1 != 0;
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
          final Brand2 _tmpBrand = new Brand2(_tmpId,_tmpName,_tmpNonProprietaryName,_tmpWebsite,_tmpRegTitle,_tmpRegText,_tmpBrandCompanyName,_tmpBrandCompanyLogo,_tmpPrimaryColor,_tmpSecondaryColor,_tmpHasPage,_tmpCardVisible,_tmpRegStatement,_tmpRegStatementHtml);
          final ArrayList<RegLinkEntity> _tmpLinksCollection;
          final String _tmpKey_2 = _cursor.getString(0);
          // An empty list when the brand has no regulatory links, never null, because the first
          // pass registered every brand id.
          _tmpLinksCollection = _collectionLinks.get(_tmpKey_2);
          // Replaces the null placeholder for this brand id with the assembled brand.
          _map.put(_tmpKey_1, new BrandWithDetails(_tmpBrand,_tmpLinksCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each value of _map with a channel linked to the Hcp id given as the key, joining
   * channel_hcps to channels. The query reads in a single pass, so there is no second loop and no
   * rewind.
   */
  public final void fetchHcpChannels(
      @NonNull final ArrayMap<String, ChannelEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchHcpChannels(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's hcpId is appended as column 10, after the ten channel columns; that is the
    // column the rows are matched back to keys by.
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
      _argIndex ++;
    }
    // false for maybeCopy, since this cursor is read only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Column 10 is the junction's hcpId, not the channel id, so the result is stored under the
        // Hcp that links to the channel.
        final String _tmpKey = _cursor.getString(10);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final Integer _tmpUnreadCount;
          if (_cursor.isNull(1)) {
            _tmpUnreadCount = null;
          } else {
            _tmpUnreadCount = _cursor.getInt(1);
          }
          final boolean _tmpPartial;
          final int _tmp;
          _tmp = _cursor.getInt(2);
          _tmpPartial = _tmp != 0;
          final String _tmpPartialEmail;
          if (_cursor.isNull(3)) {
            _tmpPartialEmail = null;
          } else {
            _tmpPartialEmail = _cursor.getString(3);
          }
          final String _tmpLastMessageId;
          if (_cursor.isNull(4)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _cursor.getString(4);
          }
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(5);
          _tmpActive = _tmp_1 != 0;
          final boolean _tmpIsTestChannel;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(6);
          _tmpIsTestChannel = _tmp_2 != 0;
          // Builds the last-activity time from columns 7 to 9. isTestChannel is read at column 6
          // but passed last to the ChannelEntity constructor.
          final ZonedDateTimeEntity _tmpLastActivity;
          final long _tmp_3;
          _tmp_3 = _cursor.getLong(7);
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(8);
          final String _tmp_5;
          _tmp_5 = _cursor.getString(9);
          _tmpLastActivity = new ZonedDateTimeEntity(_tmp_3,_tmp_4,_tmp_5);
          // One channel per key: if an Hcp is linked to two channels, the row read later
          // overwrites the earlier one, and which one wins follows the cursor order.
          _map.put(_tmpKey, new ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpLastActivity,_tmpIsTestChannel));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same as fetchHcpChannels but joined through channel_reps, so the keys are rep ids and the
   * matching column, 10, is the junction's repId.
   */
  public final void fetchRepChannels(
      @NonNull final ArrayMap<String, ChannelEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchRepChannels(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
      _argIndex ++;
    }
    // A single pass is enough here, so maybeCopy is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(10);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final Integer _tmpUnreadCount;
          if (_cursor.isNull(1)) {
            _tmpUnreadCount = null;
          } else {
            _tmpUnreadCount = _cursor.getInt(1);
          }
          final boolean _tmpPartial;
          final int _tmp;
          _tmp = _cursor.getInt(2);
          _tmpPartial = _tmp != 0;
          final String _tmpPartialEmail;
          if (_cursor.isNull(3)) {
            _tmpPartialEmail = null;
          } else {
            _tmpPartialEmail = _cursor.getString(3);
          }
          final String _tmpLastMessageId;
          if (_cursor.isNull(4)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _cursor.getString(4);
          }
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(5);
          _tmpActive = _tmp_1 != 0;
          final boolean _tmpIsTestChannel;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(6);
          _tmpIsTestChannel = _tmp_2 != 0;
          final ZonedDateTimeEntity _tmpLastActivity;
          final long _tmp_3;
          _tmp_3 = _cursor.getLong(7);
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(8);
          final String _tmp_5;
          _tmp_5 = _cursor.getString(9);
          _tmpLastActivity = new ZonedDateTimeEntity(_tmp_3,_tmp_4,_tmp_5);
          // As in fetchHcpChannels, a later row for the same rep id overwrites the earlier
          // channel.
          _map.put(_tmpKey, new ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpLastActivity,_tmpIsTestChannel));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each value of _map with the Group2 whose id is the key. Groups with no stored row keep
   * their null placeholder, which becomes the group of a rep in fetchReps.
   */
  public final void fetchGroups(
      @NonNull final ArrayMap<String, Group2> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchGroups(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns 0 to 4 follow Group2 constructor order; only photoUrl is read with a null check.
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _cursorIndexOfId refers to column "id"
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column, every group value stays null.
      if (_cursorIndexOfId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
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
          // Reps that share a group id read this one Group2 object from the map.
          _map.put(_tmpKey, new Group2(_tmpId,_tmpName,_tmpPrimaryColor,_tmpSecondaryColor,_tmpPhotoUrl));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each list in _map the Hcps linked to the rep id given as the key, through
   * rep_common_hcps, with each Hcp's channel attached. Lists must already be non-null; rows whose
   * rep id has no list in _map are skipped.
   */
  public final void fetchRepCommonHcps(
      @NonNull final ArrayMap<String, ArrayList<HcpWithChannel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // true because the values are lists: each batch call appends to the same list objects the
      // caller holds, so nothing needs copying back.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchRepCommonHcps(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The seventeen Hcp columns come first, 0 to 16, and the junction's repId is column 17; the
    // Hcp id at column 0 is the key for channel lookups.
    _stringBuilder.append("SELECT `hcps`.`id` AS `id`,`hcps`.`firstName` AS `firstName`,`hcps`.`lastName` AS `lastName`,`hcps`.`displayName` AS `displayName`,`hcps`.`rawDisplayName` AS `rawDisplayName`,`hcps`.`countryCode` AS `countryCode`,`hcps`.`isPrescriber` AS `isPrescriber`,`hcps`.`velmeriaId` AS `velmeriaId`,`hcps`.`degree` AS `degree`,`hcps`.`specialty` AS `specialty`,`hcps`.`title` AS `title`,`hcps`.`isContact` AS `isContact`,`hcps`.`invitePending` AS `invitePending`,`hcps`.`photoUrl` AS `photoUrl`,`hcps`.`invitedNotificationId` AS `invitedNotificationId`,`hcps`.`deleted` AS `deleted`,`hcps`.`crmAccountId` AS `crmAccountId`,_junction.`repId` FROM `rep_common_hcps` AS _junction INNER JOIN `hcps` ON (_junction.`commonHcpId` = `hcps`.`id`) WHERE _junction.`repId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // true for maybeCopy because the cursor is walked twice, around fetchHcpChannels.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Keyed by Hcp id, so an Hcp common to two reps is registered once and its channel is
      // fetched once.
      final ArrayMap<String, ChannelEntity> _collectionChannel = new ArrayMap<String, ChannelEntity>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        _collectionChannel.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      // Fills the channel map before the second pass, which only looks values up.
      fetchHcpChannels(_collectionChannel);
      while (_cursor.moveToNext()) {
        // Column 17 is the rep id from the junction table and picks which list the row is added
        // to.
        final String _tmpKey_1 = _cursor.getString(17);
        final ArrayList<HcpWithChannel> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final String _tmpId;
          _tmpId = _cursor.getString(0);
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
          final String _tmpCountryCode;
          _tmpCountryCode = _cursor.getString(5);
          final boolean _tmpIsPrescriber;
          final int _tmp;
          _tmp = _cursor.getInt(6);
          _tmpIsPrescriber = _tmp != 0;
          final String _tmpVelmeriaId;
          if (_cursor.isNull(7)) {
            _tmpVelmeriaId = null;
          } else {
            _tmpVelmeriaId = _cursor.getString(7);
          }
          final String _tmpDegree;
          if (_cursor.isNull(8)) {
            _tmpDegree = null;
          } else {
            _tmpDegree = _cursor.getString(8);
          }
          final String _tmpSpecialty;
          if (_cursor.isNull(9)) {
            _tmpSpecialty = null;
          } else {
            _tmpSpecialty = _cursor.getString(9);
          }
          final String _tmpTitle;
          if (_cursor.isNull(10)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(10);
          }
          final boolean _tmpIsContact;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(11);
          _tmpIsContact = _tmp_1 != 0;
          final boolean _tmpInvitePending;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(12);
          _tmpInvitePending = _tmp_2 != 0;
          final String _tmpPhotoUrl;
          if (_cursor.isNull(13)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(13);
          }
          final String _tmpInvitedNotificationId;
          if (_cursor.isNull(14)) {
            _tmpInvitedNotificationId = null;
          } else {
            _tmpInvitedNotificationId = _cursor.getString(14);
          }
          final boolean _tmpDeleted;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(15);
          _tmpDeleted = _tmp_3 != 0;
          final String _tmpCrmAccountId;
          if (_cursor.isNull(16)) {
            _tmpCrmAccountId = null;
          } else {
            _tmpCrmAccountId = _cursor.getString(16);
          }
          final Hcp _tmpHcp = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
          final ChannelEntity _tmpChannelCollection;
          final String _tmpKey_2 = _cursor.getString(0);
          // Null when the Hcp has no linked channel row.
          _tmpChannelCollection = _collectionChannel.get(_tmpKey_2);
          final HcpWithChannel _item = new HcpWithChannel(_tmpHcp,_tmpChannelCollection);
          // Appends in cursor order. An Hcp common to reps r1 and r2 is added to both lists as two
          // HcpWithChannel objects that share one ChannelEntity.
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each list in _map the Hcps that take part in the session whose id is the key,
   * joining remote_clm_participants to hcps, each with its channel. The row layout and the channel
   * lookup match fetchRepCommonHcps.
   */
  public final void fetchSessionParticipants(
      @NonNull final ArrayMap<String, ArrayList<HcpWithChannel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchSessionParticipants(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column 17 here is the junction's sessionId, the key that decides which session's list a row
    // joins.
    _stringBuilder.append("SELECT `hcps`.`id` AS `id`,`hcps`.`firstName` AS `firstName`,`hcps`.`lastName` AS `lastName`,`hcps`.`displayName` AS `displayName`,`hcps`.`rawDisplayName` AS `rawDisplayName`,`hcps`.`countryCode` AS `countryCode`,`hcps`.`isPrescriber` AS `isPrescriber`,`hcps`.`velmeriaId` AS `velmeriaId`,`hcps`.`degree` AS `degree`,`hcps`.`specialty` AS `specialty`,`hcps`.`title` AS `title`,`hcps`.`isContact` AS `isContact`,`hcps`.`invitePending` AS `invitePending`,`hcps`.`photoUrl` AS `photoUrl`,`hcps`.`invitedNotificationId` AS `invitedNotificationId`,`hcps`.`deleted` AS `deleted`,`hcps`.`crmAccountId` AS `crmAccountId`,_junction.`sessionId` FROM `remote_clm_participants` AS _junction INNER JOIN `hcps` ON (_junction.`hcpId` = `hcps`.`id`) WHERE _junction.`sessionId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // Walked twice, around fetchHcpChannels, hence true for maybeCopy.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final ArrayMap<String, ChannelEntity> _collectionChannel = new ArrayMap<String, ChannelEntity>();
      while (_cursor.moveToNext()) {
        // Participants are keyed by Hcp id for the channel fetch, so an Hcp that appears in
        // several sessions is looked up once.
        final String _tmpKey = _cursor.getString(0);
        _collectionChannel.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      fetchHcpChannels(_collectionChannel);
      while (_cursor.moveToNext()) {
        // Picks the session list by sessionId; a row for a session missing from _map is skipped.
        final String _tmpKey_1 = _cursor.getString(17);
        final ArrayList<HcpWithChannel> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final String _tmpId;
          _tmpId = _cursor.getString(0);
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
          final String _tmpCountryCode;
          _tmpCountryCode = _cursor.getString(5);
          final boolean _tmpIsPrescriber;
          final int _tmp;
          _tmp = _cursor.getInt(6);
          _tmpIsPrescriber = _tmp != 0;
          final String _tmpVelmeriaId;
          if (_cursor.isNull(7)) {
            _tmpVelmeriaId = null;
          } else {
            _tmpVelmeriaId = _cursor.getString(7);
          }
          final String _tmpDegree;
          if (_cursor.isNull(8)) {
            _tmpDegree = null;
          } else {
            _tmpDegree = _cursor.getString(8);
          }
          final String _tmpSpecialty;
          if (_cursor.isNull(9)) {
            _tmpSpecialty = null;
          } else {
            _tmpSpecialty = _cursor.getString(9);
          }
          final String _tmpTitle;
          if (_cursor.isNull(10)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(10);
          }
          final boolean _tmpIsContact;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(11);
          _tmpIsContact = _tmp_1 != 0;
          final boolean _tmpInvitePending;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(12);
          _tmpInvitePending = _tmp_2 != 0;
          final String _tmpPhotoUrl;
          if (_cursor.isNull(13)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(13);
          }
          final String _tmpInvitedNotificationId;
          if (_cursor.isNull(14)) {
            _tmpInvitedNotificationId = null;
          } else {
            _tmpInvitedNotificationId = _cursor.getString(14);
          }
          final boolean _tmpDeleted;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(15);
          _tmpDeleted = _tmp_3 != 0;
          final String _tmpCrmAccountId;
          if (_cursor.isNull(16)) {
            _tmpCrmAccountId = null;
          } else {
            _tmpCrmAccountId = _cursor.getString(16);
          }
          final Hcp _tmpHcp = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
          final ChannelEntity _tmpChannelCollection;
          final String _tmpKey_2 = _cursor.getString(0);
          _tmpChannelCollection = _collectionChannel.get(_tmpKey_2);
          final HcpWithChannel _item = new HcpWithChannel(_tmpHcp,_tmpChannelCollection);
          // An Hcp in two requested sessions appears in both lists, each time as its own
          // HcpWithChannel.
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each list in _map the regulatory links whose brandId is the key. The links are read
   * from a single query in one pass.
   */
  public final void fetchRegulatoryLinks(
      @NonNull final ArrayMap<String, ArrayList<RegLinkEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchRegulatoryLinks(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // id is selected last, at column 4, because it is not a constructor argument and is set
    // separately after the object is built.
    _stringBuilder.append("SELECT `brandId`,`linkId`,`name`,`url`,`id` FROM `regulatory_links` WHERE `brandId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _cursorIndexOfId refers to column "brandId"
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "brandId");
      // Without a brandId column, every list is left empty.
      if (_cursorIndexOfId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        // A null list means the row's brand id is not a key of _map, and the row is skipped.
        final ArrayList<RegLinkEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpBrandId;
          _tmpBrandId = _cursor.getString(0);
          final String _tmpLinkId;
          _tmpLinkId = _cursor.getString(1);
          final String _tmpName;
          _tmpName = _cursor.getString(2);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(3);
          final RegLinkEntity _item_1 = new RegLinkEntity(_tmpBrandId,_tmpLinkId,_tmpName,_tmpUrl);
          // Sets the row id after construction; getInt reads the id column as a 32-bit value.
          _item_1.setId(_cursor.getInt(4));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each list in _map the brand entries of the rep whose id is the key. Each entry
   * pairs the rep_brands row, with its sortOrder, with the full BrandWithDetails loaded through
   * fetchBrands.
   */
  public final void fetchRepBrands(
      @NonNull final ArrayMap<String, ArrayList<RepBrandDetail>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchRepBrands(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column 0 is repId, 1 is brandId and 2 is sortOrder. No ORDER BY is given, so the lists
    // follow cursor order, not sortOrder.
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
      _argIndex ++;
    }
    // true for maybeCopy since the cursor is walked twice, around fetchBrands.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _cursorIndexOfId refers to column "repId"
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "repId");
      if (_cursorIndexOfId == -1) {
        return;
      }
      final ArrayMap<String, BrandWithDetails> _collectionBrand = new ArrayMap<String, BrandWithDetails>();
      while (_cursor.moveToNext()) {
        // Collects brand ids from column 1. A brand used by several reps is fetched once and
        // shared between them.
        final String _tmpKey = _cursor.getString(1);
        _collectionBrand.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      // Loads every collected brand, with its links, before the entries are built.
      fetchBrands(_collectionBrand);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        final ArrayList<RepBrandDetail> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final String _tmpRepId;
          _tmpRepId = _cursor.getString(0);
          final String _tmpBrandId;
          _tmpBrandId = _cursor.getString(1);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(2);
          final RepBrand _tmpRepBrand = new RepBrand(_tmpRepId,_tmpBrandId,_tmpSortOrder);
          final BrandWithDetails _tmpBrandCollection;
          final String _tmpKey_2 = _cursor.getString(1);
          // Null when rep_brands names a brand id that has no brands row.
          _tmpBrandCollection = _collectionBrand.get(_tmpKey_2);
          final RepBrandDetail _item_1 = new RepBrandDetail(_tmpRepBrand,_tmpBrandCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each list in _map the country codes stored for the rep whose id is the key. It is
   * one query read in a single pass, with no nested fetch.
   */
  public final void fetchRepCountries(
      @NonNull final ArrayMap<String, ArrayList<RepCountry>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchRepCountries(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // repId is column 0 and countryCode is column 1, matching the RepCountry constructor order.
    _stringBuilder.append("SELECT `repId`,`countryCode` FROM `rep_countries` WHERE `repId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _cursorIndexOfId refers to column "repId"
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "repId");
      // Without a repId column, every country list is left empty.
      if (_cursorIndexOfId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        final ArrayList<RepCountry> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpRepId;
          _tmpRepId = _cursor.getString(0);
          final String _tmpCountryCode;
          _tmpCountryCode = _cursor.getString(1);
          // A rep with two country rows gets two RepCountry entries, in cursor order.
          final RepCountry _item_1 = new RepCountry(_tmpRepId,_tmpCountryCode);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
