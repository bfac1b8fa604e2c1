package chat.messages;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Helper that builds the column policy before a group opens; the caller has to close the group it
 * starts.
 */
public final class ColumnPolicyProvider {
   // Builds a start-aligned column measure policy, then opens a replaceable group with the given key.
   public static MeasurePolicy createColumnMeasurePolicy(Alignment.Companion alignment, Arrangement.HorizontalOrVertical verticalArrangement, Composer $composer, int $changed, int groupKey) {
      // $changed is passed through unchanged so Compose's change tracking for the policy still
      // works.
      MeasurePolicy result = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, $changed);
      $composer.startReplaceableGroup(groupKey);
      return result;
   }
}
