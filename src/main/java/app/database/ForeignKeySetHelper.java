package app.database;

import androidx.annotation.NonNull;
import androidx.room.util.TableInfo;

import java.util.HashSet;

/**
 * Used by the schema check: adds a table's last foreign key to its set and starts the set of that
 * table's indices.
 */
public final class ForeignKeySetHelper {
  private ForeignKeySetHelper() {
  }

  @NonNull
  public static HashSet<TableInfo.Index> addAndCreateSet(
      @NonNull final HashSet<TableInfo.ForeignKey> foreignKeys,
      @NonNull final TableInfo.ForeignKey foreignKey, final int indexCapacity) {
    // A key equal to one already in the set is not added again.
    foreignKeys.add(foreignKey);
    // The capacity only sizes the new set; it grows past that size as needed.
    return new HashSet<TableInfo.Index>(indexCapacity);
  }
}
