/*
 * Finds the largest font size in a range at which the text, wrapped to a fixed pixel width, stays
 * within a fixed pixel height. findFontSize checks both ends of the range, then binary-searches
 * between them, and each probe calls fitsWithin, which lays out a fresh Paragraph at the candidate
 * size.
 */
package actionbar

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class FontSizeFitter(
  val density: Density,
  val resourceLoader: Font.ResourceLoader,
  val maxWidthPx: Float,
  val maxHeightPx: Float,
  val currentStyle: TextStyle,
  val text: String
) {
  fun findFontSize(minTextSize: TextUnit, maxTextSize: TextUnit): TextUnit {
    // If even the minimum overflows, it is still returned.
    if (!fitsWithin(minTextSize)) {
      return minTextSize
    }
    if (fitsWithin(maxTextSize)) {
      return maxTextSize
    }

    var minFontSize = minTextSize.value
    var maxFontSize = maxTextSize.value
    // minFontSize always fits and maxFontSize never does, so the result can be up to 1 unit below
    // the true limit.
    while (maxFontSize - minFontSize > 1) {
      val midPoint = minFontSize + (maxFontSize - minFontSize) / 2
      if (fitsWithin(midPoint.sp)) {
        minFontSize = midPoint
      } else {
        maxFontSize = midPoint
      }
    }
    return minFontSize.sp
  }

  fun fitsWithin(fontSize: TextUnit): Boolean {
    val paragraph = Paragraph(
      text = text,
      style = currentStyle + TextStyle(fontSize = fontSize),
      spanStyles = listOf(),
      placeholders = listOf(),
      maxLines = Int.MAX_VALUE,
      ellipsis = false,
      width = maxWidthPx,
      density = density,
      resourceLoader = resourceLoader
    )
    // maxLines is unbounded, so a larger size wraps into more lines and grows only the height.
    return paragraph.height <= maxHeightPx
  }
}
