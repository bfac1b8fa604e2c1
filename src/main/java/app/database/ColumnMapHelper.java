package app.database;

import androidx.annotation.NonNull;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Used by the schema check: puts a table's last column into its column map and starts the set of
 * that table's foreign keys.
 */
public final class ColumnMapHelper {
  private ColumnMapHelper() {
  }

  @NonNull
  public static HashSet<TableInfo.ForeignKey> putAndCreateSet(
      @NonNull final HashMap<String, TableInfo.Column> columns, @NonNull final String name,
      @NonNull final TableInfo.Column column, final int foreignKeyCapacity) {
    // A second column of the same name replaces the first.
    columns.put(name, column);
    // The capacity only sizes the new set; it grows past that size as needed.
    return new HashSet<TableInfo.ForeignKey>(foreignKeyCapacity);
  }
}
