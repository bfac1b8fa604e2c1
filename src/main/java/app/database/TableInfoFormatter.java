package app.database;

import androidx.annotation.NonNull;
import androidx.room.util.TableInfo;

/**
 * Builds the message of a failed schema check: the table heading, the expected table info and the
 * one found in the database file, each after its label.
 */
public final class TableInfoFormatter {
  private TableInfoFormatter() {
  }

  @NonNull
  public static String formatTableInfos(@NonNull final String expectedLabel,
      @NonNull final TableInfo expected, @NonNull final String foundLabel,
      @NonNull final TableInfo found) {
    // The labels are joined exactly as given, so they must carry their own spacing and line
    // breaks. The infos appear through their toString.
    return expectedLabel + expected + foundLabel + found;
  }
}
