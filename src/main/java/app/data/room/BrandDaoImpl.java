/*
 * Stores and loads brand data through Room. Each write method runs one prepared insert, update or
 * delete inside its own transaction. The read methods (getBrandResponse, getAllBrands,
 * getBrandById) query a root table and then fill nested relations through the __fetchRelationship
 * helpers. Each helper takes an ArrayMap whose keys are parent ids, runs one IN (...) query for
 * all of them, and writes the results into the map in place. Some helpers call other helpers, so
 * one brand response pulls in contacts, their reps, each rep's channel, common HCPs, brands, group
 * and countries. Enum columns are stored as constant names and converted by the switch methods at
 * the end.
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

import app.api.model.ContactCategory;
import app.api.model.ContactType;
import app.api.model.JobFunction;
import app.api.model.ResourceIcon;

import app.db.entity.Brand2;
import app.db.entity.BrandContact;
import app.db.entity.BrandPage;
import app.db.entity.BrandResourceContent;
import app.db.entity.BrandResponse;
import app.db.entity.BrandWithDetails;
import app.db.entity.ChannelEntity;
import app.db.entity.Group2;
import app.db.entity.Hcp;
import app.db.entity.HcpWithChannel;
import app.db.entity.ListItemEntity;
import app.db.entity.RegLinkEntity;
import app.db.entity.RepBrand;
import app.db.entity.RepBrandDetail;
import app.db.entity.RepCountry;
import app.db.entity.RepEntity;
import app.db.entity.RepWithChannel;
import app.db.entity.RepWithChannelAndCommonHcps;
import app.db.entity.RepWithGroupAndBrands;
import app.db.entity.Resource;
import app.db.entity.ZonedDateTimeEntity;

import com.velmeria.engage.framework.core.data.model.Channel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Marks the Room DAO implementation of BrandDao. The statement adapters are built once in the
 * constructor and shared by every call on this instance. Every public method calls
 * assertNotSuspendingTransaction and then does its work between beginTransaction and
 * endTransaction. Inside that span, the work succeeds as a whole or is rolled back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDaoImpl extends BrandDao {
  // The database that every adapter, shared statement and ad hoc query in this class compiles
  // against. It also owns the transactions that the methods open and close.
  public final RoomDatabase __db;

  // Writes BrandPage rows into brand_responses with INSERT OR REPLACE. A row that clashes on a
  // unique key is replaced, so saving a page for a known brand overwrites its counts instead of
  // failing.
  public final EntityInsertionAdapter<BrandPage> __insertionAdapterOfBrandPage;

  // Writes brands with INSERT OR IGNORE. A brand whose key already exists is left untouched, and
  // the insert reports -1 for it. Changing an existing brand therefore needs
  // __updateAdapterOfBrand2.
  public final EntityInsertionAdapter<Brand2> __insertionAdapterOfBrand2;

  // Inserts regulatory links with INSERT OR IGNORE. The id column goes through nullif(?, 0), so an
  // entity whose id is still 0 is stored with NULL and SQLite picks the key.
  public final EntityInsertionAdapter<RegLinkEntity> __insertionAdapterOfRegLinkEntity;

  // Upserts Resource rows into brand_resources. The three enum fields are stored as their constant
  // names via the converter methods below.
  public final EntityInsertionAdapter<Resource> __insertionAdapterOfResource;

  // Upserts RepBrand rows (repId, brandId, sortOrder) into rep_brands, replacing any conflicting
  // row.
  public final EntityInsertionAdapter<RepBrand> __insertionAdapterOfRepBrand;

  // Upserts ListItemEntity rows into rep_brand_contacts. It has the same three columns as the
  // rep_brands adapter but targets a different table. These rows are read back by
  // __fetchRelationshiprepBrandContactsAscomAppDbEntityBrandContact.
  public final EntityInsertionAdapter<ListItemEntity> __insertionAdapterOfListItemEntity;

  // Upserts denormalised BrandResourceContent rows. Each row copies resource and brand fields next
  // to a messageId, so reading one back needs no join.
  public final EntityInsertionAdapter<BrandResourceContent> __insertionAdapterOfBrandResourceContent;

  // Rewrites every column of an existing brands row, matched on id. With OR ABORT, a constraint
  // violation fails the statement instead of replacing or skipping the row.
  public final EntityDeletionOrUpdateAdapter<Brand2> __updateAdapterOfBrand2;

  // Cached delete statement for rep_brand_contacts by brandId. It is taken with acquire() and must
  // be handed back with release() so later calls can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteBrandContactsStatement;

  // Cached delete statement for brand_resources by brandId, with the same acquire/release contract
  // as the contacts delete.
  public final SharedSQLiteStatement __preparedStmtOfDeleteResourcesByBrandId;

  // Only builds the adapter and statement objects; the SQL text each one returns is used when that
  // object is first needed. Field order does not matter, but every bind method must number its
  // placeholders in the same order as the column list in its createQuery.
  public BrandDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrandPage = new EntityInsertionAdapter<BrandPage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Three placeholders map to brandId, contactCount and connectionCount in that order. The
        // bind method below must match this order.
        return "INSERT OR REPLACE INTO `brand_responses` (`brandId`,`contactCount`,`connectionCount`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BrandPage entity) {
        // brandId and both counts are non-null, so they are bound directly. The counts are widened
        // to long for bindLong.
        statement.bindString(1, entity.getBrandId());
        statement.bindLong(2, entity.getContactCount());
        statement.bindLong(3, entity.getConnectionCount());
      }
    };
    this.__insertionAdapterOfBrand2 = new EntityInsertionAdapter<Brand2>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fourteen columns. Indices 1..14 in bind must follow exactly this order, and so must the
        // column indices read back in getAllBrands, getBrandById and the brand relation fetch.
        return "INSERT OR IGNORE INTO `brands` (`id`,`name`,`nonProprietaryName`,`website`,`regTitle`,`regText`,`brandCompanyName`,`brandCompanyLogo`,`primaryColor`,`secondaryColor`,`hasPage`,`cardVisible`,`regStatement`,`regStatementHtml`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Brand2 entity) {
        // id, name, primaryColor and secondaryColor are bound without a null check. Every other
        // text column is checked first and written as SQL NULL when absent.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        // Nullable text columns use bindNull rather than bindString. Readers test isNull before
        // getString to turn them back into Java null.
        if (entity.getNonProprietaryName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNonProprietaryName());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWebsite());
        }
        if (entity.getRegTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRegTitle());
        }
        if (entity.getRegText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRegText());
        }
        if (entity.getBrandCompanyName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBrandCompanyName());
        }
        if (entity.getBrandCompanyLogo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBrandCompanyLogo());
        }
        statement.bindString(9, entity.getPrimaryColor());
        statement.bindString(10, entity.getSecondaryColor());
        // Booleans are stored as 1 or 0. The readers turn any nonzero integer back into true, so a
        // stored 2 would also read as true.
        final int _tmp = entity.getHasPage() ? 1 : 0;
        statement.bindLong(11, _tmp);
        final int _tmp_1 = entity.getCardVisible() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        if (entity.getRegStatement() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRegStatement());
        }
        if (entity.getRegStatementHtml() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getRegStatementHtml());
        }
      }
    };
    this.__insertionAdapterOfRegLinkEntity = new EntityInsertionAdapter<RegLinkEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The fifth placeholder feeds nullif(?, 0). Binding id 0 inserts NULL, so the key is
        // assigned by SQLite. Any other id is stored as given, and OR IGNORE then drops a row that
        // would clash.
        return "INSERT OR IGNORE INTO `regulatory_links` (`brandId`,`linkId`,`name`,`url`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegLinkEntity entity) {
        statement.bindString(1, entity.getBrandId());
        statement.bindString(2, entity.getLinkId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getUrl());
        // The id goes last, matching the nullif placeholder's position in the column list rather
        // than the entity's field order.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfResource = new EntityInsertionAdapter<Resource>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `brand_resources` (`id`,`category`,`brandId`,`title`,`subheader`,`icon`,`value`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Resource entity) {
        statement.bindString(1, entity.getId());
        // category is a ContactCategory written through __AudienceType_enumToString. For example,
        // PATIENT_HUB becomes the text "PATIENT_HUB", and __AudienceType_stringToEnum reverses it
        // on read.
        statement.bindString(2, __AudienceType_enumToString(entity.getCategory()));
        statement.bindString(3, entity.getBrandId());
        statement.bindString(4, entity.getTitle());
        if (entity.getSubheader() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSubheader());
        }
        // icon and type go through the ResourceIcon and ContactType converters. An enum constant
        // missing from those switches makes the insert throw before anything is written, and the
        // enclosing transaction rolls back the whole list.
        statement.bindString(6, __ContentType_enumToString(entity.getIcon()));
        statement.bindString(7, entity.getValue());
        statement.bindString(8, __ContactType_enumToString(entity.getType()));
      }
    };
    this.__insertionAdapterOfRepBrand = new EntityInsertionAdapter<RepBrand>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are replaced when they clash on a unique key. Re-inserting a rep-brand pairing with
        // a new sortOrder therefore updates the order.
        return "INSERT OR REPLACE INTO `rep_brands` (`repId`,`brandId`,`sortOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RepBrand entity) {
        statement.bindString(1, entity.getRepId());
        statement.bindString(2, entity.getBrandId());
        statement.bindLong(3, entity.getSortOrder());
      }
    };
    this.__insertionAdapterOfListItemEntity = new EntityInsertionAdapter<ListItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same column set as rep_brands, but this table holds the rep entries listed as contacts
        // for a brand.
        return "INSERT OR REPLACE INTO `rep_brand_contacts` (`repId`,`brandId`,`sortOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ListItemEntity entity) {
        statement.bindString(1, entity.getRepId());
        statement.bindString(2, entity.getBrandId());
        statement.bindLong(3, entity.getSortOrder());
      }
    };
    this.__insertionAdapterOfBrandResourceContent = new EntityInsertionAdapter<BrandResourceContent>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twelve columns. The first seven describe the resource, the next four the brand, and
        // regLinkList holds the brand's links as one text value.
        return "INSERT OR REPLACE INTO `brand_resource_content` (`messageId`,`resourceId`,`resourceTitle`,`resourceSubheader`,`resourceIcon`,`resourceType`,`resourceValue`,`brandId`,`brandName`,`brandNonProprietaryName`,`brandRegStatement`,`regLinkList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BrandResourceContent entity) {
        statement.bindString(1, entity.getMessageId());
        statement.bindString(2, entity.getResourceId());
        statement.bindString(3, entity.getResourceTitle());
        if (entity.getResourceSubheader() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getResourceSubheader());
        }
        // resourceIcon and resourceType reuse the same string converters as brand_resources, so
        // both tables store identical enum spellings.
        statement.bindString(5, __ContentType_enumToString(entity.getResourceIcon()));
        statement.bindString(6, __ContactType_enumToString(entity.getResourceType()));
        statement.bindString(7, entity.getResourceValue());
        statement.bindString(8, entity.getBrandId());
        statement.bindString(9, entity.getBrandName());
        if (entity.getBrandNonProprietaryName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBrandNonProprietaryName());
        }
        if (entity.getBrandRegStatement() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBrandRegStatement());
        }
        // regLinkList is stored as a single nullable string. It is not split into rows of
        // regulatory_links.
        if (entity.getRegLinkList() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRegLinkList());
        }
      }
    };
    this.__updateAdapterOfBrand2 = new EntityDeletionOrUpdateAdapter<Brand2>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fourteen SET placeholders followed by a fifteenth for the WHERE clause. Both the SET and
        // the WHERE bind the entity's own id, so the key never changes.
        return "UPDATE OR ABORT `brands` SET `id` = ?,`name` = ?,`nonProprietaryName` = ?,`website` = ?,`regTitle` = ?,`regText` = ?,`brandCompanyName` = ?,`brandCompanyLogo` = ?,`primaryColor` = ?,`secondaryColor` = ?,`hasPage` = ?,`cardVisible` = ?,`regStatement` = ?,`regStatementHtml` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Brand2 entity) {
        // Positions 1..14 repeat the insert adapter's binding exactly. The two bind methods must
        // be kept in step whenever a column is added.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getNonProprietaryName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNonProprietaryName());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWebsite());
        }
        if (entity.getRegTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRegTitle());
        }
        if (entity.getRegText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRegText());
        }
        if (entity.getBrandCompanyName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBrandCompanyName());
        }
        if (entity.getBrandCompanyLogo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBrandCompanyLogo());
        }
        statement.bindString(9, entity.getPrimaryColor());
        statement.bindString(10, entity.getSecondaryColor());
        final int _tmp = entity.getHasPage() ? 1 : 0;
        statement.bindLong(11, _tmp);
        final int _tmp_1 = entity.getCardVisible() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        if (entity.getRegStatement() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRegStatement());
        }
        if (entity.getRegStatementHtml() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getRegStatementHtml());
        }
        // Binds the WHERE id. If no row has this id, the update changes nothing and raises no
        // error.
        statement.bindString(15, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteBrandContactsStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every contact row for one brand, whichever rep it belongs to.
        final String _query = "DELETE FROM rep_brand_contacts WHERE brandId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResourcesByBrandId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes all resources of one brand. This is typically called before inserting a fresh
        // set, so stale resources do not survive.
        final String _query = "DELETE FROM brand_resources WHERE brandId = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No TypeConverter classes are needed because every enum conversion is handled by the switch
    // methods in this class.
    return Collections.emptyList();
  }

  // Wraps a single upsert in a transaction so it commits atomically alongside the change tracking
  // that RoomDatabase performs on commit.
  @Override
  public void insertBrandPage(final BrandPage brandPage) {
    // Throws if called from inside a coroutine-based transaction, where a blocking DAO call on
    // another thread could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandPage.insert(brandPage);
      // Marked successful only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when OR IGNORE skipped the row because that brand already
  // exists. A caller can use the -1 to fall back to updateBrand.
  @Override
  public long insertBrand(final Brand2 brands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBrand2.insertAndReturnId(brands);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All links in the list share one transaction. Any failure rolls back every link in this call,
  // not just the failing one.
  @Override
  public void insertRegulatoryLinks(final List<RegLinkEntity> regLinks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegLinkEntity.insert(regLinks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts the whole list in one transaction. Combined with deleteResourcesByBrandId, it can
  // replace a brand's resources, but each method runs in its own transaction.
  @Override
  public void insertResources(final List<Resource> resources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResource.insert(resources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces each rep-brand pairing; the list is committed as one unit.
  @Override
  public void insertRepBrands(final List<RepBrand> repBrands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRepBrand.insert(repBrands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The parameter is named repBrands, but the rows go to rep_brand_contacts through the
  // ListItemEntity adapter, not to rep_brands.
  @Override
  public void insertRepBrandLinks(final List<ListItemEntity> repBrands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListItemEntity.insert(repBrands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts message-linked resource content rows as one transaction.
  @Override
  public void insertBrandContent(final List<BrandResourceContent> content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandResourceContent.insert(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per input brand, in input order. Brands that already existed get -1. For
  // example, inserting [new, existing, new] yields [rowid, -1, rowid].
  @Override
  public List<Long> insertBrands(final List<Brand2> brands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfBrand2.insertAndReturnIdsList(brands);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Matches on the brand's id and overwrites all fourteen columns. The number of changed rows is
  // not returned, so updating an unknown id goes unnoticed.
  @Override
  public void updateBrand(final Brand2 brand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBrand2.handle(brand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBrands(final List<Brand2> brands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each brand is updated by its own id inside one transaction. A constraint failure on any of
      // them aborts the call and rolls back the earlier updates too.
      __updateAdapterOfBrand2.handleMultiple(brands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds the SQL at call time because the number of ids varies. For example, brandIds
  // ["a","b","c"] produce "IN (?,?,?)" with a, b and c bound to indices 1, 2 and 3.
  @Override
  public void deleteRegulatoryLinksByBrandIds(final List<String> brandIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM regulatory_links WHERE brandId IN (");
    final int _inputSize = brandIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than cached, since the placeholder count changes with the
    // list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : brandIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins. Only the execution itself
    // is covered by the rollback.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every rep_brand_contacts row for brandId using the shared cached statement.
  @Override
  public void deleteRepBrandContactsByBrandId(final String brandId) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the cached compiled statement when it is free, or compiles a new one.
    // The outer finally releases it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrandContactsStatement.acquire();
    int _argIndex = 1;
    // The statement has one placeholder, so index 1 is the only binding. A reused statement gets
    // its previous value overwritten here.
    _stmt.bindString(_argIndex, brandId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBrandContactsStatement.release(_stmt);
    }
  }

  // Deletes every brand_resources row whose brandId matches, with the same
  // acquire/transaction/release nesting as the contacts delete.
  @Override
  public void deleteResourcesByBrandId(final String brandId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResourcesByBrandId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, brandId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release happens after endTransaction so the statement is not returned to the pool while it
      // may still be executing.
      __preparedStmtOfDeleteResourcesByBrandId.release(_stmt);
    }
  }

  // Same dynamic IN (...) pattern as deleteRegulatoryLinksByBrandIds, applied to rep_brands by
  // repId. The placeholder count equals repIds.size().
  @Override
  public void deleteRepBrandsByRepIds(final List<String> repIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM rep_brands WHERE repId IN (");
    final int _inputSize = repIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : repIds) {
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

  // Loads one BrandResponse: the brand_responses row plus the brand with its links, the brand's
  // contact reps fully expanded, and its resources. Returns null when no row has this brandId.
  @Override
  public BrandResponse getBrandResponse(final String brandId) {
    final String _sql = "SELECT * FROM brand_responses WHERE brandId = ?";
    // RoomSQLiteQuery.acquire takes a pooled query with room for one argument. The finally block
    // releases it back to the pool after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, brandId);
    __db.assertNotSuspendingTransaction();
    // The root query and every nested relation query run inside one transaction. That way the
    // counts, brand, contacts and resources all reflect the same database state.
    __db.beginTransaction();
    try {
      final BrandResponse _result;
      // The true flag lets DBUtil copy the cursor into memory. This cursor is walked twice: once
      // to collect keys and again to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfContactCount = CursorUtil.getColumnIndexOrThrow(_cursor, "contactCount");
        final int _cursorIndexOfConnectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionCount");
        // The three maps are keyed by brandId. Their values are filled in by the relation fetches
        // below.
        final ArrayMap<String, BrandWithDetails> _collectionBrand = new ArrayMap<String, BrandWithDetails>();
        final ArrayMap<String, ArrayList<BrandContact>> _collectionContacts = new ArrayMap<String, ArrayList<BrandContact>>();
        final ArrayMap<String, ArrayList<Resource>> _collectionResources = new ArrayMap<String, ArrayList<Resource>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfBrandId);
          // null is a placeholder for the fetch to replace. If no brands row exists, it stays null
          // and BrandResponse gets a null brand.
          _collectionBrand.put(_tmpKey, null);
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfBrandId);
          if (!_collectionContacts.containsKey(_tmpKey_1)) {
            // Each key starts with an empty list. A brand with no contacts or resources then
            // yields an empty list rather than null, and containsKey keeps duplicate rows from
            // resetting it.
            _collectionContacts.put(_tmpKey_1, new ArrayList<BrandContact>());
          }
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfBrandId);
          if (!_collectionResources.containsKey(_tmpKey_2)) {
            _collectionResources.put(_tmpKey_2, new ArrayList<Resource>());
          }
        }
        // Rewinds to before the first row so the cursor can be read again after the relation
        // fetches.
        _cursor.moveToPosition(-1);
        // The three fetches are independent of each other. The contacts fetch, however,
        // recursively loads reps, channels, common HCPs, rep brands, groups and countries.
        __fetchRelationshipbrandsAscomAppDbEntityBrandWithDetails(_collectionBrand);
        __fetchRelationshiprepBrandContactsAscomAppDbEntityBrandContact(_collectionContacts);
        __fetchRelationshipbrandResourcesAscomAppDbEntityResource(_collectionResources);
        // Only the first row is turned into a result; any further rows with the same brandId are
        // ignored.
        if (_cursor.moveToFirst()) {
          final String _tmpBrandId;
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
          final int _tmpContactCount;
          _tmpContactCount = _cursor.getInt(_cursorIndexOfContactCount);
          final int _tmpConnectionCount;
          _tmpConnectionCount = _cursor.getInt(_cursorIndexOfConnectionCount);
          final BrandPage _tmpBrand;
          // The stored counts become a BrandPage, which is the first component of the response.
          _tmpBrand = new BrandPage(_tmpBrandId,_tmpContactCount,_tmpConnectionCount);
          final BrandWithDetails _tmpBrand_1;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfBrandId);
          // Lookups reuse the same brandId key that seeded the maps. The brand may be null, but
          // the two lists never are.
          _tmpBrand_1 = _collectionBrand.get(_tmpKey_3);
          final ArrayList<BrandContact> _tmpContactsCollection;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfBrandId);
          _tmpContactsCollection = _collectionContacts.get(_tmpKey_4);
          final ArrayList<Resource> _tmpResourcesCollection;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfBrandId);
          _tmpResourcesCollection = _collectionResources.get(_tmpKey_5);
          _result = new BrandResponse(_tmpBrand,_tmpBrand_1,_tmpContactsCollection,_tmpResourcesCollection);
        } else {
          _result = null;
        }
        // Success is set before the cursor closes. The transaction still ends in the outer
        // finally, after the cursor and query are released.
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

  // Returns every brand with its regulatory links. The list is empty when the table is empty, and
  // its order is whatever the table scan returns, since there is no ORDER BY.
  @Override
  public List<BrandWithDetails> getAllBrands() {
    final String _sql = "SELECT * FROM brands";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<BrandWithDetails> _result;
      // Copy allowed because the cursor is traversed twice, first to gather ids and then to build
      // objects.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name because SELECT * leaves their order up to the
        // table. A missing column throws immediately.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNonProprietaryName = CursorUtil.getColumnIndexOrThrow(_cursor, "nonProprietaryName");
        final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
        final int _cursorIndexOfRegTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "regTitle");
        final int _cursorIndexOfRegText = CursorUtil.getColumnIndexOrThrow(_cursor, "regText");
        final int _cursorIndexOfBrandCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCompanyName");
        final int _cursorIndexOfBrandCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCompanyLogo");
        final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
        final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryColor");
        final int _cursorIndexOfHasPage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPage");
        final int _cursorIndexOfCardVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "cardVisible");
        final int _cursorIndexOfRegStatement = CursorUtil.getColumnIndexOrThrow(_cursor, "regStatement");
        final int _cursorIndexOfRegStatementHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "regStatementHtml");
        // Maps brand id to the list of that brand's regulatory links, filled by one batched query
        // instead of one query per brand.
        final ArrayMap<String, ArrayList<RegLinkEntity>> _collectionRegulatoryLinks = new ArrayMap<String, ArrayList<RegLinkEntity>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionRegulatoryLinks.containsKey(_tmpKey)) {
            _collectionRegulatoryLinks.put(_tmpKey, new ArrayList<RegLinkEntity>());
          }
        }
        // Rewind before the second pass; the first pass left the cursor after the last row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipregulatoryLinksAscomAppDbEntityRegLinkEntity(_collectionRegulatoryLinks);
        // Pre-sized with the row count, since exactly one BrandWithDetails is added per row.
        _result = new ArrayList<BrandWithDetails>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BrandWithDetails _item;
          final ArrayList<RegLinkEntity> _tmpRegulatoryLinksCollection;
          final Brand2 _tmpBrand;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpNonProprietaryName;
          // Nullable columns are tested with isNull so SQL NULL becomes Java null rather than a
          // converted default.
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
          // Any nonzero stored integer reads as true, mirroring the 1 or 0 written by the
          // adapters.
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
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          // Never null, because the first pass created a list for every id, even one with no
          // links.
          _tmpRegulatoryLinksCollection = _collectionRegulatoryLinks.get(_tmpKey_1);
          _item = new BrandWithDetails(_tmpBrand,_tmpRegulatoryLinksCollection);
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

  // Loads one brand with its regulatory links by primary id. Returns null when no row matches.
  @Override
  public BrandWithDetails getBrandById(final String id) {
    final String _sql = "SELECT * FROM brands WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final BrandWithDetails _result;
      // The copy flag is set because the cursor is read in two passes, even though at most one row
      // is expected.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNonProprietaryName = CursorUtil.getColumnIndexOrThrow(_cursor, "nonProprietaryName");
        final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
        final int _cursorIndexOfRegTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "regTitle");
        final int _cursorIndexOfRegText = CursorUtil.getColumnIndexOrThrow(_cursor, "regText");
        final int _cursorIndexOfBrandCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCompanyName");
        final int _cursorIndexOfBrandCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCompanyLogo");
        final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
        final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryColor");
        final int _cursorIndexOfHasPage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPage");
        final int _cursorIndexOfCardVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "cardVisible");
        final int _cursorIndexOfRegStatement = CursorUtil.getColumnIndexOrThrow(_cursor, "regStatement");
        final int _cursorIndexOfRegStatementHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "regStatementHtml");
        final ArrayMap<String, ArrayList<RegLinkEntity>> _collectionRegulatoryLinks = new ArrayMap<String, ArrayList<RegLinkEntity>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionRegulatoryLinks.containsKey(_tmpKey)) {
            _collectionRegulatoryLinks.put(_tmpKey, new ArrayList<RegLinkEntity>());
          }
        }
        _cursor.moveToPosition(-1);
        // Fetches links for the single id, or does nothing if the cursor was empty and the map has
        // no keys.
        __fetchRelationshipregulatoryLinksAscomAppDbEntityRegLinkEntity(_collectionRegulatoryLinks);
        // moveToFirst both rewinds and tells whether any row exists; an empty result skips
        // straight to null.
        if (_cursor.moveToFirst()) {
          final ArrayList<RegLinkEntity> _tmpRegulatoryLinksCollection;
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
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpRegulatoryLinksCollection = _collectionRegulatoryLinks.get(_tmpKey_1);
          // The link list comes from the map seeded in the first pass, so it is empty rather than
          // null for a brand without links.
          _result = new BrandWithDetails(_tmpBrand,_tmpRegulatoryLinksCollection);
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

  // Fills a map of brand id to BrandWithDetails in place, with each brand's regulatory links
  // attached. Keys with no matching brands row keep whatever value they had, which is the null
  // placeholder from the callers here.
  public final void __fetchRelationshipbrandsAscomAppDbEntityBrandWithDetails(
      @NonNull final ArrayMap<String, BrandWithDetails> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would produce "IN ()" and a wasted query, so it returns early.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits how many ? parameters one statement may bind. Larger maps are handed to
    // RelationUtil, which splits them into chunks, calls this method on each chunk and merges the
    // results. false marks a relation that holds one value per key.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipbrandsAscomAppDbEntityBrandWithDetails(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly, so their positions are fixed at 0..13 and can be used below
    // without name lookups.
    _stringBuilder.append("SELECT `id`,`name`,`nonProprietaryName`,`website`,`regTitle`,`regText`,`brandCompanyName`,`brandCompanyLogo`,`primaryColor`,`secondaryColor`,`hasPage`,`cardVisible`,`regStatement`,`regStatementHtml` FROM `brands` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count is exactly one argument per key, with no extra fixed parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Copy allowed because this cursor is walked twice around the nested link fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the id column cannot be found, the method gives up and leaves the map unchanged.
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
      // A nested map keyed by the fetched brand ids, so this level can attach links to the brands
      // it builds.
      final ArrayMap<String, ArrayList<RegLinkEntity>> _collectionRegulatoryLinks = new ArrayMap<String, ArrayList<RegLinkEntity>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        if (!_collectionRegulatoryLinks.containsKey(_tmpKey)) {
          _collectionRegulatoryLinks.put(_tmpKey, new ArrayList<RegLinkEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      // Runs before the second pass, so every BrandWithDetails built below can take its finished
      // link list.
      __fetchRelationshipregulatoryLinksAscomAppDbEntityRegLinkEntity(_collectionRegulatoryLinks);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only ids that were requested are written. Each put replaces the caller's null
        // placeholder with the loaded brand.
        if (_map.containsKey(_tmpKey)) {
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
          final ArrayList<RegLinkEntity> _tmpRegulatoryLinksCollection;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpRegulatoryLinksCollection = _collectionRegulatoryLinks.get(_tmpKey_1);
          _item_1 = new BrandWithDetails(_tmpBrand,_tmpRegulatoryLinksCollection);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each regulatory link to the list already stored under its brandId. Callers must seed
  // every key with a list; keys without one are not queried and their rows are skipped.
  public final void __fetchRelationshipregulatoryLinksAscomAppDbEntityRegLinkEntity(
      @NonNull final ArrayMap<String, ArrayList<RegLinkEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // true marks a list-valued relation, so RelationUtil merges chunk results as lists when the
      // key count exceeds the bind limit.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipregulatoryLinksAscomAppDbEntityRegLinkEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
      _argIndex++;
    }
    // No copy is requested because this cursor is read only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The brandId column's position is found by name. If it is absent, every list stays as the
      // caller left it.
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
        // A null list means the row's key was not requested, so the row is skipped rather than
        // creating a new entry.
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
          // The constructor takes four fields, and the id is set afterwards, so a stored link
          // carries its database key.
          _item_1 = new RegLinkEntity(_tmpBrandId,_tmpLinkId,_tmpName,_tmpUrl);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each brand's list with BrandContact items. Each item pairs a rep_brand_contacts row with
  // the rep it names, fully expanded. Reps are loaded in one batch for all rows before any contact
  // is built.
  public final void __fetchRelationshiprepBrandContactsAscomAppDbEntityBrandContact(
      @NonNull final ArrayMap<String, ArrayList<BrandContact>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiprepBrandContactsAscomAppDbEntityBrandContact(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `repId`,`brandId`,`sortOrder` FROM `rep_brand_contacts` WHERE `brandId` IN (");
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
    // Copy allowed because this cursor is read twice, before and after the nested rep fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "brandId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRepId = 0;
      final int _cursorIndexOfBrandId = 1;
      final int _cursorIndexOfSortOrder = 2;
      final ArrayMap<String, RepWithChannelAndCommonHcps> _collectionRep = new ArrayMap<String, RepWithChannelAndCommonHcps>();
      while (_cursor.moveToNext()) {
        // Seeds one null entry per distinct repId. Duplicate repIds across brands collapse into a
        // single key and a single query argument.
        _collectionRep.put(_cursor.getString(_cursorIndexOfRepId), null);
      }
      _cursor.moveToPosition(-1);
      // Loads rep details for all seeded ids. Any repId missing from the reps table keeps its null
      // value.
      __fetchRelationshiprepsAscomAppDbEntityRepWithChannelAndCommonHcps(_collectionRep);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<BrandContact> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BrandContact _item_1;
          final ListItemEntity _tmpListItem;
          final String _tmpRepId;
          _tmpRepId = _cursor.getString(_cursorIndexOfRepId);
          final String _tmpBrandId;
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          // The contact row itself becomes a ListItemEntity with the same repId, brandId and
          // sortOrder that were written through insertRepBrandLinks.
          _tmpListItem = new ListItemEntity(_tmpRepId,_tmpBrandId,_tmpSortOrder);
          final RepWithChannelAndCommonHcps _tmpRepCollection;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfRepId);
          // Can be null when the contact row refers to a rep that is not stored. The BrandContact
          // is still added with a null rep.
          _tmpRepCollection = _collectionRep.get(_tmpKey_1);
          _item_1 = new BrandContact(_tmpListItem,_tmpRepCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each rep id's placeholder with a RepWithChannelAndCommonHcps. That object nests the
  // rep, its brands, group, countries, channel and common HCPs. All five nested relations are
  // fetched in batches before any rep object is built.
  public final void __fetchRelationshiprepsAscomAppDbEntityRepWithChannelAndCommonHcps(
      @NonNull final ArrayMap<String, RepWithChannelAndCommonHcps> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshiprepsAscomAppDbEntityRepWithChannelAndCommonHcps(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-one explicit columns. Their positions 0..20 are hard-coded below, so adding a column
    // means renumbering both lists.
    _stringBuilder.append("SELECT `email`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`id`,`groupId`,`title`,`phone`,`photoUrl`,`isContact`,`invitePending`,`samplesAllowed`,`roleCategory`,`notes`,`channelType`,`invitedNotificationId`,`inactive`,`hcpInitiatedSchLink`,`dbcLink`,`profileShareLink` FROM `reps` WHERE `id` IN (");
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
    // Copy allowed because the cursor is walked twice around the five nested fetches.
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
      final int _cursorIndexOfContact = 10;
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
      // Five nested maps. Four are keyed by rep id, while the group map is keyed by groupId, so
      // reps in the same group share one lookup.
      final ArrayMap<String, ArrayList<HcpWithChannel>> _collectionCommonHcps = new ArrayMap<String, ArrayList<HcpWithChannel>>();
      final ArrayMap<String, ChannelEntity> _collectionChannel = new ArrayMap<String, ChannelEntity>();
      final ArrayMap<String, ArrayList<RepBrandDetail>> _collectionBrands = new ArrayMap<String, ArrayList<RepBrandDetail>>();
      final ArrayMap<String, Group2> _collectionGroup = new ArrayMap<String, Group2>();
      final ArrayMap<String, ArrayList<RepCountry>> _collectionCountries = new ArrayMap<String, ArrayList<RepCountry>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        // List-valued relations are seeded with an empty list once per rep. Single-valued ones are
        // seeded with a null that the fetch may replace.
        if (!_collectionCommonHcps.containsKey(_tmpKey)) {
          _collectionCommonHcps.put(_tmpKey, new ArrayList<HcpWithChannel>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        _collectionChannel.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
        if (!_collectionBrands.containsKey(_tmpKey_2)) {
          _collectionBrands.put(_tmpKey_2, new ArrayList<RepBrandDetail>());
        }
        // The group key comes from the groupId column, not the rep's id.
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGroupId);
        _collectionGroup.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
        if (!_collectionCountries.containsKey(_tmpKey_4)) {
          _collectionCountries.put(_tmpKey_4, new ArrayList<RepCountry>());
        }
      }
      _cursor.moveToPosition(-1);
      // Each nested fetch issues its own IN (...) query. The rep-brands fetch in turn loads brands
      // and their regulatory links.
      __fetchRelationshiphcpWithChannelsAscomAppDbEntityHcpWithChannel(_collectionCommonHcps);
      __fetchRelationshiprepChannelsAscomAppDbEntityChannelEntity(_collectionChannel);
      __fetchRelationshiprepBrandsAscomAppDbEntityRepBrandDetail(_collectionBrands);
      __fetchRelationshipgroupsAscomAppDbEntityGroup(_collectionGroup);
      __fetchRelationshipcountriesAscomAppDbEntityRepCountry(_collectionCountries);
      while (_cursor.moveToNext()) {
        final String _tmpKey_5 = _cursor.getString(_itemKeyIndex);
        // Builds objects only for reps that were asked for, then overwrites that key's null
        // placeholder.
        if (_map.containsKey(_tmpKey_5)) {
          final RepWithChannelAndCommonHcps _item_1;
          final RepWithChannel _tmpRepWithChannel;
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
          final boolean _tmpContact;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfContact);
          _tmpContact = _tmp != 0;
          final boolean _tmpInvitePending;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfInvitePending);
          _tmpInvitePending = _tmp_1 != 0;
          final boolean _tmpSamplesAllowed;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSamplesAllowed);
          _tmpSamplesAllowed = _tmp_2 != 0;
          final JobFunction _tmpRoleCategory;
          // roleCategory is stored as a JobFunction constant name. An unrecognised stored value
          // makes the converter throw and aborts the whole read.
          _tmpRoleCategory = __JobFunction_stringToEnum(_cursor.getString(_cursorIndexOfRoleCategory));
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final Channel.NotifyMode _tmpChannelType;
          // channelType is converted from OFF, CHAT or PING. Any other stored text throws
          // IllegalArgumentException.
          _tmpChannelType = __NotifyMode_stringToEnum(_cursor.getString(_cursorIndexOfChannelType));
          final String _tmpInvitedNotificationId;
          if (_cursor.isNull(_cursorIndexOfInvitedNotificationId)) {
            _tmpInvitedNotificationId = null;
          } else {
            _tmpInvitedNotificationId = _cursor.getString(_cursorIndexOfInvitedNotificationId);
          }
          final boolean _tmpInactive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfInactive);
          _tmpInactive = _tmp_3 != 0;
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
          // The order of these 21 arguments must match RepEntity's constructor. It is not the same
          // as the column order of the SELECT.
          _tmpRep = new RepEntity(_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpId,_tmpGroupId,_tmpTitle,_tmpPhone,_tmpPhotoUrl,_tmpContact,_tmpInvitePending,_tmpSamplesAllowed,_tmpRoleCategory,_tmpNotes,_tmpChannelType,_tmpInvitedNotificationId,_tmpInactive,_tmpHcpInitiatedSchLink,_tmpDbcLink,_tmpProfileShareLink);
          final ArrayList<RepBrandDetail> _tmpBrandsCollection;
          final String _tmpKey_6;
          _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
          _tmpBrandsCollection = _collectionBrands.get(_tmpKey_6);
          final Group2 _tmpGroup;
          final String _tmpKey_7;
          _tmpKey_7 = _cursor.getString(_cursorIndexOfGroupId);
          // May be null when the rep's groupId has no row in groups.
          _tmpGroup = _collectionGroup.get(_tmpKey_7);
          final ArrayList<RepCountry> _tmpCountriesCollection;
          final String _tmpKey_8;
          _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
          _tmpCountriesCollection = _collectionCountries.get(_tmpKey_8);
          final RepWithGroupAndBrands _tmpRepWithGroupAndBrands;
          // Nesting goes from the inside out: rep plus brands, group and countries, then the
          // channel, then the common HCPs.
          _tmpRepWithGroupAndBrands = new RepWithGroupAndBrands(_tmpRep,_tmpBrandsCollection,_tmpGroup,_tmpCountriesCollection);
          final ChannelEntity _tmpChannelCollection;
          final String _tmpKey_9;
          _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
          // The channel looked up by rep id may be null when no channel_reps row links this rep.
          _tmpChannelCollection = _collectionChannel.get(_tmpKey_9);
          _tmpRepWithChannel = new RepWithChannel(_tmpRepWithGroupAndBrands,_tmpChannelCollection);
          final ArrayList<HcpWithChannel> _tmpCommonHcpsCollection;
          final String _tmpKey_10;
          _tmpKey_10 = _cursor.getString(_cursorIndexOfId);
          _tmpCommonHcpsCollection = _collectionCommonHcps.get(_tmpKey_10);
          _item_1 = new RepWithChannelAndCommonHcps(_tmpRepWithChannel,_tmpCommonHcpsCollection);
          _map.put(_tmpKey_5, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends HcpWithChannel items to each rep's list by joining rep_common_hcps to hcps. An HCP
  // shared by two reps is built once per rep, since the join yields one row per pairing.
  public final void __fetchRelationshiphcpWithChannelsAscomAppDbEntityHcpWithChannel(
      @NonNull final ArrayMap<String, ArrayList<HcpWithChannel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiphcpWithChannelsAscomAppDbEntityHcpWithChannel(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's repId is selected last, at position 17. It tells which rep's list each joined
    // HCP row belongs to.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key position is fixed at 17 rather than looked up by name, because the explicit select
      // list puts the junction repId there.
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
      // Keyed by HCP id so each HCP's channel is fetched once, even if the HCP is common to many
      // reps.
      final ArrayMap<String, ChannelEntity> _collectionChannel = new ArrayMap<String, ChannelEntity>();
      while (_cursor.moveToNext()) {
        _collectionChannel.put(_cursor.getString(_cursorIndexOfId), null);
      }
      _cursor.moveToPosition(-1);
      // Must run before the second pass, so the channel for each HCP is ready when HcpWithChannel
      // is built.
      __fetchRelationshiphcpChannelsAscomAppDbEntityChannelEntity(_collectionChannel);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose repId has no list are skipped, which only happens for keys not seeded by the
        // caller.
        final ArrayList<HcpWithChannel> _tmpRelation = _map.get(_tmpKey);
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
          // The seventeen constructor arguments follow Hcp's field order. Nullable columns have
          // already been converted to Java null.
          _tmpHcp = new Hcp(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId);
          final ChannelEntity _tmpChannel;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          // Null when the HCP has no row in channel_hcps.
          _tmpChannel = _collectionChannel.get(_tmpKey_1);
          _item_1 = new HcpWithChannel(_tmpHcp,_tmpChannel);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Sets one ChannelEntity per HCP id by joining channel_hcps to channels. If an HCP is linked to
  // several channels, each matching row overwrites the previous value, so the last row read wins.
  public final void __fetchRelationshiphcpChannelsAscomAppDbEntityChannelEntity(
      @NonNull final ArrayMap<String, ChannelEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshiphcpChannelsAscomAppDbEntityChannelEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's hcpId is the eleventh column, at index 10, and is used as the key.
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
      _argIndex++;
    }
    // Read once, so no copy is requested. There is no column-name check here because every
    // position comes from the explicit select list.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUnreadCount = 1;
      final int _cursorIndexOfPartial = 2;
      final int _cursorIndexOfPartialEmail = 3;
      final int _cursorIndexOfLastMessageId = 4;
      final int _cursorIndexOfActive = 5;
      final int _cursorIndexOfTestChannel = 6;
      final int _cursorIndexOfEpochSecond = 7;
      final int _cursorIndexOfNanosecondOfSecond = 8;
      final int _cursorIndexOfTimeZone = 9;
      final int _cursorIndexOfHcpId = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfHcpId);
        if (_map.containsKey(_tmpKey)) {
          final ChannelEntity _item_1;
          final ZonedDateTimeEntity _tmpCreated;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final Integer _tmpUnreadCount;
          // unreadCount is a nullable Integer: SQL NULL stays null instead of becoming 0.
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
          _tmp_2 = _cursor.getInt(_cursorIndexOfTestChannel);
          _tmpIsTestChannel = _tmp_2 != 0;
          final long _tmpEpochSecond;
          _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
          final int _tmpNanosecondOfSecond;
          _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
          final String _tmpTimeZone;
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          // The creation time is rebuilt from three columns. For example, epochSecond 1000,
          // nanosecondOfSecond 5 and timeZone "UTC" give one ZonedDateTimeEntity.
          _tmpCreated = new ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone);
          _item_1 = new ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpCreated,_tmpIsTestChannel);
          // put overwrites the caller's placeholder, and also any channel stored by an earlier row
          // for the same HCP.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same shape as the HCP channel fetch, but it joins through channel_reps and keys each channel
  // by repId. A rep with several channels again keeps the last row read.
  public final void __fetchRelationshiprepChannelsAscomAppDbEntityChannelEntity(
      @NonNull final ArrayMap<String, ChannelEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshiprepChannelsAscomAppDbEntityChannelEntity(map);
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUnreadCount = 1;
      final int _cursorIndexOfPartial = 2;
      final int _cursorIndexOfPartialEmail = 3;
      final int _cursorIndexOfLastMessageId = 4;
      final int _cursorIndexOfActive = 5;
      final int _cursorIndexOfTestChannel = 6;
      final int _cursorIndexOfEpochSecond = 7;
      final int _cursorIndexOfNanosecondOfSecond = 8;
      final int _cursorIndexOfTimeZone = 9;
      // The junction repId at index 10 picks which map entry receives the channel.
      final int _cursorIndexOfRepId = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfRepId);
        if (_map.containsKey(_tmpKey)) {
          final ChannelEntity _item_1;
          final ZonedDateTimeEntity _tmpCreated;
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
          _tmp_2 = _cursor.getInt(_cursorIndexOfTestChannel);
          _tmpIsTestChannel = _tmp_2 != 0;
          final long _tmpEpochSecond;
          _tmpEpochSecond = _cursor.getLong(_cursorIndexOfEpochSecond);
          final int _tmpNanosecondOfSecond;
          _tmpNanosecondOfSecond = _cursor.getInt(_cursorIndexOfNanosecondOfSecond);
          final String _tmpTimeZone;
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          // Built the same way as in the HCP channel fetch. The two readers must change together
          // if the channels columns change.
          _tmpCreated = new ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone);
          _item_1 = new ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpCreated,_tmpIsTestChannel);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each rep's list with RepBrandDetail items. Each item pairs a rep_brands row with the
  // full brand it points to. Rows are appended in cursor order; sortOrder is carried on each item
  // but not applied here.
  public final void __fetchRelationshiprepBrandsAscomAppDbEntityRepBrandDetail(
      @NonNull final ArrayMap<String, ArrayList<RepBrandDetail>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiprepBrandsAscomAppDbEntityRepBrandDetail(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
      _argIndex++;
    }
    // Copy allowed because the cursor is read before and after the nested brand fetch.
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
        // Seeds one null entry per distinct brandId, so each brand is fetched once no matter how
        // many reps carry it.
        _collectionBrand.put(_cursor.getString(_cursorIndexOfBrandId), null);
      }
      _cursor.moveToPosition(-1);
      // Loads each brand together with its regulatory links. A brandId without a brands row keeps
      // null.
      __fetchRelationshipbrandsAscomAppDbEntityBrandWithDetails(_collectionBrand);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<RepBrandDetail> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RepBrandDetail _item_1;
          final RepBrand _tmpBrandItem;
          final String _tmpRepId;
          _tmpRepId = _cursor.getString(_cursorIndexOfRepId);
          final String _tmpBrandId;
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          _tmpBrandItem = new RepBrand(_tmpRepId,_tmpBrandId,_tmpSortOrder);
          final BrandWithDetails _tmpBrandCollection;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfBrandId);
          // May be null if the rep_brands row names a brand that is not stored; the detail is
          // still added.
          _tmpBrandCollection = _collectionBrand.get(_tmpKey_1);
          _item_1 = new RepBrandDetail(_tmpBrandItem,_tmpBrandCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each group id's null placeholder with a Group2 built from the groups table. Ids with
  // no row stay null.
  public final void __fetchRelationshipgroupsAscomAppDbEntityGroup(
      @NonNull final ArrayMap<String, Group2> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipgroupsAscomAppDbEntityGroup(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
      _argIndex++;
    }
    // No copy is requested because the cursor is read once.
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
        // Only requested ids are written, which also keeps unexpected rows out of the caller's
        // map.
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
          // photoUrl is the only nullable column; the other four are read as plain strings.
          _item_1 = new Group2(_tmpId,_tmpName,_tmpPrimaryColor,_tmpSecondaryColor,_tmpPhotoUrl);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends RepCountry entries (repId, countryCode) to each rep's pre-seeded list. A rep with no
  // countries keeps its empty list.
  public final void __fetchRelationshipcountriesAscomAppDbEntityRepCountry(
      @NonNull final ArrayMap<String, ArrayList<RepCountry>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipcountriesAscomAppDbEntityRepCountry(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
        // A null list means the repId was not seeded, and the row is dropped.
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

  // Appends each brand's Resource rows to the list stored under its brandId. Rows arrive in cursor
  // order, since the query has no ORDER BY.
  public final void __fetchRelationshipbrandResourcesAscomAppDbEntityResource(
      @NonNull final ArrayMap<String, ArrayList<Resource>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipbrandResourcesAscomAppDbEntityResource(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`category`,`brandId`,`title`,`subheader`,`icon`,`value`,`type` FROM `brand_resources` WHERE `brandId` IN (");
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
      // If the brandId column is missing, the method returns without touching any list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "brandId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCategory = 1;
      final int _cursorIndexOfBrandId = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfSubheader = 4;
      final int _cursorIndexOfIcon = 5;
      final int _cursorIndexOfValue = 6;
      final int _cursorIndexOfType = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Resource> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Resource _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final ContactCategory _tmpCategory;
          // Each enum column is decoded by its converter. One unknown value throws and fails the
          // whole getBrandResponse call, including its transaction.
          _tmpCategory = __AudienceType_stringToEnum(_cursor.getString(_cursorIndexOfCategory));
          final String _tmpBrandId;
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpSubheader;
          if (_cursor.isNull(_cursorIndexOfSubheader)) {
            _tmpSubheader = null;
          } else {
            _tmpSubheader = _cursor.getString(_cursorIndexOfSubheader);
          }
          final ResourceIcon _tmpIcon;
          _tmpIcon = __ContentType_stringToEnum(_cursor.getString(_cursorIndexOfIcon));
          final String _tmpValue;
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
          final ContactType _tmpType;
          _tmpType = __ContactType_stringToEnum(_cursor.getString(_cursorIndexOfType));
          // The eight arguments follow Resource's constructor order, which here matches the column
          // order of the SELECT.
          _item_1 = new Resource(_tmpId,_tmpCategory,_tmpBrandId,_tmpTitle,_tmpSubheader,_tmpIcon,_tmpValue,_tmpType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Converts a ResourceIcon to the exact text stored in brand_resources.icon and
  // brand_resource_content.resourceIcon. The text equals the constant's name, so renaming a
  // constant breaks reading rows written under the old name.
  public final String __ContentType_enumToString(@NonNull final ResourceIcon _value) {
    switch (_value) {
      case PHONE:
      return "PHONE";
      case WEB:
      return "WEB";
      case EMAIL:
      return "EMAIL";
      case ADVERSE_EVENT:
      return "ADVERSE_EVENT";
      case DOCUMENT:
      return "DOCUMENT";
      case FORM:
      return "FORM";
      case PRODUCT_INFORMATION:
      return "PRODUCT_INFORMATION";
      case INFORMATION:
      return "INFORMATION";
      case WARNING:
      return "WARNING";
      case BROCHURE:
      return "BROCHURE";
      // Reached only for a constant not listed above, such as one added to ResourceIcon later. The
      // write then fails instead of storing an unreadable value.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of __ContentType_enumToString. Matching is exact and case-sensitive, so "phone" or
  // an empty string throws IllegalArgumentException.
  public final ResourceIcon __ContentType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "PHONE": {
        return ResourceIcon.PHONE;
      }
      case "WEB": {
        return ResourceIcon.WEB;
      }
      case "EMAIL": {
        return ResourceIcon.EMAIL;
      }
      case "ADVERSE_EVENT": {
        return ResourceIcon.ADVERSE_EVENT;
      }
      case "DOCUMENT": {
        return ResourceIcon.DOCUMENT;
      }
      case "FORM": {
        return ResourceIcon.FORM;
      }
      case "PRODUCT_INFORMATION": {
        return ResourceIcon.PRODUCT_INFORMATION;
      }
      case "INFORMATION": {
        return ResourceIcon.INFORMATION;
      }
      case "WARNING": {
        return ResourceIcon.WARNING;
      }
      case "BROCHURE": {
        return ResourceIcon.BROCHURE;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Converts ContactType to the stored text; EMAIL, PHONE and LINK are written as those exact
  // words.
  public final String __ContactType_enumToString(@NonNull final ContactType _value) {
    switch (_value) {
      case EMAIL:
      return "EMAIL";
      case PHONE:
      return "PHONE";
      case LINK:
      return "LINK";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reads the stored ContactType text back. Any other spelling throws, and that aborts the read
  // that called it.
  public final ContactType __ContactType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "EMAIL": {
        return ContactType.EMAIL;
      }
      case "PHONE": {
        return ContactType.PHONE;
      }
      case "LINK": {
        return ContactType.LINK;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Converts ContactCategory to stored text. The seven names here are the only ones the matching
  // reader accepts.
  public final String __AudienceType_enumToString(@NonNull final ContactCategory _value) {
    switch (_value) {
      case HCP:
      return "HCP";
      case PATIENT:
      return "PATIENT";
      case REIMBURSEMENT:
      return "REIMBURSEMENT";
      case PATIENT_HUB:
      return "PATIENT_HUB";
      case MEDINFO:
      return "MEDINFO";
      case CONTACT_US:
      return "CONTACT_US";
      case OTHER:
      return "OTHER";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Exact inverse of __AudienceType_enumToString. A category stored under any other name makes
  // resource reads throw.
  public final ContactCategory __AudienceType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "HCP": {
        return ContactCategory.HCP;
      }
      case "PATIENT": {
        return ContactCategory.PATIENT;
      }
      case "REIMBURSEMENT": {
        return ContactCategory.REIMBURSEMENT;
      }
      case "PATIENT_HUB": {
        return ContactCategory.PATIENT_HUB;
      }
      case "MEDINFO": {
        return ContactCategory.MEDINFO;
      }
      case "CONTACT_US": {
        return ContactCategory.CONTACT_US;
      }
      case "OTHER": {
        return ContactCategory.OTHER;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Only the reading direction exists, because this DAO reads reps but never writes them. The
  // three accepted names are OFF, CHAT and PING.
  public final Channel.NotifyMode __NotifyMode_stringToEnum(@NonNull final String _value) {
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

  // Reads the rep's roleCategory column. Nine names are accepted, and anything else throws, which
  // fails the whole rep relation load.
  public final JobFunction __JobFunction_stringToEnum(@NonNull final String _value) {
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

}
