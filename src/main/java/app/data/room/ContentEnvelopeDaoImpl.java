/*
 * Stores ContentEnvelope rows in content_envelope: the constructor builds an insertion adapter on
 * the database once, and insertContents runs it over a whole list in one transaction.
 */
package app.data.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.ContentEnvelope;

import java.util.Collections;
import java.util.List;

public final class ContentEnvelopeDaoImpl extends ContentDao2 {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ContentEnvelope> __insertionAdapterOfContentEnvelope;


  public ContentEnvelopeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentEnvelope = new EntityInsertionAdapter<ContentEnvelope>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If a row clashes with an existing key, it replaces the old one rather than aborting the
        // insert.
        return "INSERT OR REPLACE INTO `content_envelope` (`messageId`,`fragments`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentEnvelope entity) {
        // messageId is bound with no null check, so it must be set. A null fragments is stored as
        // SQL NULL.
        statement.bindString(1, entity.messageId);
        if (entity.fragments == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.fragments);
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertContents(final List<ContentEnvelope> content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure on any element skips the success mark, so endTransaction undoes the whole list,
      // not just the failing row.
      __insertionAdapterOfContentEnvelope.insert(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
