/*
 * Writes channel rows and their member links into SQLite through insertion, update and delete
 * statements, and reads channels back as ChannelWithMembers graphs. Each write method wraps its
 * single statement in its own transaction. Reads start in getAllChannels or getChannelById: they
 * walk the channel cursor once to gather keys into ArrayMaps, rewind it, hand those maps to the
 * load methods to be filled, then walk it again to assemble the results. The load methods nest the
 * same way: messages pull in reps, Hcp rows and three content tables; reps pull in brands, groups
 * and countries; brands pull in regulatory links. One channel read can therefore run many batched
 * IN queries, all inside the reading transaction.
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
import app.db.entity.ChannelEntity;
import app.db.entity.ChannelHcp;
import app.db.entity.ChannelRep;
import app.db.entity.ChannelWithMembers;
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
 * Room DAO implementation for channels together with their members and latest message.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDaoImpl extends ChannelDao {
  // The database that every adapter, shared statement and query in this class runs against.
  // Transactions are begun and ended on it directly, so a single write, or a whole nested read of
  // channels and relations, commits or rolls back as one unit.
  public final RoomDatabase database;

  // Inserts channels with INSERT OR IGNORE, so a row that would break a key or uniqueness
  // constraint is skipped and the stored row is left untouched rather than replaced. insertChannel
  // and insertChannels use it and receive -1 as the rowid for each row skipped this way.
  public final EntityInsertionAdapter<ChannelEntity> channelInsertAdapter;

  // Rewrites every column of an existing channel, matched by its id; used by updateChannel and
  // updateChannels. OR ABORT means a constraint failure throws and undoes that one statement, and
  // the surrounding transaction then rolls back because success is never marked.
  public final EntityDeletionOrUpdateAdapter<ChannelEntity> channelUpdateAdapter;

  // Adds one channel-to-Hcp link row per ChannelHcp. INSERT OR IGNORE means a link that would
  // break a constraint on channel_hcps is silently skipped instead of failing the whole batch in
  // insertChannelHcps.
  public final EntityInsertionAdapter<ChannelHcp> channelHcpInsertAdapter;

  // Adds one channel-to-rep link row per ChannelRep, with the same skip-on-conflict behaviour as
  // the Hcp link adapter; used by insertChannelRep and insertChannelReps.
  public final EntityInsertionAdapter<ChannelRep> channelRepInsertAdapter;

  // Reusable delete of all Hcp links for one channel id. deleteChannelHcpsByChannelId acquires it,
  // binds the id and must release it afterwards so the next caller can reuse the compiled
  // statement instead of compiling a new one.
  public final SharedSQLiteStatement deleteChannelHcpsStatement;

  // Reusable delete of all rep links for one channel id, acquired and released by
  // deleteChannelRepsByChannelId in the same way as the Hcp delete.
  public final SharedSQLiteStatement deleteChannelRepsStatement;

  // Builds every adapter and shared statement up front against the given database; construction
  // only defines their SQL and binding and runs no statement itself.
  public ChannelDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.channelInsertAdapter = new EntityInsertionAdapter<ChannelEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChannelEntity entity) {
        // Binds follow the column order in createQuery: 1 id, 2 unreadCount, 3 partial, 4
        // partialEmail, 5 lastMessageId, 6 active, 7 isTestChannel, then 8 to 10 for the created
        // timestamp. Changing the column list or the bind order alone misaligns every later column
        // without any error at this point.
        statement.bindString(1, entity.id);
        // unreadCount is a nullable boxed number, so an absent count is stored as SQL NULL rather
        // than 0, and the channel readers below turn NULL back into null.
        if (entity.unreadCount == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.unreadCount);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0; the readers later treat
        // any nonzero value as true.
        final int _tmp;
        _tmp = entity.partial ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.partialEmail == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.partialEmail);
        }
        if (entity.lastMessageId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.lastMessageId);
        }
        final int _tmp_1;
        _tmp_1 = entity.active ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isTestChannel ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        // The created time is split across three columns. For example a value with epochSecond
        // 1000, nanosecondOfSecond 500 and a zone string binds 1000, 500 and that string to
        // placeholders 8, 9 and 10. created is dereferenced without a check, so it must be
        // non-null.
        statement.bindLong(8, entity.created.epochSecond);
        statement.bindLong(9, entity.created.nanosecondOfSecond);
        statement.bindString(10, entity.created.timeZone);
      }

      @Override
      @NonNull
      public String createQuery() {
        // Ten placeholders, matching the ten binds above one to one.
        return "INSERT OR IGNORE INTO `channels` (`id`,`unreadCount`,`partial`,`partialEmail`,`lastMessageId`,`active`,`isTestChannel`,`epochSecond`,`nanosecondOfSecond`,`timeZone`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Both link columns are bound as non-null strings; Android's bindString rejects a null value,
    // so a ChannelHcp with a null channelId or hcpId throws rather than storing NULL.
    this.channelHcpInsertAdapter = new EntityInsertionAdapter<ChannelHcp>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChannelHcp entity) {
        statement.bindString(1, entity.channelId);
        statement.bindString(2, entity.hcpId);
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `channel_hcps` (`channelId`,`hcpId`) VALUES (?,?)";
      }
    };
    // Same two-column shape as the Hcp link adapter, for the channel_reps table: placeholder 1 is
    // the channel id and placeholder 2 the rep id.
    this.channelRepInsertAdapter = new EntityInsertionAdapter<ChannelRep>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChannelRep entity) {
        statement.bindString(1, entity.channelId);
        statement.bindString(2, entity.repId);
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `channel_reps` (`channelId`,`repId`) VALUES (?,?)";
      }
    };
    // Shares its bind layout with the insert adapter for placeholders 1 to 10 and adds the WHERE
    // key, so a column change must be made in both adapters and in both SQL strings.
    this.channelUpdateAdapter = new EntityDeletionOrUpdateAdapter<ChannelEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChannelEntity entity) {
        // The id is bound twice: once here as the value written to the id column, and again at
        // placeholder 11 as the key that picks the row to update.
        statement.bindString(1, entity.id);
        if (entity.unreadCount == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.unreadCount);
        }
        final int _tmp;
        _tmp = entity.partial ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.partialEmail == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.partialEmail);
        }
        if (entity.lastMessageId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.lastMessageId);
        }
        final int _tmp_1;
        _tmp_1 = entity.active ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isTestChannel ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        statement.bindLong(8, entity.created.epochSecond);
        statement.bindLong(9, entity.created.nanosecondOfSecond);
        statement.bindString(10, entity.created.timeZone);
        // Placeholder 11 is the WHERE id; an entity whose id matches no stored row updates nothing
        // and raises no error.
        statement.bindString(11, entity.id);
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw at this statement; the update writes all ten
        // columns, so any field left at its default on the entity overwrites the stored value.
        return "UPDATE OR ABORT `channels` SET `id` = ?,`unreadCount` = ?,`partial` = ?,`partialEmail` = ?,`lastMessageId` = ?,`active` = ?,`isTestChannel` = ?,`epochSecond` = ?,`nanosecondOfSecond` = ?,`timeZone` = ? WHERE `id` = ?";
      }
    };
    // The single placeholder is bound on each call in deleteChannelHcpsByChannelId; only the link
    // rows are removed, not the hcps rows they point to.
    this.deleteChannelHcpsStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM channel_hcps WHERE channelId = ?";
        return _query;
      }
    };
    // Counterpart for rep links, bound on each call in deleteChannelRepsByChannelId; the reps rows
    // themselves are kept.
    this.deleteChannelRepsStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM channel_reps WHERE channelId  = ?";
        return _query;
      }
    };
  }

  // No type-converter classes are listed; enum columns are decoded by the switch methods in this
  // class, and timestamps are stored and rebuilt from their three separate columns.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts all links of the list in one transaction, so either every non-conflicting row lands,
  // or, if a bind or the statement throws, none do. An empty list just opens and commits an empty
  // transaction.
  @Override
  public void insertChannelReps(final List<ChannelRep> channelRep) {
    // Fails fast if called while a suspending Room transaction is active, because this method
    // opens its own blocking transaction on the same database.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.channelRepInsertAdapter.insert(channelRep);
      // Success is marked only after the insert returns; if insert throws, this line is skipped
      // and endTransaction rolls the work back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Maps the stored text of a resource icon back to ResourceIcon. The match is exact and
  // case-sensitive, so a value such as "web" or any name not listed throws
  // IllegalArgumentException and aborts the whole read that needed it. A null argument makes the
  // switch itself throw NullPointerException.
  public final ResourceIcon toResourceType(@NonNull final String _value) {
    switch(_value) {
      case "ADVERSE_EVENT": {return ResourceIcon.ADVERSE_EVENT;}
      case "INFORMATION": {return ResourceIcon.INFORMATION;}
      case "WEB": {return ResourceIcon.WEB;}
      case "FORM": {return ResourceIcon.FORM;}
      case "EMAIL": {return ResourceIcon.EMAIL;}
      case "PHONE": {return ResourceIcon.PHONE;}
      case "PRODUCT_INFORMATION": {return ResourceIcon.PRODUCT_INFORMATION;}
      case "BROCHURE": {return ResourceIcon.BROCHURE;}
      case "DOCUMENT": {return ResourceIcon.DOCUMENT;}
      case "WARNING": {return ResourceIcon.WARNING;}
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Maps the text of the reps.channelType column to Channel.NotifyMode. Only OFF, CHAT and PING
  // are accepted; anything else throws IllegalArgumentException, which fails the whole loadReps or
  // loadChannelReps batch and, through it, the channel read.
  public final Channel.NotifyMode toChannelType(@NonNull final String _value) {
    switch(_value) {
      case "OFF": {return Channel.NotifyMode.OFF;}
      case "CHAT": {return Channel.NotifyMode.CHAT;}
      case "PING": {return Channel.NotifyMode.PING;}
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes brand_resource_content.resourceType into ContactType; the column is named for a type
  // but the result is one of LINK, EMAIL or PHONE, while the separate resourceIcon column goes
  // through toResourceType.
  public final ContactType toContactType(@NonNull final String _value) {
    switch(_value) {
      case "LINK": {return ContactType.LINK;}
      case "EMAIL": {return ContactType.EMAIL;}
      case "PHONE": {return ContactType.PHONE;}
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes reps.roleCategory into JobFunction. Each of the nine names must match the stored text
  // exactly; an unmatched name throws and aborts the rep load that called it.
  public final JobFunction toRoleCategory(@NonNull final String _value) {
    switch(_value) {
      case "EDUCATORS": {return JobFunction.EDUCATORS;}
      case "SERVICE": {return JobFunction.SERVICE;}
      case "REIMBURSEMENT": {return JobFunction.REIMBURSEMENT;}
      case "OPS_ADMIN": {return JobFunction.OPS_ADMIN;}
      case "OTHER": {return JobFunction.OTHER;}
      case "SALES": {return JobFunction.SALES;}
      case "KEY_ACCOUNT_MANAGER": {return JobFunction.KEY_ACCOUNT_MANAGER;}
      case "MEDICAL": {return JobFunction.MEDICAL;}
      case "MARKETING": {return JobFunction.MARKETING;}
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Fills a map keyed by message id with the approved_content row for that message. Callers put
  // each wanted id with a null value; ids that have no row stay mapped to null. If several rows
  // share a messageId, the last one read wins, because put replaces the value.
  public final void loadApprovedContent(
      @NonNull final ArrayMap<String, ApprovedContent> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means nothing to fetch; returning here also avoids building a query with an
    // empty IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement (Room uses 999), so larger maps are split into
    // chunks by the helper, each chunk passed back into this method. For 2,500 keys that gives
    // chunks of 999, 999 and 502. The false flag tells the helper the values are single objects,
    // not lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadApprovedContent(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // The column order of this SELECT fixes the constant indexes read below, so adding or
    // reordering columns means changing both together.
    _sb.append("SELECT `messageId`,`id`,`contentId`,`message`,`header`,`footer`,`footerMap`,`linkImageUrl`,`linkUrl`,`linkBody`,`linkName`,`name`,`description` FROM `approved_content` WHERE `messageId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key: three keys give IN (?,?,?), bound below in the key set's iteration
    // order starting at index 1.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is walked only once here, so no in-memory copy is requested; the two-pass loaders
    // below pass true instead.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // If the key column is absent from the result, the method returns with the map unchanged;
      // the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "messageId");
      if (_itemKeyIndex == -1) {
        return;
      }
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
        // Only keys present in this map are filled, so rows for any other message id are ignored.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final ApprovedContent _item_1;
          // messageId, id, contentId and message are read without a NULL check; every later column
          // may be NULL and becomes a null field on ApprovedContent.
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
          // Constructor arguments follow the SELECT column order one to one, so a new column must
          // be added in the same position in both.
          _item_1 = new ApprovedContent(_tmpMessageId,_tmpId,_tmpContentId,_tmpMessage,_tmpHeader,_tmpFooter,_tmpFooterMap,_tmpLinkImageUrl,_tmpLinkUrl,_tmpLinkBody,_tmpLinkName,_tmpName,_tmpDescription);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a message-id-keyed map with the brand_resource_content row for each message, decoding
  // the icon and type columns through the enum switch methods. Messages without a row stay mapped
  // to null, which loadMessages passes on as a null resource content.
  public final void loadBrandResourceContent(
      @NonNull final ArrayMap<String, BrandResourceContent> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking rule as loadApprovedContent once the key count passes the bind limit; each
    // chunk re-enters this method with at most 999 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadBrandResourceContent(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // Twelve columns, read at the fixed indexes 0 to 11 below.
    _sb.append("SELECT `messageId`,`resourceId`,`resourceTitle`,`resourceSubheader`,`resourceIcon`,`resourceType`,`resourceValue`,`brandId`,`brandName`,`brandNonProprietaryName`,`brandRegStatement`,`regLinkList` FROM `brand_resource_content` WHERE `messageId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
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
          final BrandResourceContent _item_1;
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
          // resourceIcon and resourceType are read without a NULL check and decoded by switch; an
          // unknown or NULL value throws, and that exception fails the whole loadMessages call.
          final ResourceIcon _tmpResourceIcon;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfResourceIcon);
          _tmpResourceIcon = toResourceType(_tmp);
          final ContactType _tmpResourceType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfResourceType);
          _tmpResourceType = toContactType(_tmp_1);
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
          // regLinkList is kept as the raw stored string; this method does not split or parse it.
          final String _tmpRegLinkList;
          if (_cursor.isNull(_cursorIndexOfRegLinkList)) {
            _tmpRegLinkList = null;
          } else {
            _tmpRegLinkList = _cursor.getString(_cursorIndexOfRegLinkList);
          }
          // Constructor arguments follow the SELECT column order, with the two decoded enums in
          // positions five and six.
          _item_1 = new BrandResourceContent(_tmpMessageId,_tmpResourceId,_tmpResourceTitle,_tmpResourceSubheader,_tmpResourceIcon,_tmpResourceType,_tmpResourceValue,_tmpBrandId,_tmpBrandName,_tmpBrandNonProprietaryName,_tmpBrandRegStatement,_tmpRegLinkList);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a brand-id-keyed map with Brand2 rows plus their regulatory links. It walks the same
  // cursor twice: the first pass gathers brand ids so loadRegulatoryLinks can fetch every link for
  // the batch in one query, the second builds BrandWithDetails from each row and its filled link
  // list.
  public final void loadBrands(@NonNull final ArrayMap<String, BrandWithDetails> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadBrands(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // Fourteen columns whose positions fix the indexes 0 to 13 below and the literal 0 used in the
    // first pass.
    _sb.append("SELECT `id`,`name`,`nonProprietaryName`,`website`,`regTitle`,`regText`,`brandCompanyName`,`brandCompanyLogo`,`primaryColor`,`secondaryColor`,`hasPage`,`cardVisible`,`regStatement`,`regStatementHtml` FROM `brands` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true allows the cursor to be copied into memory when needed, so both passes can reread every
    // row after the rewind.
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Keyed by brand id; each brand row gets an empty list here, so a brand without links ends
      // up with an empty list rather than null.
      final ArrayMap<String, ArrayList<RegLinkEntity>> _collectionRegulatoryLinks = new ArrayMap<String, ArrayList<RegLinkEntity>>();
      while (_cursor.moveToNext()) {
        // Column 0 is id in the SELECT above; this literal index must move if the column order
        // changes.
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionRegulatoryLinks.containsKey(_tmpKey)) {
          _collectionRegulatoryLinks.put(_tmpKey, new ArrayList<RegLinkEntity>());
        }
      }
      // Rewinds to before the first row so the next moveToNext starts the second pass at row 0;
      // without it the second loop would read nothing.
      _cursor.moveToPosition(-1);
      // Must run before the second pass, which reads the lists this call fills.
      loadRegulatoryLinks(_collectionRegulatoryLinks);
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
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final ArrayList<RegLinkEntity> _tmpRegulatoryLinksCollection;
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          // The same list object created in the first pass and filled by loadRegulatoryLinks is
          // handed to BrandWithDetails directly, not copied.
          _tmpRegulatoryLinksCollection = _collectionRegulatoryLinks.get(_tmpKey_1);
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
          // primaryColor and secondaryColor are read with no NULL check, unlike the optional text
          // columns around them.
          final String _tmpPrimaryColor;
          _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
          final String _tmpSecondaryColor;
          _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
          // hasPage and cardVisible are stored as integers; zero reads as false and any other
          // value as true.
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
          _item_1 = new BrandWithDetails(_tmpBrand,_tmpRegulatoryLinksCollection);
          // Replaces the null placeholder for this brand id; a requested id with no brands row
          // stays null, which loadRepBrands then passes on as a null brand.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a message-id-keyed map with MessageWithAuthorAndContent for each message found. Pass one
  // gathers nine key sets from every row, nine loader calls fill them, and pass two joins each
  // message row with its looked-up relations. A requested id with no messages row stays null, and
  // getAllChannels then reports no latest message.
  public final void loadMessages(@NonNull final ArrayMap<String, MessageWithAuthorAndContent> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadMessages(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // Nineteen columns; the literal indexes 0, 4 to 7, 11 and 12 in the first pass and the named
    // constants in the second both depend on this order.
    _sb.append("SELECT `id`,`channelId`,`index`,`body`,`senderRepId`,`senderHcpId`,`sharedContactHcpId`,`sharedContactRepId`,`nonce`,`external`,`isFailed`,`originalAuthorRepId`,`originalAuthorHcpId`,`brandResourceId`,`forwardedComment`,`type`,`epochSecond`,`nanosecondOfSecond`,`timeZone` FROM `messages` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true keeps every row readable for the second pass after the rewind below.
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Three of these maps are keyed by the message's own id (approved content, content envelope,
      // resource content) and six by the nullable sender, shared-contact and original-author ids.
      final ArrayMap<String, ApprovedContent> _collectionApprovedContent = new ArrayMap<String, ApprovedContent>();
      final ArrayMap<String, RepWithGroupAndBrands> _collectionSenderRep = new ArrayMap<String, RepWithGroupAndBrands>();
      final ArrayMap<String, Hcp> _collectionSenderHcp = new ArrayMap<String, Hcp>();
      final ArrayMap<String, Hcp> _collectionSharedContactHcp = new ArrayMap<String, Hcp>();
      final ArrayMap<String, RepWithGroupAndBrands> _collectionSharedContactRep = new ArrayMap<String, RepWithGroupAndBrands>();
      final ArrayMap<String, RepWithGroupAndBrands> _collectionOriginalAuthorRep = new ArrayMap<String, RepWithGroupAndBrands>();
      final ArrayMap<String, Hcp> _collectionOriginalAuthorHcp = new ArrayMap<String, Hcp>();
      final ArrayMap<String, ContentEnvelope> _collectionContent = new ArrayMap<String, ContentEnvelope>();
      final ArrayMap<String, BrandResourceContent> _collectionResourceContent = new ArrayMap<String, BrandResourceContent>();
      while (_cursor.moveToNext()) {
        // Column 0 is the message id; it keys approved content here, and content envelope and
        // resource content at the end of this pass.
        _collectionApprovedContent.put(_cursor.getString(0), null);
        final String _tmpKey;
        // Column 4 is senderRepId; a NULL id adds no key, so no rep is looked up for that message.
        if (_cursor.isNull(4)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(4);
        }
        if (_tmpKey != null) {
          _collectionSenderRep.put(_tmpKey, null);
        }
        final String _tmpKey_1;
        if (_cursor.isNull(5)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(5);
        }
        if (_tmpKey_1 != null) {
          _collectionSenderHcp.put(_tmpKey_1, null);
        }
        // Column 6 is sharedContactHcpId and column 7 sharedContactRepId; both follow the same
        // skip-on-NULL rule.
        final String _tmpKey_2;
        if (_cursor.isNull(6)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(6);
        }
        if (_tmpKey_2 != null) {
          _collectionSharedContactHcp.put(_tmpKey_2, null);
        }
        final String _tmpKey_3;
        if (_cursor.isNull(7)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(7);
        }
        if (_tmpKey_3 != null) {
          _collectionSharedContactRep.put(_tmpKey_3, null);
        }
        // Columns 11 and 12 are the original author ids; columns 8 to 10 and 13 onward hold no
        // relation keys.
        final String _tmpKey_4;
        if (_cursor.isNull(11)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(11);
        }
        if (_tmpKey_4 != null) {
          _collectionOriginalAuthorRep.put(_tmpKey_4, null);
        }
        final String _tmpKey_5;
        if (_cursor.isNull(12)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(12);
        }
        if (_tmpKey_5 != null) {
          _collectionOriginalAuthorHcp.put(_tmpKey_5, null);
        }
        _collectionContent.put(_cursor.getString(0), null);
        _collectionResourceContent.put(_cursor.getString(0), null);
      }
      _cursor.moveToPosition(-1);
      // Nine batched lookups, one IN query per map or per 999-key chunk. loadReps and loadHcps run
      // once per role, each with its own map, so a rep that is both sender and original author is
      // loaded separately for each role. loadReps also triggers brand, group and country loads.
      loadApprovedContent(_collectionApprovedContent);
      loadReps(_collectionSenderRep);
      loadHcps(_collectionSenderHcp);
      loadHcps(_collectionSharedContactHcp);
      loadReps(_collectionSharedContactRep);
      loadReps(_collectionOriginalAuthorRep);
      loadHcps(_collectionOriginalAuthorHcp);
      loadContentEnvelopes(_collectionContent);
      loadBrandResourceContent(_collectionResourceContent);
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfChannelId = 1;
      final int _cursorIndexOfIndex = 2;
      final int _cursorIndexOfBody = 3;
      final int _cursorIndexOfSenderRepId = 4;
      final int _cursorIndexOfSenderHcpId = 5;
      final int _cursorIndexOfSharedContactHcpId = 6;
      final int _cursorIndexOfSharedContactRepId = 7;
      final int _cursorIndexOfNonce = 8;
      final int _cursorIndexOfExternal = 9;
      final int _cursorIndexOfIsFailed = 10;
      final int _cursorIndexOfOriginalAuthorRepId = 11;
      final int _cursorIndexOfOriginalAuthorHcpId = 12;
      final int _cursorIndexOfBrandResourceId = 13;
      final int _cursorIndexOfForwardedComment = 14;
      final int _cursorIndexOfType = 15;
      final int _cursorIndexOfEpochSecond = 16;
      final int _cursorIndexOfNanosecondOfSecond = 17;
      final int _cursorIndexOfTimeZone = 18;
      while (_cursor.moveToNext()) {
        final String _tmpKey_6 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_6)) {
          final MessageWithAuthorAndContent _item_1;
          final ApprovedContent _tmpAutomatedContent;
          // Lookups by the message id find the content rows filled above; a message with no such
          // row gets a null field.
          final String _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
          _tmpAutomatedContent = _collectionApprovedContent.get(_tmpKey_7);
          final RepWithGroupAndBrands _tmpSenderRep;
          final String _tmpKey_8;
          if (_cursor.isNull(_cursorIndexOfSenderRepId)) {
            _tmpKey_8 = null;
          } else {
            _tmpKey_8 = _cursor.getString(_cursorIndexOfSenderRepId);
          }
          // ArrayMap returns null for a null key when none was stored, so a message with no sender
          // rep simply gets a null sender rep.
          _tmpSenderRep = _collectionSenderRep.get(_tmpKey_8);
          final Hcp _tmpSenderHcp;
          final String _tmpKey_9;
          if (_cursor.isNull(_cursorIndexOfSenderHcpId)) {
            _tmpKey_9 = null;
          } else {
            _tmpKey_9 = _cursor.getString(_cursorIndexOfSenderHcpId);
          }
          _tmpSenderHcp = _collectionSenderHcp.get(_tmpKey_9);
          final Hcp _tmpSharedContactHcp;
          final String _tmpKey_10;
          if (_cursor.isNull(_cursorIndexOfSharedContactHcpId)) {
            _tmpKey_10 = null;
          } else {
            _tmpKey_10 = _cursor.getString(_cursorIndexOfSharedContactHcpId);
          }
          _tmpSharedContactHcp = _collectionSharedContactHcp.get(_tmpKey_10);
          final RepWithGroupAndBrands _tmpSharedContactRep;
          final String _tmpKey_11;
          if (_cursor.isNull(_cursorIndexOfSharedContactRepId)) {
            _tmpKey_11 = null;
          } else {
            _tmpKey_11 = _cursor.getString(_cursorIndexOfSharedContactRepId);
          }
          _tmpSharedContactRep = _collectionSharedContactRep.get(_tmpKey_11);
          final RepWithGroupAndBrands _tmpOriginalAuthorRep;
          final String _tmpKey_12;
          if (_cursor.isNull(_cursorIndexOfOriginalAuthorRepId)) {
            _tmpKey_12 = null;
          } else {
            _tmpKey_12 = _cursor.getString(_cursorIndexOfOriginalAuthorRepId);
          }
          _tmpOriginalAuthorRep = _collectionOriginalAuthorRep.get(_tmpKey_12);
          final Hcp _tmpOriginalAuthorHcp;
          final String _tmpKey_13;
          if (_cursor.isNull(_cursorIndexOfOriginalAuthorHcpId)) {
            _tmpKey_13 = null;
          } else {
            _tmpKey_13 = _cursor.getString(_cursorIndexOfOriginalAuthorHcpId);
          }
          _tmpOriginalAuthorHcp = _collectionOriginalAuthorHcp.get(_tmpKey_13);
          final ContentEnvelope _tmpContent;
          // The message id is read again for each of the three id-keyed maps; all three reads
          // return the same column 0 value.
          final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
          _tmpContent = _collectionContent.get(_tmpKey_14);
          final BrandResourceContent _tmpResourceContent;
          final String _tmpKey_15 = _cursor.getString(_cursorIndexOfId);
          _tmpResourceContent = _collectionResourceContent.get(_tmpKey_15);
          final MessageEntity _tmpMessage;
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
          // external and isFailed are stored as integers and read back as nonzero-is-true
          // booleans.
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
          // The sent time is rebuilt from three columns into a ZonedDateTimeEntity, the same
          // layout the channel uses for its created time.
          final long _tmpEpochSecond;
          _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
          final int _tmpNanosecondOfSecond;
          _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
          final String _tmpTimeZone;
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          // MessageEntity takes the timestamp fourth, right after index, not in SELECT order, so
          // argument positions here differ from the column indexes.
          _tmpMessage = new MessageEntity(_tmpId,_tmpChannelId,_tmpIndex,new ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone),_tmpBody,_tmpSenderRepId,_tmpSenderHcpId,_tmpSharedContactHcpId,_tmpSharedContactRepId,_tmpNonce,_tmpExternal,_tmpIsFailed,_tmpOriginalAuthorRepId,_tmpOriginalAuthorHcpId,_tmpBrandResourceId,_tmpForwardedComment,_tmpType);
          // The ten-part result bundles the message, its automated content, six optional people
          // and two content rows; any relation not found is null.
          _item_1 = new MessageWithAuthorAndContent(_tmpMessage,_tmpAutomatedContent,_tmpSenderRep,_tmpSenderHcp,_tmpSharedContactHcp,_tmpSharedContactRep,_tmpOriginalAuthorRep,_tmpOriginalAuthorHcp,_tmpContent,_tmpResourceContent);
          _map.put(_tmpKey_6, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a group-id-keyed map with Group2 rows; groups with no row stay null. The rep loaders
  // call it with the groupId of each rep in their batch.
  public final void loadGroups(@NonNull final ArrayMap<String, Group2> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadGroups(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // photoUrl is the only column read with a NULL check; id, name and both colours are read as
    // plain strings.
    _sb.append("SELECT `id`,`name`,`primaryColor`,`secondaryColor`,`photoUrl` FROM `groups` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // A single pass over the cursor, so no in-memory copy is requested.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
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
          final Group2 _item_1;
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
          _item_1 = new Group2(_tmpId,_tmpName,_tmpPrimaryColor,_tmpSecondaryColor,_tmpPhotoUrl);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a message-id-keyed map with the content_envelope row for each message; fragments is kept
  // as the stored string, which may be null.
  public final void loadContentEnvelopes(@NonNull final ArrayMap<String, ContentEnvelope> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadContentEnvelopes(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `messageId`,`fragments` FROM `content_envelope` WHERE `messageId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "messageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMessageId = 0;
      final int _cursorIndexOfFragments = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only requested message ids are filled; the value replaces the null placeholder put by
        // loadMessages.
        if (_map.containsKey(_tmpKey)) {
          final ContentEnvelope _item_1;
          final String _tmpMessageId;
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
          final String _tmpFragments;
          if (_cursor.isNull(_cursorIndexOfFragments)) {
            _tmpFragments = null;
          } else {
            _tmpFragments = _cursor.getString(_cursorIndexOfFragments);
          }
          _item_1 = new ContentEnvelope(_tmpMessageId,_tmpFragments);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills an Hcp-id-keyed map with full Hcp rows, used by loadMessages for the sender,
  // shared-contact and original-author roles; ids with no hcps row stay null.
  public final void loadHcps(@NonNull final ArrayMap<String, Hcp> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadHcps(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // Seventeen columns whose order fixes the indexes 0 to 16 below and the Hcp constructor
    // argument order.
    _sb.append("SELECT `id`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`countryCode`,`isPrescriber`,`velmeriaId`,`degree`,`specialty`,`title`,`isContact`,`invitePending`,`photoUrl`,`invitedNotificationId`,`deleted`,`crmAccountId` FROM `hcps` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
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
          // isPrescriber, isContact, invitePending and deleted are integer columns decoded as
          // nonzero-is-true.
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
          // deleted is only decoded here; rows flagged as deleted are still returned to the
          // caller.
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
          // Constructor arguments follow the SELECT column order; loadChannelHcps builds Hcp with
          // the same sequence and must change with it.
          _item_1 = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each channel's list the Hcp members linked through channel_hcps. The map's values
  // are lists created by the caller, and this method only adds to them, so a channel with no links
  // keeps an empty list.
  public final void loadChannelHcps(@NonNull final ArrayMap<String, ArrayList<Hcp>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // true tells the helper that the values are lists this method appends to.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        loadChannelHcps(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // The junction join returns one row per link, with the channel id appended as the last column
    // so each Hcp can be routed back to its channel.
    _sb.append("SELECT `hcps`.`id` AS `id`,`hcps`.`firstName` AS `firstName`,`hcps`.`lastName` AS `lastName`,`hcps`.`displayName` AS `displayName`,`hcps`.`rawDisplayName` AS `rawDisplayName`,`hcps`.`countryCode` AS `countryCode`,`hcps`.`isPrescriber` AS `isPrescriber`,`hcps`.`velmeriaId` AS `velmeriaId`,`hcps`.`degree` AS `degree`,`hcps`.`specialty` AS `specialty`,`hcps`.`title` AS `title`,`hcps`.`isContact` AS `isContact`,`hcps`.`invitePending` AS `invitePending`,`hcps`.`photoUrl` AS `photoUrl`,`hcps`.`invitedNotificationId` AS `invitedNotificationId`,`hcps`.`deleted` AS `deleted`,`hcps`.`crmAccountId` AS `crmAccountId`,_junction.`channelId` FROM `channel_hcps` AS _junction INNER JOIN `hcps` ON (_junction.`hcpId` = `hcps`.`id`) WHERE _junction.`channelId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // _junction index
      final int _itemKeyIndex = 17;
      // Hcp columns occupy indexes 0 to 16 and the junction channel id sits at 17, so adding an
      // hcps column must also shift the key index.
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
        // A Hcp linked to two requested channels yields two separate Hcp objects, one added to
        // each channel's list; a row whose channel has no list here is skipped.
        final ArrayList<Hcp> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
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
          _item_1 = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each channel's list the reps linked through channel_reps, each wrapped with its
  // brands, group and countries. Like loadReps it runs two passes: the first gathers rep and group
  // ids, three nested loaders fill them, and the second builds RepWithGroupAndBrands for each link
  // row and adds it to that channel's list.
  public final void loadChannelReps(
      @NonNull final ArrayMap<String, ArrayList<RepWithGroupAndBrands>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        loadChannelReps(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // Twenty-one rep columns at indexes 0 to 20, followed by the junction channelId at 21.
    _sb.append("SELECT `reps`.`email` AS `email`,`reps`.`firstName` AS `firstName`,`reps`.`lastName` AS `lastName`,`reps`.`displayName` AS `displayName`,`reps`.`rawDisplayName` AS `rawDisplayName`,`reps`.`id` AS `id`,`reps`.`groupId` AS `groupId`,`reps`.`title` AS `title`,`reps`.`phone` AS `phone`,`reps`.`photoUrl` AS `photoUrl`,`reps`.`isContact` AS `isContact`,`reps`.`invitePending` AS `invitePending`,`reps`.`samplesAllowed` AS `samplesAllowed`,`reps`.`roleCategory` AS `roleCategory`,`reps`.`notes` AS `notes`,`reps`.`channelType` AS `channelType`,`reps`.`invitedNotificationId` AS `invitedNotificationId`,`reps`.`inactive` AS `inactive`,`reps`.`hcpInitiatedSchLink` AS `hcpInitiatedSchLink`,`reps`.`dbcLink` AS `dbcLink`,`reps`.`profileShareLink` AS `profileShareLink`,_junction.`channelId` FROM `channel_reps` AS _junction INNER JOIN `reps` ON (_junction.`repId` = `reps`.`id`) WHERE _junction.`channelId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true keeps the rows readable for the second pass after the rewind.
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      // _junction index
      final int _itemKeyIndex = 21;
      // Brands and countries are keyed by rep id (column 5) with empty lists created up front;
      // groups are keyed by groupId (column 6) with a null placeholder.
      final ArrayMap<String, ArrayList<RepBrandDetail>> _collectionBrands = new ArrayMap<String, ArrayList<RepBrandDetail>>();
      final ArrayMap<String, Group2> _collectionGroup = new ArrayMap<String, Group2>();
      final ArrayMap<String, ArrayList<RepCountry>> _collectionCountry = new ArrayMap<String, ArrayList<RepCountry>>();
      while (_cursor.moveToNext()) {
        // Literal 5 is reps.id; a rep linked to several channels is keyed once, so its brands and
        // countries are fetched once for the batch.
        final String _tmpKey = _cursor.getString(5);
        if (!_collectionBrands.containsKey(_tmpKey)) {
          _collectionBrands.put(_tmpKey, new ArrayList<RepBrandDetail>());
        }
        final String _tmpKey_1 = _cursor.getString(6);
        _collectionGroup.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(5);
        if (!_collectionCountry.containsKey(_tmpKey_2)) {
          _collectionCountry.put(_tmpKey_2, new ArrayList<RepCountry>());
        }
      }
      // Rewind so the second pass reads from row 0.
      _cursor.moveToPosition(-1);
      // These run before the second pass and nest further: loadRepBrands calls loadBrands, which
      // calls loadRegulatoryLinks.
      loadRepBrands(_collectionBrands);
      loadGroups(_collectionGroup);
      loadRepCountries(_collectionCountry);
      // Rep columns fill indexes 0 to 20 and the junction key uses 21, so these constants, the key
      // index and the SELECT must move together.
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
      final int _cursorIndexOfChannelType = 15;
      final int _cursorIndexOfInvitedNotificationId = 16;
      final int _cursorIndexOfInactive = 17;
      final int _cursorIndexOfHcpInitiatedSchLink = 18;
      final int _cursorIndexOfDbcLink = 19;
      final int _cursorIndexOfProfileShareLink = 20;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<RepWithGroupAndBrands> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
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
          // roleCategory and channelType go through the enum switches without a NULL check; one
          // undecodable row throws and fails the whole channel read.
          _tmpRoleCategory = toRoleCategory(_tmp_3);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final Channel.NotifyMode _tmpChannelType;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfChannelType);
          _tmpChannelType = toChannelType(_tmp_4);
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
          final ArrayList<RepBrandDetail> _tmpBrandsCollection;
          // Literals 5 and 6 are the id and groupId columns again, used to fetch what the nested
          // loaders filled; a groupId with no groups row gives a null group.
          final String _tmpKey_1 = _cursor.getString(5);
          _tmpBrandsCollection = _collectionBrands.get(_tmpKey_1);
          final Group2 _tmpGroup;
          final String _tmpKey_2 = _cursor.getString(6);
          _tmpGroup = _collectionGroup.get(_tmpKey_2);
          final ArrayList<RepCountry> _tmpCountryCollection;
          final String _tmpKey_3 = _cursor.getString(5);
          _tmpCountryCollection = _collectionCountry.get(_tmpKey_3);
          // Each link row produces its own wrapper, but reps shared across channels reuse the same
          // brand and country list objects from the maps above.
          _item_1 = new RepWithGroupAndBrands(_tmpRep,_tmpBrandsCollection,_tmpGroup,_tmpCountryCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a rep-id-keyed map with RepWithGroupAndBrands, used by loadMessages for sender,
  // shared-contact and original-author reps. It has the same two-pass shape as loadChannelReps,
  // but each result replaces the map value instead of being added to a list; ids with no reps row
  // stay null.
  public final void loadReps(@NonNull final ArrayMap<String, RepWithGroupAndBrands> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadReps(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `email`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`id`,`groupId`,`title`,`phone`,`photoUrl`,`isContact`,`invitePending`,`samplesAllowed`,`roleCategory`,`notes`,`channelType`,`invitedNotificationId`,`inactive`,`hcpInitiatedSchLink`,`dbcLink`,`profileShareLink` FROM `reps` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true keeps the rows readable for the second pass after the rewind.
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<RepBrandDetail>> _collectionBrands = new ArrayMap<String, ArrayList<RepBrandDetail>>();
      final ArrayMap<String, Group2> _collectionGroup = new ArrayMap<String, Group2>();
      final ArrayMap<String, ArrayList<RepCountry>> _collectionCountry = new ArrayMap<String, ArrayList<RepCountry>>();
      // First pass: collect rep ids for brands and countries and group ids for groups, using the
      // same literal columns 5 and 6 as the SELECT order.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(5);
        if (!_collectionBrands.containsKey(_tmpKey)) {
          _collectionBrands.put(_tmpKey, new ArrayList<RepBrandDetail>());
        }
        final String _tmpKey_1 = _cursor.getString(6);
        _collectionGroup.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(5);
        if (!_collectionCountry.containsKey(_tmpKey_2)) {
          _collectionCountry.put(_tmpKey_2, new ArrayList<RepCountry>());
        }
      }
      // Rewind so the second pass reads from row 0.
      _cursor.moveToPosition(-1);
      loadRepBrands(_collectionBrands);
      loadGroups(_collectionGroup);
      loadRepCountries(_collectionCountry);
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
      final int _cursorIndexOfChannelType = 15;
      final int _cursorIndexOfInvitedNotificationId = 16;
      final int _cursorIndexOfInactive = 17;
      final int _cursorIndexOfHcpInitiatedSchLink = 18;
      final int _cursorIndexOfDbcLink = 19;
      final int _cursorIndexOfProfileShareLink = 20;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          // Here the nested lookups happen before the RepEntity fields are read; since both read
          // the current row, the order does not change the result.
          final ArrayList<RepBrandDetail> _tmpBrandsCollection;
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpBrandsCollection = _collectionBrands.get(_tmpKey_1);
          final Group2 _tmpGroup;
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGroupId);
          _tmpGroup = _collectionGroup.get(_tmpKey_2);
          final ArrayList<RepCountry> _tmpCountryCollection;
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          _tmpCountryCollection = _collectionCountry.get(_tmpKey_3);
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
          _tmpRoleCategory = toRoleCategory(_tmp_3);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final Channel.NotifyMode _tmpChannelType;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfChannelType);
          _tmpChannelType = toChannelType(_tmp_4);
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
          // RepEntity arguments follow the SELECT column order, including the two enum values
          // decoded just above.
          _tmpRep = new RepEntity(_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpId,_tmpGroupId,_tmpTitle,_tmpPhone,_tmpPhotoUrl,_tmpIsContact,_tmpInvitePending,_tmpSamplesAllowed,_tmpRoleCategory,_tmpNotes,_tmpChannelType,_tmpInvitedNotificationId,_tmpInactive,_tmpHcpInitiatedSchLink,_tmpDbcLink,_tmpProfileShareLink);
          _item_1 = new RepWithGroupAndBrands(_tmpRep,_tmpBrandsCollection,_tmpGroup,_tmpCountryCollection);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends the regulatory_links rows of each requested brand to that brand's list; brands with no
  // links keep the empty list loadBrands gave them.
  public final void loadRegulatoryLinks(
      @NonNull final ArrayMap<String, ArrayList<RegLinkEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        loadRegulatoryLinks(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // Five columns; id is selected last and set after construction.
    _sb.append("SELECT `brandId`,`linkId`,`name`,`url`,`id` FROM `regulatory_links` WHERE `brandId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "brandId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBrandId = 0;
      final int _cursorIndexOfLinkId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<RegLinkEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RegLinkEntity _item_1;
          final String _tmpBrandId;
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
          final String _tmpLinkId;
          _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          _item_1 = new RegLinkEntity(_tmpBrandId,_tmpLinkId,_tmpName,_tmpUrl);
          // the id column is not part of the constructor and is assigned afterwards
          _item_1.setId(_cursor.getInt(_cursorIndexOfId));
          // Rows are appended in cursor order; the query has no ORDER BY, so list order is
          // whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each rep's list a RepBrandDetail pairing the rep_brands link row (repId, brandId,
  // sortOrder) with the brand's full details. Pass one gathers brand ids into a map for
  // loadBrands, and pass two builds the pairs.
  public final void loadRepBrands(
      @NonNull final ArrayMap<String, ArrayList<RepBrandDetail>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        loadRepBrands(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `repId`,`brandId`,`sortOrder` FROM `rep_brands` WHERE `repId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true keeps the rows readable for the second pass after the rewind.
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "repId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, BrandWithDetails> _collectionBrand = new ArrayMap<String, BrandWithDetails>();
      while (_cursor.moveToNext()) {
        // Column 1 is brandId; reps sharing a brand add the same key once, so the brand is fetched
        // once and the same BrandWithDetails object is shared by each pairing.
        final String _tmpKey = _cursor.getString(1);
        _collectionBrand.put(_tmpKey, null);
      }
      // Rewind so the pairing pass reads from row 0 after loadBrands has filled the map.
      _cursor.moveToPosition(-1);
      loadBrands(_collectionBrand);
      final int _cursorIndexOfRepId = 0;
      final int _cursorIndexOfBrandId = 1;
      final int _cursorIndexOfSortOrder = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<RepBrandDetail> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RepBrandDetail _item_1;
          final RepBrand _tmpBrandXref;
          final String _tmpRepId;
          _tmpRepId = _cursor.getString(_cursorIndexOfRepId);
          final String _tmpBrandId;
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
          final int _tmpSortOrder;
          // sortOrder is carried into RepBrand; this method does not sort the list by it.
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          _tmpBrandXref = new RepBrand(_tmpRepId,_tmpBrandId,_tmpSortOrder);
          final BrandWithDetails _tmpBrand;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(1);
          // A brandId with no brands row yields a null brand inside the RepBrandDetail.
          _tmpBrand = _collectionBrand.get(_tmpKey_1);
          _item_1 = new RepBrandDetail(_tmpBrandXref,_tmpBrand);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends the rep_countries rows of each requested rep to that rep's list; reps without
  // countries keep the empty list their loader created.
  public final void loadRepCountries(
      @NonNull final ArrayMap<String, ArrayList<RepCountry>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        loadRepCountries(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `repId`,`countryCode` FROM `rep_countries` WHERE `repId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "repId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRepId = 0;
      final int _cursorIndexOfCountryCode = 1;
      // A single pass, so the cursor was not copied; each row becomes one RepCountry added to its
      // rep's list.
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

  // Deletes every channel whose id is not in the given list and keeps the listed ones. For ["a",
  // "b"] the SQL becomes DELETE FROM channels WHERE id NOT IN (?,?).
  @Override
  public void deleteChannelsNotIn(final List<String> channelIds) {
    this.database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM channels WHERE id NOT IN (");
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the placeholder count depends on the list size, so the
    // shared-statement pattern used for the fixed deletes cannot apply.
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : channelIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.database.beginTransaction();
    try {
      // The delete runs inside its own transaction and commits only if it returns without
      // throwing.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Removes all Hcp links of one channel and leaves the hcps rows themselves; a channel with no
  // links deletes nothing.
  @Override
  public void deleteChannelHcpsByChannelId(final String channelId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteChannelHcpsStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, channelId);
    // The outer finally releases the shared statement even if the delete or the transaction
    // throws; otherwise every later acquire would have to compile a new statement.
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteChannelHcpsStatement.release(_stmt);
    }
  }

  // Removes all rep links of one channel in its own transaction; the reps rows stay.
  @Override
  public void deleteChannelRepsByChannelId(final String channelId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteChannelRepsStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, channelId);
    // Same release-in-finally structure as the Hcp link delete, so the shared statement is
    // returned on every path.
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteChannelRepsStatement.release(_stmt);
    }
  }

  // Returns the new rowid, or -1 if INSERT OR IGNORE skipped the row because of a conflict. The
  // stored channel is not changed in that case, so new values must be written with updateChannel.
  @Override
  public long insertChannel(final ChannelEntity channel) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      long _result = this.channelInsertAdapter.insertAndReturnId(channel);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  // Inserts one Hcp link in its own transaction; a conflicting link is skipped without error.
  @Override
  public void insertChannelHcp(final ChannelHcp channelHCP) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.channelHcpInsertAdapter.insert(channelHCP);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Inserts the whole list of Hcp links in one transaction, so a failure on any row undoes the
  // links already inserted by this call.
  @Override
  public void insertChannelHcps(final List<ChannelHcp> channelHCP) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.channelHcpInsertAdapter.insert(channelHCP);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Inserts one rep link in its own transaction; a conflicting link is skipped without error.
  @Override
  public void insertChannelRep(final ChannelRep channelRep) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.channelRepInsertAdapter.insert(channelRep);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Returns one rowid per input channel in input order, with -1 for each skipped one; all rows go
  // in within a single transaction.
  @Override
  public List<Long> insertChannels(final List<ChannelEntity> channels) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      List<Long> _result = this.channelInsertAdapter.insertAndReturnIdsList(channels);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  // Overwrites the channel with the same id inside a transaction. The affected-row count from
  // handle is discarded, so updating a channel that does not exist is silent.
  @Override
  public void updateChannel(final ChannelEntity channel) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.channelUpdateAdapter.handle(channel);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Updates each channel in the list inside one transaction; a throw on any of them rolls back all
  // updates from this call.
  @Override
  public void updateChannels(final List<ChannelEntity> channels) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.channelUpdateAdapter.handleMultiple(channels);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Reads every channel with its Hcp members, reps and latest message. The channel query and all
  // nested relation queries run in one transaction, so they read one consistent database state;
  // nothing is written, and success is marked only after the result list is built.
  @Override
  public List<ChannelWithMembers> getAllChannels() {
    // SELECT * leaves column positions unfixed, so indexes are looked up by name below and a
    // missing column throws.
    final String _sql = "SELECT * FROM channels";
    // The pooled query takes no arguments and is released in the inner finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
        final int _cursorIndexOfPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "partial");
        final int _cursorIndexOfPartialEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "partialEmail");
        final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfIsTestChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestChannel");
        final int _cursorIndexOfEpochSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "epochSecond");
        final int _cursorIndexOfNanosecondOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "nanosecondOfSecond");
        final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
        final ArrayMap<String, ArrayList<Hcp>> _collectionHcps = new ArrayMap<String, ArrayList<Hcp>>();
        final ArrayMap<String, ArrayList<RepWithGroupAndBrands>> _collectionReps = new ArrayMap<String, ArrayList<RepWithGroupAndBrands>>();
        final ArrayMap<String, MessageWithAuthorAndContent> _collectionLatestMessage = new ArrayMap<String, MessageWithAuthorAndContent>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          // Every channel gets empty Hcp and rep lists before loading, so the result holds empty
          // lists, not null, for channels without members.
          if (!_collectionHcps.containsKey(_tmpKey)) {
            _collectionHcps.put(_tmpKey, new ArrayList<Hcp>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          if (!_collectionReps.containsKey(_tmpKey_1)) {
            _collectionReps.put(_tmpKey_1, new ArrayList<RepWithGroupAndBrands>());
          }
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfLastMessageId);
          }
          // Only non-null lastMessageId values are collected; channels without one get a null
          // latest message.
          if (_tmpKey_2 != null) {
            _collectionLatestMessage.put(_tmpKey_2, null);
          }
        }
        // Rewind so the assembly pass starts at row 0; the cursor was opened with copying allowed
        // so it can be read twice.
        _cursor.moveToPosition(-1);
        // The three loaders fill separate maps and do not depend on each other, but all must
        // finish before the second pass reads their results.
        loadChannelHcps(_collectionHcps);
        loadChannelReps(_collectionReps);
        loadMessages(_collectionLatestMessage);
        // Presized to the row count; one ChannelWithMembers is added per channel row, in cursor
        // order.
        final List<ChannelWithMembers> _result = new ArrayList<ChannelWithMembers>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ChannelWithMembers _item;
          final ChannelEntity _tmpChannel;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final Integer _tmpUnreadCount;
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
          final long _tmpEpochSecond;
          _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
          final int _tmpNanosecondOfSecond;
          _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
          final String _tmpTimeZone;
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          // ChannelEntity takes the rebuilt created time before isTestChannel, the reverse of the
          // order the insert adapter binds them.
          _tmpChannel = new ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,new ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone),_tmpIsTestChannel);
          final ArrayList<Hcp> _tmpHcpsCollection;
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          _tmpHcpsCollection = _collectionHcps.get(_tmpKey_3);
          final ArrayList<RepWithGroupAndBrands> _tmpRepsCollection;
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
          _tmpRepsCollection = _collectionReps.get(_tmpKey_4);
          final MessageWithAuthorAndContent _tmpLatestMessage;
          final String _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getString(_cursorIndexOfLastMessageId);
          }
          // A lastMessageId whose message row is absent also yields null here, because
          // loadMessages leaves that key's value null.
          _tmpLatestMessage = _collectionLatestMessage.get(_tmpKey_5);
          _item = new ChannelWithMembers(_tmpChannel,_tmpHcpsCollection,_tmpRepsCollection,_tmpLatestMessage);
          _result.add(_item);
        }
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the transaction ends, on both
        // the success and the failure path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.database.endTransaction();
    }
  }

  // Returns the channel with the given id plus its members and latest message, or null if no such
  // row exists, using the same collect, load and assemble steps as getAllChannels inside one
  // transaction.
  @Override
  public ChannelWithMembers getChannelById(final String id) {
    // Holds the current row's lastMessageId during the key-gathering pass.
    String _tmpKey = null;
    final String _sql = "SELECT * FROM channels WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
        final int _cursorIndexOfPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "partial");
        final int _cursorIndexOfPartialEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "partialEmail");
        final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfIsTestChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestChannel");
        final int _cursorIndexOfEpochSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "epochSecond");
        final int _cursorIndexOfNanosecondOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "nanosecondOfSecond");
        final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
        final ArrayMap<String, ArrayList<Hcp>> _collectionHcps = new ArrayMap<String, ArrayList<Hcp>>();
        final ArrayMap<String, ArrayList<RepWithGroupAndBrands>> _collectionReps = new ArrayMap<String, ArrayList<RepWithGroupAndBrands>>();
        final ArrayMap<String, MessageWithAuthorAndContent> _collectionLatestMessage = new ArrayMap<String, MessageWithAuthorAndContent>();
        while (_cursor.moveToNext()) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          if (!_collectionHcps.containsKey(_tmpKey_1)) {
            _collectionHcps.put(_tmpKey_1, new ArrayList<Hcp>());
          }
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          if (!_collectionReps.containsKey(_tmpKey_2)) {
            _collectionReps.put(_tmpKey_2, new ArrayList<RepWithGroupAndBrands>());
          }
          // A NULL lastMessageId adds no key, so the channel ends up with a null latest message.
          if (!_cursor.isNull(_cursorIndexOfLastMessageId)) {
            _tmpKey = _cursor.getString(_cursorIndexOfLastMessageId);
          } else {
            _tmpKey = null;
          }
          if (_tmpKey != null) {
            _collectionLatestMessage.put(_tmpKey, null);
          }
        }
        // Rewind so moveToFirst below reads the row again after the relation maps are filled.
        _cursor.moveToPosition(-1);
        loadChannelHcps(_collectionHcps);
        loadChannelReps(_collectionReps);
        loadMessages(_collectionLatestMessage);
        final ChannelWithMembers _result;
        // Only the first matching row is built; with no row the method returns null.
        if(_cursor.moveToFirst()) {
          final ChannelEntity _tmpChannel;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final Integer _tmpUnreadCount;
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
          final long _tmpEpochSecond;
          _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
          final int _tmpNanosecondOfSecond;
          _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
          final String _tmpTimeZone;
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          // Same argument order as in getAllChannels: created comes before isTestChannel.
          _tmpChannel = new ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,new ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone),_tmpIsTestChannel);
          final ArrayList<Hcp> _tmpHcpsCollection;
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          _tmpHcpsCollection = _collectionHcps.get(_tmpKey_3);
          final ArrayList<RepWithGroupAndBrands> _tmpRepsCollection;
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
          _tmpRepsCollection = _collectionReps.get(_tmpKey_4);
          final MessageWithAuthorAndContent _tmpLatestMessage;
          final String _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getString(_cursorIndexOfLastMessageId);
          }
          _tmpLatestMessage = _collectionLatestMessage.get(_tmpKey_5);
          _result = new ChannelWithMembers(_tmpChannel,_tmpHcpsCollection,_tmpRepsCollection,_tmpLatestMessage);
        } else {
          _result = null;
        }
        // Marked successful even when the result is null, so an absent channel is a normal outcome
        // rather than an error.
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.database.endTransaction();
    }
  }
}
