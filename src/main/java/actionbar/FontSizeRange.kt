package actionbar

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Defines the range that text size can be scaled to.
 *
 * @property min minimum size for text can be inflated to
 * @property max maximum size for text can be inflated to
 */
data class FontSizeRange(val min: TextUnit, val max: TextUnit) {
  /**
   * These checks make every range non-empty and in sp, which the size search needs to compare and
   * interpolate values.
   */
  init {
    require(min > 0.sp) { "min text size should above zero, $this" }
    require(min < max) { "min should be less than max, $this" }
    require(min.isSp && max.isSp) { "values must be in sp, $this" }
  }
}
