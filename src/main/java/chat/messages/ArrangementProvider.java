package chat.messages;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;

/**
 * Helper that builds the arrangement before the group opens, so the spacing value is computed
 * outside that group.
 */
public final class ArrangementProvider {
   // Builds a spaced arrangement, then opens a replaceable group with the given key.
   public static Arrangement.HorizontalOrVertical createSpacedArrangement(float spacing, Arrangement arrangement, Composer $composer, int groupKey) {
      // The spacing is a raw dp value; for example 8f gives 8.dp between items.
      Arrangement.HorizontalOrVertical spaced = arrangement.spacedBy_0680j_4(Dp.constructor_impl(spacing));
      $composer.startReplaceableGroup(groupKey);
      return spaced;
   }
}
