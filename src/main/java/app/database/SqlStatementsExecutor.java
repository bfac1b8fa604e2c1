package app.database;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Runs a batch of schema statements on the given database, one execSQL each, in the order given.
 * A failing statement stops the batch and leaves the earlier ones applied.
 */
public final class SqlStatementsExecutor {
  private SqlStatementsExecutor() {
  }

  public static void executeAll(@NonNull final SupportSQLiteDatabase db,
      @NonNull final String... statements) {
    // No statements means nothing runs. No transaction is opened here, so the caller decides about
    // atomicity.
    for (String statement : statements) {
      db.execSQL(statement);
    }
  }
}
