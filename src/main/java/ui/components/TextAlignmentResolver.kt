package ui.components

import android.text.Layout

/**
 * Tells how the lines of a laid-out text are aligned on screen, taking each paragraph's direction
 * into account.
 */
object TextAlignmentResolver {
    /**
     * The alignment all lines share, or MIXED when lines are aligned differently.
     */
    fun resolve(layout: Layout): TextAlignment {
        var resolved: TextAlignment? = null
        for (line in 0 until layout.lineCount) {
            val rightToLeft = layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT
            val lineAlignment = when (layout.getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER -> TextAlignment.CENTER
                Layout.Alignment.ALIGN_OPPOSITE -> if (rightToLeft) TextAlignment.LEFT else TextAlignment.RIGHT
                else -> if (rightToLeft) TextAlignment.RIGHT else TextAlignment.LEFT
            }
            if (resolved != null && resolved != lineAlignment) {
                return TextAlignment.MIXED
            }
            resolved = lineAlignment
        }
        return resolved ?: TextAlignment.LEFT
    }
}
