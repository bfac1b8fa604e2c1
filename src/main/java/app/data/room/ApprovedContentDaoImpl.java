/*
 * Writes lists of ApprovedContent rows into the approved_content table as one transaction per
 * call. The constructor builds an insertion adapter once on the given RoomDatabase. insertContent
 * then runs that adapter inside a begin/commit/end block on the same database.
 */
package app.data.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.ApprovedContent;

import java.util.Collections;
import java.util.List;

public final class ApprovedContentDaoImpl extends ContentDao {
  /**
   * This is the same database the adapter was built on, so the insert and its transaction share
   * one connection.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ApprovedContent> __insertionAdapterOfApprovedContent;


  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  public ApprovedContentDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApprovedContent = new EntityInsertionAdapter<ApprovedContent>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing key overwrites the old row
        // instead of failing the batch. The 13 placeholders line up by position with the bind
        // calls below.
        return "INSERT OR REPLACE INTO `approved_content` (`messageId`,`id`,`contentId`,`message`,`header`,`footer`,`footerMap`,`linkImageUrl`,`linkUrl`,`linkBody`,`linkName`,`name`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApprovedContent entity) {
        // Columns 1 to 4 are bound with no null check, so messageId, id, contentId and message
        // must be set on every entity. Columns 5 to 13 bind SQL NULL when their field is null.
        statement.bindString(1, entity.messageId);
        statement.bindString(2, entity.id);
        statement.bindString(3, entity.contentId);
        statement.bindString(4, entity.message);
        if (entity.header == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.header);
        }
        if (entity.footer == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.footer);
        }
        if (entity.footerMap == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.footerMap);
        }
        if (entity.linkImageUrl == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.linkImageUrl);
        }
        if (entity.linkUrl == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.linkUrl);
        }
        if (entity.linkBody == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.linkBody);
        }
        if (entity.linkName == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.linkName);
        }
        if (entity.name == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.name);
        }
        if (entity.description == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.description);
        }
      }
    };
  }

  @Override
  public void insertContent(final List<ApprovedContent> content) {
    // Makes sure this blocking call is not made while a coroutine-suspending transaction is open
    // on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back every
    // row already inserted in this call. An empty list inserts nothing and commits an empty
    // transaction.
    try {
      __insertionAdapterOfApprovedContent.insert(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
