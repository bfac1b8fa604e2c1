/*
 * Stores chat messages in a Room-backed SQLite database and rebuilds each message together with
 * the people and content linked to it. Writes go through three paths: an insertion adapter using
 * INSERT OR IGNORE, an update adapter using UPDATE OR ABORT, and a shared DELETE statement that
 * trims a channel down to its newest rows. Each write runs in its own transaction. getMessages
 * runs the message query, gathers relation keys into ArrayMaps, and then calls the load methods,
 * which fill those maps with batched IN (...) queries. loadReps and loadRepBrands call further
 * loaders in turn, and all of these loads run inside the transaction that getMessages opened.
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

import app.api.model.ContactType;
import app.api.model.JobFunction;
import app.api.model.ResourceIcon;

import app.db.entity.ApprovedContent;
import app.db.entity.Brand2;
import app.db.entity.BrandResourceContent;
import app.db.entity.BrandWithDetails;
import app.db.entity.ContentEnvelope;
import app.db.entity.Group2;
import app.db.entity.Hcp;
import app.db.entity.MessageEntity;
import app.db.entity.MessageWithAuthorAndContent;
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
 * Implements MessageDao. Each public data method opens and closes its own transaction on __db. The
 * relation loaders open no transaction of their own; when getMessages calls them, they run inside
 * its transaction.
 */
public final class MessageDaoImpl extends MessageDao {
  /**
   * Every statement, cursor and transaction in this class runs against this database, and the
   * adapters and the shared statement are tied to it.
   */
  public final RoomDatabase __db;

  /**
   * Holds the compiled INSERT. insertMessage and insertMessages both use it, and it fills 19
   * positional parameters from a MessageEntity.
   */
  public final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  /**
   * Holds the compiled UPDATE that updateMessage and updateMessages use. Its bind sets all 19
   * columns and then a 20th parameter for the WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<MessageEntity> __updateAdapterOfMessageEntity;

  /**
   * A single compiled DELETE that deleteOldMessages reuses. Each call acquires it and releases it
   * afterwards, so its parameters are bound again every time.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteOldMessages;

  /**
   * Builds the two adapters and the shared delete statement once for each DAO instance. They
   * contain only SQL text and binding logic, and they run on the database passed in.
   */
  public MessageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each call to bind fills one statement for one entity. The adapter invokes bind once per
    // message, including for every element of a list passed to insertMessages.
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR IGNORE, a row that would break a uniqueness constraint on the table is skipped
        // without an exception, and the row already stored keeps its values. Inserting a message
        // that already exists therefore does not overwrite it. The 19 placeholders follow the
        // column list, and bind fills them in that same order.
        return "INSERT OR IGNORE INTO `messages` (`id`,`channelId`,`index`,`body`,`senderRepId`,`senderHcpId`,`sharedContactHcpId`,`sharedContactRepId`,`nonce`,`external`,`isFailed`,`originalAuthorRepId`,`originalAuthorHcpId`,`brandResourceId`,`forwardedComment`,`type`,`epochSecond`,`nanosecondOfSecond`,`timeZone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions start at 1 and must match the column order in the INSERT above. Moving
      // a column in the SQL without moving its bind call would store values in the wrong columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageEntity entity) {
        // id and channelId are bound with no null check, so callers must set both. index is a
        // primitive and always receives a number.
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.channelId);
        statement.bindLong(3, entity.index);
        // Nullable text columns bind SQL NULL explicitly, because bindString is meant for non-null
        // values. Parameters 4 to 9 and 12 to 16 all follow this pattern.
        if (entity.body == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.body);
        }
        if (entity.senderRepId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.senderRepId);
        }
        if (entity.senderHcpId == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.senderHcpId);
        }
        if (entity.sharedContactHcpId == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.sharedContactHcpId);
        }
        if (entity.sharedContactRepId == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.sharedContactRepId);
        }
        if (entity.nonce == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.nonce);
        }
        // external and isFailed are stored as INTEGER 1 or 0. getMessages reads them back with !=
        // 0, so any nonzero stored value comes back as true.
        final int _tmp = entity.external ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.isFailed ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        if (entity.originalAuthorRepId == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.originalAuthorRepId);
        }
        if (entity.originalAuthorHcpId == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.originalAuthorHcpId);
        }
        if (entity.brandResourceId == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.brandResourceId);
        }
        if (entity.forwardedComment == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.forwardedComment);
        }
        if (entity.type == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.type);
        }
        // sentAt is flattened into three columns: epochSecond, nanosecondOfSecond and timeZone.
        // sentAt and its timeZone are read with no null check, so both must be set. getMessages
        // rebuilds the object from all three columns but sorts by epochSecond alone.
        final ZonedDateTimeEntity _tmpSentAt = entity.sentAt;
        statement.bindLong(17, _tmpSentAt.epochSecond);
        statement.bindLong(18, _tmpSentAt.nanosecondOfSecond);
        statement.bindString(19, _tmpSentAt.timeZone);
      }
    };
    // Uses the same 19-column layout as the insertion adapter, plus the row key. Any column added
    // to one adapter needs the same change in the other and in the reading code in getMessages.
    this.__updateAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, a constraint violation makes the statement throw. updateMessage and
        // updateMessages wrap the adapter in a transaction, so a failure leaves nothing from that
        // call committed.
        return "UPDATE OR ABORT `messages` SET `id` = ?,`channelId` = ?,`index` = ?,`body` = ?,`senderRepId` = ?,`senderHcpId` = ?,`sharedContactHcpId` = ?,`sharedContactRepId` = ?,`nonce` = ?,`external` = ?,`isFailed` = ?,`originalAuthorRepId` = ?,`originalAuthorHcpId` = ?,`brandResourceId` = ?,`forwardedComment` = ?,`type` = ?,`epochSecond` = ?,`nanosecondOfSecond` = ?,`timeZone` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageEntity entity) {
        // Binds positions 1 to 19 in the same order and with the same null handling as the insert
        // bind, so the SET list lines up with the INSERT column list.
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.channelId);
        statement.bindLong(3, entity.index);
        if (entity.body == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.body);
        }
        if (entity.senderRepId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.senderRepId);
        }
        if (entity.senderHcpId == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.senderHcpId);
        }
        if (entity.sharedContactHcpId == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.sharedContactHcpId);
        }
        if (entity.sharedContactRepId == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.sharedContactRepId);
        }
        if (entity.nonce == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.nonce);
        }
        final int _tmp = entity.external ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.isFailed ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        if (entity.originalAuthorRepId == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.originalAuthorRepId);
        }
        if (entity.originalAuthorHcpId == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.originalAuthorHcpId);
        }
        if (entity.brandResourceId == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.brandResourceId);
        }
        if (entity.forwardedComment == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.forwardedComment);
        }
        if (entity.type == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.type);
        }
        final ZonedDateTimeEntity _tmpSentAt = entity.sentAt;
        statement.bindLong(17, _tmpSentAt.epochSecond);
        statement.bindLong(18, _tmpSentAt.nanosecondOfSecond);
        statement.bindString(19, _tmpSentAt.timeZone);
        // Parameter 20 fills WHERE `id` = ?, so the row is found by the entity's id. SET writes id
        // from that same field, so the id stays the same. An entity whose id is not stored updates
        // zero rows and raises no error.
        statement.bindString(20, entity.id);
      }
    };
    // The statement is compiled from createQuery and shared. Concurrent callers that find it in
    // use get their own statement, so sharing never mixes one call's parameters with another's.
    this.__preparedStmtOfDeleteOldMessages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Keeps the newest messages of a channel and deletes everything past the given offset
        final String _query = "DELETE FROM messages WHERE ROWID IN (SELECT ROWID FROM messages WHERE channelId = ? ORDER BY epochSecond DESC LIMIT -1 OFFSET ?)";
        // In SQLite a negative LIMIT means no limit, so the subquery selects every row of the
        // channel after the first OFFSET rows, newest first. For example, a channel with 120
        // messages and an offset of 100 loses the 20 rows with the smallest epochSecond. An offset
        // of 0 empties the channel, and an offset at or above the row count deletes nothing.
        return _query;
      }
    };
  }

  /**
   * Returns up to count messages of one channel, newest first. Each message comes with its
   * approved content, the sender and original author (rep or HCP), any shared contact, its content
   * envelope and its brand resource content. The work runs in two passes over one cursor, with the
   * batched relation loads in between, all inside one transaction.
   */
  @Override
  public List<MessageWithAuthorAndContent> getMessages(final String channelId, final int count) {
    // Sorting uses epochSecond only; nanosecondOfSecond and timeZone play no part in the order.
    // SQLite treats a negative count as no limit, and a count of 0 gives an empty list.
    final String _sql = "SELECT * FROM messages WHERE channelId = ? ORDER BY epochSecond DESC LIMIT ?";
    // Takes a pooled query object sized for two arguments. It is returned to the pool by release
    // in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, channelId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    // This is Room's check against calling a blocking DAO method from a coroutine context that
    // belongs to a suspending transaction. It runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The transaction covers the message query, the nine relation loads and the nested loads under
    // loadReps and loadRepBrands. All of them therefore read one consistent state, so a concurrent
    // write between queries cannot pair messages with relations that have changed since.
    __db.beginTransaction();
    try {
      // The third argument is true in every method here that walks its cursor twice: this one,
      // loadBrands, loadReps and loadRepBrands. The loaders that read their cursor only once pass
      // false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow looks each column up by name, so a column missing from the SELECT
        // * result fails at once instead of reading the wrong slot. The loaders below name their
        // columns in their SQL and use fixed positions instead.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
        final int _cursorIndexOfSenderRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderRepId");
        final int _cursorIndexOfSenderHcpId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderHcpId");
        final int _cursorIndexOfSharedContactHcpId = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedContactHcpId");
        final int _cursorIndexOfSharedContactRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedContactRepId");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
        final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
        final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
        final int _cursorIndexOfOriginalAuthorRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalAuthorRepId");
        final int _cursorIndexOfOriginalAuthorHcpId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalAuthorHcpId");
        final int _cursorIndexOfBrandResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandResourceId");
        final int _cursorIndexOfForwardedComment = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardedComment");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfEpochSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "epochSecond");
        final int _cursorIndexOfNanosecondOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "nanosecondOfSecond");
        final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
        // Each map starts with its keys mapped to null and is filled later by its loader. A key
        // with no row in the related table keeps null, which becomes a null relation in the
        // result. Because keys in a map are unique, an id that repeats across many messages is
        // bound only once per map.
        final ArrayMap<String, ApprovedContent> _collectionApprovedContent = new ArrayMap<String, ApprovedContent>();
        final ArrayMap<String, RepWithGroupAndBrands> _collectionSenderRep = new ArrayMap<String, RepWithGroupAndBrands>();
        final ArrayMap<String, Hcp> _collectionSenderHcp = new ArrayMap<String, Hcp>();
        final ArrayMap<String, Hcp> _collectionSharedContactHcp = new ArrayMap<String, Hcp>();
        final ArrayMap<String, RepWithGroupAndBrands> _collectionSharedContactRep = new ArrayMap<String, RepWithGroupAndBrands>();
        final ArrayMap<String, RepWithGroupAndBrands> _collectionOriginalAuthorRep = new ArrayMap<String, RepWithGroupAndBrands>();
        final ArrayMap<String, Hcp> _collectionOriginalAuthorHcp = new ArrayMap<String, Hcp>();
        final ArrayMap<String, ContentEnvelope> _collectionContentEnvelope = new ArrayMap<String, ContentEnvelope>();
        final ArrayMap<String, BrandResourceContent> _collectionBrandResourceContent = new ArrayMap<String, BrandResourceContent>();
        // First pass collects the relation keys so each relation is loaded in one batch
        while (_cursor.moveToNext()) {
          // Approved content, content envelopes and brand resource content are looked up by the
          // message's own id against their messageId column. Every row therefore adds a key here,
          // whether or not such content exists.
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          _collectionApprovedContent.put(_tmpKey, null);
          final String _tmpKey_1;
          // A null sender column adds no key, so these role maps never receive a null key. The
          // second pass repeats the same null check and gives a null relation for such rows.
          if (_cursor.isNull(_cursorIndexOfSenderRepId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfSenderRepId);
          }
          if (_tmpKey_1 != null) {
            _collectionSenderRep.put(_tmpKey_1, null);
          }
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfSenderHcpId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfSenderHcpId);
          }
          if (_tmpKey_2 != null) {
            _collectionSenderHcp.put(_tmpKey_2, null);
          }
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfSharedContactHcpId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfSharedContactHcpId);
          }
          if (_tmpKey_3 != null) {
            _collectionSharedContactHcp.put(_tmpKey_3, null);
          }
          final String _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfSharedContactRepId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getString(_cursorIndexOfSharedContactRepId);
          }
          if (_tmpKey_4 != null) {
            _collectionSharedContactRep.put(_tmpKey_4, null);
          }
          final String _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfOriginalAuthorRepId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getString(_cursorIndexOfOriginalAuthorRepId);
          }
          if (_tmpKey_5 != null) {
            _collectionOriginalAuthorRep.put(_tmpKey_5, null);
          }
          final String _tmpKey_6;
          if (_cursor.isNull(_cursorIndexOfOriginalAuthorHcpId)) {
            _tmpKey_6 = null;
          } else {
            _tmpKey_6 = _cursor.getString(_cursorIndexOfOriginalAuthorHcpId);
          }
          if (_tmpKey_6 != null) {
            _collectionOriginalAuthorHcp.put(_tmpKey_6, null);
          }
          // The envelope and brand resource maps are keyed by the same message id as the approved
          // content map. Each has its own map because each loader fills its map with a different
          // value type.
          final String _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
          _collectionContentEnvelope.put(_tmpKey_7, null);
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
          _collectionBrandResourceContent.put(_tmpKey_8, null);
        }
        // Rewinds to before the first row so that the second loop starts at row 0. The relation
        // maps must be filled before that loop, because it reads their values.
        _cursor.moveToPosition(-1);
        // Each loader fills only its own map, so their order among themselves does not matter. All
        // of them must finish before the second pass begins.
        loadApprovedContent(_collectionApprovedContent);
        // Each role has its own map. A rep who is the sender of one message and the original
        // author of another is therefore fetched in two separate loadReps calls, each of which
        // also loads that rep's brands, group and countries.
        loadReps(_collectionSenderRep);
        loadHcps(_collectionSenderHcp);
        loadHcps(_collectionSharedContactHcp);
        loadReps(_collectionSharedContactRep);
        loadReps(_collectionOriginalAuthorRep);
        loadHcps(_collectionOriginalAuthorHcp);
        loadContentEnvelopes(_collectionContentEnvelope);
        loadBrandResourceContent(_collectionBrandResourceContent);
        // The list is sized from the row count, because each row becomes exactly one
        // MessageWithAuthorAndContent.
        final List<MessageWithAuthorAndContent> _result = new ArrayList<MessageWithAuthorAndContent>(_cursor.getCount());
        // The second pass builds one result per row in cursor order, so the returned list keeps
        // the newest-first order of the query.
        while (_cursor.moveToNext()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpChannelId;
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          final String _tmpBody;
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
          }
          final String _tmpSenderRepId;
          if (_cursor.isNull(_cursorIndexOfSenderRepId)) {
            _tmpSenderRepId = null;
          } else {
            _tmpSenderRepId = _cursor.getString(_cursorIndexOfSenderRepId);
          }
          final String _tmpSenderHcpId;
          if (_cursor.isNull(_cursorIndexOfSenderHcpId)) {
            _tmpSenderHcpId = null;
          } else {
            _tmpSenderHcpId = _cursor.getString(_cursorIndexOfSenderHcpId);
          }
          final String _tmpSharedContactHcpId;
          if (_cursor.isNull(_cursorIndexOfSharedContactHcpId)) {
            _tmpSharedContactHcpId = null;
          } else {
            _tmpSharedContactHcpId = _cursor.getString(_cursorIndexOfSharedContactHcpId);
          }
          final String _tmpSharedContactRepId;
          if (_cursor.isNull(_cursorIndexOfSharedContactRepId)) {
            _tmpSharedContactRepId = null;
          } else {
            _tmpSharedContactRepId = _cursor.getString(_cursorIndexOfSharedContactRepId);
          }
          final String _tmpNonce;
          if (_cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
          }
          // A boolean is rebuilt from its 0/1 column: 0 gives false and any other integer gives
          // true, which mirrors how the adapters store it.
          final boolean _tmpExternal;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfExternal);
          _tmpExternal = _tmp != 0;
          final boolean _tmpIsFailed;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFailed);
          _tmpIsFailed = _tmp_1 != 0;
          final String _tmpOriginalAuthorRepId;
          if (_cursor.isNull(_cursorIndexOfOriginalAuthorRepId)) {
            _tmpOriginalAuthorRepId = null;
          } else {
            _tmpOriginalAuthorRepId = _cursor.getString(_cursorIndexOfOriginalAuthorRepId);
          }
          final String _tmpOriginalAuthorHcpId;
          if (_cursor.isNull(_cursorIndexOfOriginalAuthorHcpId)) {
            _tmpOriginalAuthorHcpId = null;
          } else {
            _tmpOriginalAuthorHcpId = _cursor.getString(_cursorIndexOfOriginalAuthorHcpId);
          }
          final String _tmpBrandResourceId;
          if (_cursor.isNull(_cursorIndexOfBrandResourceId)) {
            _tmpBrandResourceId = null;
          } else {
            _tmpBrandResourceId = _cursor.getString(_cursorIndexOfBrandResourceId);
          }
          final String _tmpForwardedComment;
          if (_cursor.isNull(_cursorIndexOfForwardedComment)) {
            _tmpForwardedComment = null;
          } else {
            _tmpForwardedComment = _cursor.getString(_cursorIndexOfForwardedComment);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final long _tmpEpochSecond;
          _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
          final int _tmpNanosecondOfSecond;
          _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
          final String _tmpTimeZone;
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          final ZonedDateTimeEntity _tmpSentAt;
          // ZonedDateTimeEntity is rebuilt from its three columns. It is passed as the fourth
          // constructor argument of MessageEntity, which is not its position in the adapters'
          // column order.
          _tmpSentAt = new ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone);
          final MessageEntity _tmpMessage;
          // MessageEntity's constructor order differs from the SQL column order: sentAt comes
          // after index, and the time columns come last in the table. Arguments must be matched by
          // meaning, not by position in the SELECT.
          _tmpMessage = new MessageEntity(_tmpId,_tmpChannelId,_tmpIndex,_tmpSentAt,_tmpBody,_tmpSenderRepId,_tmpSenderHcpId,_tmpSharedContactHcpId,_tmpSharedContactRepId,_tmpNonce,_tmpExternal,_tmpIsFailed,_tmpOriginalAuthorRepId,_tmpOriginalAuthorHcpId,_tmpBrandResourceId,_tmpForwardedComment,_tmpType);
          final ApprovedContent _tmpApprovedContent;
          final String _tmpKey_9;
          _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
          // Returns null when loadApprovedContent found no row for this message id, which is the
          // case for messages without approved content.
          _tmpApprovedContent = _collectionApprovedContent.get(_tmpKey_9);
          final RepWithGroupAndBrands _tmpSenderRep;
          final String _tmpKey_10;
          if (_cursor.isNull(_cursorIndexOfSenderRepId)) {
            _tmpKey_10 = null;
          } else {
            _tmpKey_10 = _cursor.getString(_cursorIndexOfSenderRepId);
          }
          // A null column skips the lookup. A non-null id whose rep is not stored also gives null,
          // because its map entry kept its initial null.
          if (_tmpKey_10 != null) {
            _tmpSenderRep = _collectionSenderRep.get(_tmpKey_10);
          } else {
            _tmpSenderRep = null;
          }
          final Hcp _tmpSenderHcp;
          final String _tmpKey_11;
          if (_cursor.isNull(_cursorIndexOfSenderHcpId)) {
            _tmpKey_11 = null;
          } else {
            _tmpKey_11 = _cursor.getString(_cursorIndexOfSenderHcpId);
          }
          if (_tmpKey_11 != null) {
            _tmpSenderHcp = _collectionSenderHcp.get(_tmpKey_11);
          } else {
            _tmpSenderHcp = null;
          }
          final Hcp _tmpSharedContactHcp;
          final String _tmpKey_12;
          if (_cursor.isNull(_cursorIndexOfSharedContactHcpId)) {
            _tmpKey_12 = null;
          } else {
            _tmpKey_12 = _cursor.getString(_cursorIndexOfSharedContactHcpId);
          }
          if (_tmpKey_12 != null) {
            _tmpSharedContactHcp = _collectionSharedContactHcp.get(_tmpKey_12);
          } else {
            _tmpSharedContactHcp = null;
          }
          final RepWithGroupAndBrands _tmpSharedContactRep;
          final String _tmpKey_13;
          if (_cursor.isNull(_cursorIndexOfSharedContactRepId)) {
            _tmpKey_13 = null;
          } else {
            _tmpKey_13 = _cursor.getString(_cursorIndexOfSharedContactRepId);
          }
          if (_tmpKey_13 != null) {
            _tmpSharedContactRep = _collectionSharedContactRep.get(_tmpKey_13);
          } else {
            _tmpSharedContactRep = null;
          }
          final RepWithGroupAndBrands _tmpOriginalAuthorRep;
          final String _tmpKey_14;
          if (_cursor.isNull(_cursorIndexOfOriginalAuthorRepId)) {
            _tmpKey_14 = null;
          } else {
            _tmpKey_14 = _cursor.getString(_cursorIndexOfOriginalAuthorRepId);
          }
          if (_tmpKey_14 != null) {
            _tmpOriginalAuthorRep = _collectionOriginalAuthorRep.get(_tmpKey_14);
          } else {
            _tmpOriginalAuthorRep = null;
          }
          final Hcp _tmpOriginalAuthorHcp;
          final String _tmpKey_15;
          if (_cursor.isNull(_cursorIndexOfOriginalAuthorHcpId)) {
            _tmpKey_15 = null;
          } else {
            _tmpKey_15 = _cursor.getString(_cursorIndexOfOriginalAuthorHcpId);
          }
          if (_tmpKey_15 != null) {
            _tmpOriginalAuthorHcp = _collectionOriginalAuthorHcp.get(_tmpKey_15);
          } else {
            _tmpOriginalAuthorHcp = null;
          }
          final ContentEnvelope _tmpContentEnvelope;
          final String _tmpKey_16;
          _tmpKey_16 = _cursor.getString(_cursorIndexOfId);
          // Null when content_envelope has no row for this message id. The key is read from the id
          // column, as in the first pass.
          _tmpContentEnvelope = _collectionContentEnvelope.get(_tmpKey_16);
          final BrandResourceContent _tmpBrandResourceContent;
          final String _tmpKey_17;
          _tmpKey_17 = _cursor.getString(_cursorIndexOfId);
          // Null when brand_resource_content has no row for this message. Enum parsing for that
          // row already happened inside the loader, before this pass.
          _tmpBrandResourceContent = _collectionBrandResourceContent.get(_tmpKey_17);
          // Wraps the message with its nine relations, any of which may be null.
          _result.add(new MessageWithAuthorAndContent(_tmpMessage,_tmpApprovedContent,_tmpSenderRep,_tmpSenderHcp,_tmpSharedContactHcp,_tmpSharedContactRep,_tmpOriginalAuthorRep,_tmpOriginalAuthorHcp,_tmpContentEnvelope,_tmpBrandResourceContent));
        }
        // Success is marked only after every row is built. An exception in between, such as an
        // unknown enum name in a rep or resource row, skips this call, and endTransaction then
        // rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released in the inner finally, before the
        // transaction ends in the outer one. _statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs on success and on failure alike. If setTransactionSuccessful was not reached, ending
      // the transaction rolls it back.
      __db.endTransaction();
    }
  }

  /**
   * Keeps the keepCount newest messages of channelId and deletes the rest, using the shared
   * prepared statement. The number of rows deleted, which executeUpdateDelete returns, is
   * discarded.
   */
  @Override
  public void deleteOldMessages(final String channelId, final int keepCount) {
    __db.assertNotSuspendingTransaction();
    // acquire gives back the shared compiled statement when it is free. The outer finally releases
    // it even if the delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldMessages.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, channelId);
    _argIndex = 2;
    // keepCount becomes the OFFSET. A keepCount of 100 keeps the 100 newest rows by epochSecond,
    // and a keepCount of 0 removes the whole channel.
    _stmt.bindLong(_argIndex, keepCount);
    try {
      // The transaction is nested inside the acquire/release block, so the transaction ends before
      // the statement is released.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldMessages.release(_stmt);
    }
  }

  /**
   * Inserts one message under INSERT OR IGNORE and returns the new row id. When the insert is
   * ignored because of a conflict, no row is added and the platform returns -1, not the id of the
   * existing row.
   */
  @Override
  public long insertMessage(final MessageEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity through the adapter's bind and runs the statement once.
      final long _result = __insertionAdapterOfMessageEntity.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a batch of messages with one statement, binding it once per message, inside a single
   * transaction.
   */
  @Override
  public List<Long> insertMessages(final List<MessageEntity> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input message, in list order, with -1 for each message that was
      // ignored. An exception partway through, such as a null id, rolls back the inserts made
      // earlier in the same call.
      final List<Long> _result = __insertionAdapterOfMessageEntity.insertAndReturnIdsList(messages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every column of one message over the stored row with the same id. The count of changed
   * rows is not returned, so a missing row goes unnoticed.
   */
  @Override
  public void updateMessage(final MessageEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity, including parameter 20 for the WHERE clause, and runs the UPDATE
      // once.
      __updateAdapterOfMessageEntity.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates several messages one after another inside one transaction, so either all updates are
   * committed or none are.
   */
  @Override
  public void updateMessages(final List<MessageEntity> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the bound UPDATE once for each list element, in list order. A later
      // element with the same id overwrites an earlier one.
      __updateAdapterOfMessageEntity.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Converts a stored name to a ResourceIcon by exact, case-sensitive match against the ten names
   * below. loadBrandResourceContent uses it for the resourceIcon column.
   */
  public ResourceIcon parseResourceType(@NonNull final String _value) {
    switch (_value) {
      case "ADVERSE_EVENT": {
        return ResourceIcon.ADVERSE_EVENT;
      }
      case "INFORMATION": {
        return ResourceIcon.INFORMATION;
      }
      case "WEB": {
        return ResourceIcon.WEB;
      }
      case "FORM": {
        return ResourceIcon.FORM;
      }
      case "EMAIL": {
        return ResourceIcon.EMAIL;
      }
      case "PHONE": {
        return ResourceIcon.PHONE;
      }
      case "PRODUCT_INFORMATION": {
        return ResourceIcon.PRODUCT_INFORMATION;
      }
      case "BROCHURE": {
        return ResourceIcon.BROCHURE;
      }
      case "DOCUMENT": {
        return ResourceIcon.DOCUMENT;
      }
      case "WARNING": {
        return ResourceIcon.WARNING;
      }
      // An unrecognised name, including one that differs only in case such as "web", throws. The
      // exception propagates out of loadBrandResourceContent and getMessages, and the read
      // transaction rolls back.
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Converts a stored name to a ContactType by exact match against LINK, EMAIL or PHONE.
   * loadBrandResourceContent uses it for the resourceType column; any other value throws.
   */
  public ContactType parseLinkType(@NonNull final String _value) {
    switch (_value) {
      case "LINK": {
        return ContactType.LINK;
      }
      case "EMAIL": {
        return ContactType.EMAIL;
      }
      case "PHONE": {
        return ContactType.PHONE;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Converts OFF, CHAT or PING to Channel.NotifyMode. loadReps applies it to the channelType
   * column. Because the parameter is a String switch, a null value would throw a
   * NullPointerException before any case is checked.
   */
  public Channel.NotifyMode parseNotificationMode(@NonNull final String _value) {
    switch (_value) {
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
   * Converts the roleCategory column of reps to one of the nine JobFunction values below by exact
   * match. Any other name throws and fails the whole loadReps call.
   */
  public JobFunction parseRoleCategory(@NonNull final String _value) {
    switch (_value) {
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
   * Fills each key of _map, a message id, with the approved_content row whose messageId matches.
   * Keys with no row keep their null value.
   */
  public void loadApprovedContent(@NonNull final ArrayMap<String, ApprovedContent> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Maps with more keys than Room's bind-parameter limit are split. recursiveFetchArrayMap calls
    // this method again with smaller maps no larger than the limit, so no single IN list binds
    // more parameters than allowed. The false flag marks values that are replaced, as opposed to
    // lists that are appended to.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadApprovedContent(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order of this SELECT is what the fixed positions further down rely on.
    _stringBuilder.append("SELECT `messageId`,`id`,`contentId`,`message`,`header`,`footer`,`footerMap`,`linkImageUrl`,`linkUrl`,`linkBody`,`linkName`,`name`,`description` FROM `approved_content` WHERE `messageId` IN (");
    final int _inputSize = __mapKeys.size();
    // appendPlaceholders writes one ? per key, separated by commas. Three keys give IN (?,?,?), so
    // the argument count equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the set's iteration order. That order has no effect, because IN matches
    // regardless of position.
    for (String _item : __mapKeys) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no messageId column, the method returns without touching _map and every
      // value stays null. The finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "messageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions match the SELECT list one for one. Adding or reordering a column in the
      // SQL means renumbering all of them.
      final int _cursorIndexOfMessageId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfContentId = 2;
      final int _cursorIndexOfMessage = 3;
      final int _cursorIndexOfHeader = 4;
      final int _cursorIndexOfFooter = 5;
      final int _cursorIndexOfFooterMap = 6;
      final int _cursorIndexOfLinkImageUrl = 7;
      final int _cursorIndexOfLinkUrl = 8;
      final int _cursorIndexOfLinkBody = 9;
      final int _cursorIndexOfLinkName = 10;
      final int _cursorIndexOfName = 11;
      final int _cursorIndexOfDescription = 12;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are kept only when their key is in the map this call received. After chunking, that
        // map is the current chunk, not the caller's full map.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpMessageId;
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpContentId;
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          final String _tmpHeader;
          if (_cursor.isNull(_cursorIndexOfHeader)) {
            _tmpHeader = null;
          } else {
            _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
          }
          final String _tmpFooter;
          if (_cursor.isNull(_cursorIndexOfFooter)) {
            _tmpFooter = null;
          } else {
            _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
          }
          final String _tmpFooterMap;
          if (_cursor.isNull(_cursorIndexOfFooterMap)) {
            _tmpFooterMap = null;
          } else {
            _tmpFooterMap = _cursor.getString(_cursorIndexOfFooterMap);
          }
          final String _tmpLinkImageUrl;
          if (_cursor.isNull(_cursorIndexOfLinkImageUrl)) {
            _tmpLinkImageUrl = null;
          } else {
            _tmpLinkImageUrl = _cursor.getString(_cursorIndexOfLinkImageUrl);
          }
          final String _tmpLinkUrl;
          if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
            _tmpLinkUrl = null;
          } else {
            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
          }
          final String _tmpLinkBody;
          if (_cursor.isNull(_cursorIndexOfLinkBody)) {
            _tmpLinkBody = null;
          } else {
            _tmpLinkBody = _cursor.getString(_cursorIndexOfLinkBody);
          }
          final String _tmpLinkName;
          if (_cursor.isNull(_cursorIndexOfLinkName)) {
            _tmpLinkName = null;
          } else {
            _tmpLinkName = _cursor.getString(_cursorIndexOfLinkName);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final ApprovedContent _item_1 = new ApprovedContent(_tmpMessageId,_tmpId,_tmpContentId,_tmpMessage,_tmpHeader,_tmpFooter,_tmpFooterMap,_tmpLinkImageUrl,_tmpLinkUrl,_tmpLinkBody,_tmpLinkName,_tmpName,_tmpDescription);
          // Values are replaced, not collected. If several approved_content rows share a
          // messageId, the one the cursor returns last wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses the same single-value pattern as loadApprovedContent, keyed by messageId. Two columns are
   * turned into enums while each row is read.
   */
  public void loadBrandResourceContent(
      @NonNull final ArrayMap<String, BrandResourceContent> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadBrandResourceContent(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `messageId`,`resourceId`,`resourceTitle`,`resourceSubheader`,`resourceIcon`,`resourceType`,`resourceValue`,`brandId`,`brandName`,`brandNonProprietaryName`,`brandRegStatement`,`regLinkList` FROM `brand_resource_content` WHERE `messageId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "messageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMessageId = 0;
      final int _cursorIndexOfResourceId = 1;
      final int _cursorIndexOfResourceTitle = 2;
      final int _cursorIndexOfResourceSubheader = 3;
      final int _cursorIndexOfResourceIcon = 4;
      final int _cursorIndexOfResourceType = 5;
      final int _cursorIndexOfResourceValue = 6;
      final int _cursorIndexOfBrandId = 7;
      final int _cursorIndexOfBrandName = 8;
      final int _cursorIndexOfBrandNonProprietaryName = 9;
      final int _cursorIndexOfBrandRegStatement = 10;
      final int _cursorIndexOfRegLinkList = 11;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpMessageId;
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
          final String _tmpResourceId;
          _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
          final String _tmpResourceTitle;
          _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
          final String _tmpResourceSubheader;
          if (_cursor.isNull(_cursorIndexOfResourceSubheader)) {
            _tmpResourceSubheader = null;
          } else {
            _tmpResourceSubheader = _cursor.getString(_cursorIndexOfResourceSubheader);
          }
          final ResourceIcon _tmpResourceIcon;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfResourceIcon);
          // The resourceIcon column goes through parseResourceType and becomes a ResourceIcon. It
          // is read with getString and no null check, so a stored NULL reaches the switch and
          // throws.
          _tmpResourceIcon = parseResourceType(_tmp);
          final ContactType _tmpResourceType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfResourceType);
          // The resourceType column goes through parseLinkType and becomes a ContactType. Here the
          // column and method names do not line up with the resulting enum types.
          _tmpResourceType = parseLinkType(_tmp_1);
          final String _tmpResourceValue;
          _tmpResourceValue = _cursor.getString(_cursorIndexOfResourceValue);
          final String _tmpBrandId;
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
          final String _tmpBrandName;
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          final String _tmpBrandNonProprietaryName;
          if (_cursor.isNull(_cursorIndexOfBrandNonProprietaryName)) {
            _tmpBrandNonProprietaryName = null;
          } else {
            _tmpBrandNonProprietaryName = _cursor.getString(_cursorIndexOfBrandNonProprietaryName);
          }
          final String _tmpBrandRegStatement;
          if (_cursor.isNull(_cursorIndexOfBrandRegStatement)) {
            _tmpBrandRegStatement = null;
          } else {
            _tmpBrandRegStatement = _cursor.getString(_cursorIndexOfBrandRegStatement);
          }
          final String _tmpRegLinkList;
          if (_cursor.isNull(_cursorIndexOfRegLinkList)) {
            _tmpRegLinkList = null;
          } else {
            _tmpRegLinkList = _cursor.getString(_cursorIndexOfRegLinkList);
          }
          final BrandResourceContent _item_1 = new BrandResourceContent(_tmpMessageId,_tmpResourceId,_tmpResourceTitle,_tmpResourceSubheader,_tmpResourceIcon,_tmpResourceType,_tmpResourceValue,_tmpBrandId,_tmpBrandName,_tmpBrandNonProprietaryName,_tmpBrandRegStatement,_tmpRegLinkList);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each brand id with a BrandWithDetails built from the brands row and that brand's
   * regulatory links. The cursor is read twice: first to gather brand ids for loadRegulatoryLinks,
   * then to build the results once those lists are filled.
   */
  public void loadBrands(@NonNull final ArrayMap<String, BrandWithDetails> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadBrands(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`nonProprietaryName`,`website`,`regTitle`,`regText`,`brandCompanyName`,`brandCompanyLogo`,`primaryColor`,`secondaryColor`,`hasPage`,`cardVisible`,`regStatement`,`regStatementHtml` FROM `brands` WHERE `id` IN (");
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
    // Passes true because this cursor is rewound after the first loop, as with the other two-pass
    // methods.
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
      // Link lists are created up front as empty ArrayLists. A brand with no regulatory_links rows
      // therefore gets an empty list, never null.
      final ArrayMap<String, ArrayList<RegLinkEntity>> _collectionRegulatoryLinks = new ArrayMap<String, ArrayList<RegLinkEntity>>();
      while (_cursor.moveToNext()) {
        // Brand ids are taken from the rows returned. A requested brand that is missing from
        // brands gets no list here and keeps null in _map.
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        if (!_collectionRegulatoryLinks.containsKey(_tmpKey)) {
          _collectionRegulatoryLinks.put(_tmpKey, new ArrayList<RegLinkEntity>());
        }
      }
      // Rewinds so that the build loop sees every brand row again after the links are loaded.
      _cursor.moveToPosition(-1);
      // loadRegulatoryLinks appends into these same list objects. Each filled list is then handed
      // directly to its BrandWithDetails.
      loadRegulatoryLinks(_collectionRegulatoryLinks);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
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
          _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
          final String _tmpSecondaryColor;
          _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
          final boolean _tmpHasPage;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasPage);
          // hasPage and cardVisible are 0/1 integers, and any nonzero value reads as true.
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
          final ArrayList<RegLinkEntity> _tmpRegulatoryLinksCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          // Looked up by the row's id, which is the same value as the matched key. The list was
          // created in the first pass, so it exists even when it is empty.
          _tmpRegulatoryLinksCollection = _collectionRegulatoryLinks.get(_tmpKey_2);
          final BrandWithDetails _item_1 = new BrandWithDetails(_tmpBrand,_tmpRegulatoryLinksCollection);
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each message id with a ContentEnvelope holding its fragments text, which may be null. It
   * uses the same single-value, last-row-wins pattern as loadApprovedContent.
   */
  public void loadContentEnvelopes(@NonNull final ArrayMap<String, ContentEnvelope> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadContentEnvelopes(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `messageId`,`fragments` FROM `content_envelope` WHERE `messageId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "messageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMessageId = 0;
      final int _cursorIndexOfFragments = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpMessageId;
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
          final String _tmpFragments;
          if (_cursor.isNull(_cursorIndexOfFragments)) {
            _tmpFragments = null;
          } else {
            _tmpFragments = _cursor.getString(_cursorIndexOfFragments);
          }
          final ContentEnvelope _item_1 = new ContentEnvelope(_tmpMessageId,_tmpFragments);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to the list already stored under each brand id instead of replacing values, so every
   * link of a brand is collected. The lists must exist before the call, which loadBrands ensures
   * by creating them in its first pass.
   */
  public void loadRegulatoryLinks(@NonNull final ArrayMap<String, ArrayList<RegLinkEntity>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The true flag tells recursiveFetchArrayMap that the values are lists this method fills in
      // place.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        loadRegulatoryLinks(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `brandId`,`linkId`,`name`,`url`,`id` FROM `regulatory_links` WHERE `brandId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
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
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose brandId has no list in _map are skipped. Links are appended in the order the
        // cursor returns them, and the query has no ORDER BY.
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
          // The id column is set after construction because the constructor takes only the other
          // four columns. It is read with getInt.
          _item_1.setId(_cursor.getInt(_cursorIndexOfRowId));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each group id with a Group2 built from its groups row. Only photoUrl may be null; name
   * and both colours are read without null checks.
   */
  public void loadGroups(@NonNull final ArrayMap<String, Group2> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadGroups(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`primaryColor`,`secondaryColor`,`photoUrl` FROM `groups` WHERE `id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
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
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpPrimaryColor;
          _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
          final String _tmpSecondaryColor;
          _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
          final String _tmpPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          final Group2 _item_1 = new Group2(_tmpId,_tmpName,_tmpPrimaryColor,_tmpSecondaryColor,_tmpPhotoUrl);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each HCP id with a Hcp built from its hcps row. The four boolean columns are stored as
   * integers and read with != 0. No nested relations are loaded, so one cursor pass is enough.
   */
  public void loadHcps(@NonNull final ArrayMap<String, Hcp> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadHcps(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`countryCode`,`isPrescriber`,`velmeriaId`,`degree`,`specialty`,`title`,`isContact`,`invitePending`,`photoUrl`,`invitedNotificationId`,`deleted`,`crmAccountId` FROM `hcps` WHERE `id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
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
          final Hcp _item_1 = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds a RepWithGroupAndBrands for each rep id, made of the reps row, its brand details, its
   * group and its country codes. The first cursor pass gathers rep and group ids, the three nested
   * loaders then run, and the second pass assembles results from the filled maps. Through
   * loadRepBrands this reaches loadBrands and loadRegulatoryLinks.
   */
  public void loadReps(@NonNull final ArrayMap<String, RepWithGroupAndBrands> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadReps(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `email`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`id`,`groupId`,`title`,`phone`,`photoUrl`,`isContact`,`invitePending`,`samplesAllowed`,`roleCategory`,`notes`,`channelType`,`invitedNotificationId`,`inactive`,`hcpInitiatedSchLink`,`dbcLink`,`profileShareLink` FROM `reps` WHERE `id` IN (");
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
    // Passes true because this cursor is rewound for a second pass after the nested loaders run.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEmail = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfDisplayName = 3;
      final int _cursorIndexOfRawDisplayName = 4;
      final int _cursorIndexOfId = 5;
      final int _cursorIndexOfGroupId = 6;
      final int _cursorIndexOfTitle = 7;
      final int _cursorIndexOfPhone = 8;
      final int _cursorIndexOfPhotoUrl = 9;
      final int _cursorIndexOfIsContact = 10;
      final int _cursorIndexOfInvitePending = 11;
      final int _cursorIndexOfSamplesAllowed = 12;
      final int _cursorIndexOfRoleCategory = 13;
      final int _cursorIndexOfNotes = 14;
      // The channelType column at position 15 is read into the notification mode field through
      // parseNotificationMode.
      final int _cursorIndexOfNotificationMode = 15;
      final int _cursorIndexOfInvitedNotificationId = 16;
      final int _cursorIndexOfInactive = 17;
      final int _cursorIndexOfHcpInitiatedSchLink = 18;
      final int _cursorIndexOfDbcLink = 19;
      final int _cursorIndexOfProfileShareLink = 20;
      // The brand and country maps start with empty lists, so a rep without rows still gets lists.
      // The group map starts with null values, so a group that is not found stays null.
      final ArrayMap<String, ArrayList<RepBrandDetail>> _collectionBrands = new ArrayMap<String, ArrayList<RepBrandDetail>>();
      final ArrayMap<String, Group2> _collectionGroup = new ArrayMap<String, Group2>();
      final ArrayMap<String, ArrayList<RepCountry>> _collectionCountries = new ArrayMap<String, ArrayList<RepCountry>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        if (!_collectionBrands.containsKey(_tmpKey)) {
          _collectionBrands.put(_tmpKey, new ArrayList<RepBrandDetail>());
        }
        // groupId is read without a null check and holds one value per key, so reps that share a
        // group share one entry and one lookup.
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
        _collectionGroup.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
        if (!_collectionCountries.containsKey(_tmpKey_2)) {
          _collectionCountries.put(_tmpKey_2, new ArrayList<RepCountry>());
        }
      }
      // Rewinds before the build loop, after all three relation maps have their keys.
      _cursor.moveToPosition(-1);
      // The three loaders fill separate maps, so their order does not matter, but all must finish
      // before the second pass reads them.
      loadRepBrands(_collectionBrands);
      loadGroups(_collectionGroup);
      loadRepCountries(_collectionCountries);
      while (_cursor.moveToNext()) {
        final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_3)) {
          final RepWithGroupAndBrands _item_1;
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
          // Converts roleCategory through parseRoleCategory. A name outside the nine known ones
          // throws and ends the whole load.
          _tmpRoleCategory = parseRoleCategory(_tmp_3);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final Channel.NotifyMode _tmpNotificationMode;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfNotificationMode);
          // Converts the channelType string to a Channel.NotifyMode. Any value other than OFF,
          // CHAT or PING throws.
          _tmpNotificationMode = parseNotificationMode(_tmp_4);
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
          _tmpRep = new RepEntity(_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpId,_tmpGroupId,_tmpTitle,_tmpPhone,_tmpPhotoUrl,_tmpIsContact,_tmpInvitePending,_tmpSamplesAllowed,_tmpRoleCategory,_tmpNotes,_tmpNotificationMode,_tmpInvitedNotificationId,_tmpInactive,_tmpHcpInitiatedSchLink,_tmpDbcLink,_tmpProfileShareLink);
          final ArrayList<RepBrandDetail> _tmpBrandsCollection;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
          _tmpBrandsCollection = _collectionBrands.get(_tmpKey_4);
          final Group2 _tmpGroup;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfGroupId);
          // Null when loadGroups found no groups row for this groupId.
          _tmpGroup = _collectionGroup.get(_tmpKey_5);
          final ArrayList<RepCountry> _tmpCountriesCollection;
          final String _tmpKey_6;
          _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
          _tmpCountriesCollection = _collectionCountries.get(_tmpKey_6);
          // The brand and country lists are the same objects the nested loaders filled; they are
          // not copies.
          _item_1 = new RepWithGroupAndBrands(_tmpRep,_tmpBrandsCollection,_tmpGroup,_tmpCountriesCollection);
          _map.put(_tmpKey_3, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * For each rep_brands row, appends a RepBrandDetail to its rep's list. Each detail pairs the
   * link row (repId, brandId, sortOrder) with the brand that loadBrands loaded.
   */
  public void loadRepBrands(@NonNull final ArrayMap<String, ArrayList<RepBrandDetail>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        loadRepBrands(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `repId`,`brandId`,`sortOrder` FROM `rep_brands` WHERE `repId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "repId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRepId = 0;
      final int _cursorIndexOfBrandId = 1;
      final int _cursorIndexOfSortOrder = 2;
      // Brand ids from every rep in this batch go into one map, so a brand shared by many reps is
      // loaded once.
      final ArrayMap<String, BrandWithDetails> _collectionBrand = new ArrayMap<String, BrandWithDetails>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfBrandId);
        // put with a repeated brandId overwrites the same null entry, which keeps the key set free
        // of duplicates.
        _collectionBrand.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      loadBrands(_collectionBrand);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // Rows for reps that are not in this map or chunk are skipped. The list for each rep
        // already exists because loadReps created it.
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
          final BrandWithDetails _tmpBrand;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfBrandId);
          // A brandId with no brands row gives a RepBrandDetail whose brand is null, and the link
          // row is still added.
          _tmpBrand = _collectionBrand.get(_tmpKey_2);
          _item_1 = new RepBrandDetail(_tmpRepBrand,_tmpBrand);
          // Details are appended in cursor order. sortOrder is carried on RepBrand but is not used
          // to order the list here.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends a RepCountry for each rep_countries row to its rep's list. A rep with no rows keeps
   * the empty list that loadReps created.
   */
  public void loadRepCountries(@NonNull final ArrayMap<String, ArrayList<RepCountry>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        loadRepCountries(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `repId`,`countryCode` FROM `rep_countries` WHERE `repId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "repId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRepId = 0;
      final int _cursorIndexOfCountryCode = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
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
   * Returns no converters because every non-primitive column here is converted inline: enums
   * through the parse methods, booleans as 0/1, and sentAt as three columns.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
