package ui.components

import android.text.Layout

fun Layout.alignmentOf(): TextAlignment = dominantAlignment()

fun Layout.dominantAlignment(): TextAlignment {
    if (lineCount == 0) return TextAlignment.LEFT

    // Lines with no alignment are skipped; distinct() collapses repeats.
    val alignments = (0 until lineCount)
        .mapNotNull { line ->
            lineAlignment(line)
        }
        .distinct()

    return when {
        // Any disagreement between lines reports MIXED.
        alignments.size > 1 -> TextAlignment.MIXED
        alignments.isNotEmpty() -> alignments.first()
        else -> TextAlignment.LEFT
    }
}

fun Layout.lineAlignment(line: Int): TextAlignment? {
    // Out-of-range lines give null, which dominantAlignment skips.
    if (line !in 0 until lineCount) return null
    val paraDir = getParagraphDirection(line)
    // Any direction other than DIR_LEFT_TO_RIGHT is treated as RTL.
    val isLtr = paraDir == Layout.DIR_LEFT_TO_RIGHT

    val alignment = getParagraphAlignment(line)

    return when {
        // Explicit left/right always win.
        alignment.name == "ALIGN_RIGHT" -> TextAlignment.RIGHT
        alignment.name == "ALIGN_LEFT" -> TextAlignment.LEFT

        // Center stays center.
        alignment == Layout.Alignment.ALIGN_CENTER -> TextAlignment.CENTER

        // LTR paragraphs: NORMAL aligns to the left, OPPOSITE to the right.
        isLtr && alignment == Layout.Alignment.ALIGN_NORMAL -> TextAlignment.LEFT
        isLtr && alignment == Layout.Alignment.ALIGN_OPPOSITE -> TextAlignment.RIGHT

        // Otherwise (RTL), NORMAL is right and anything else is left.
        alignment == Layout.Alignment.ALIGN_NORMAL -> TextAlignment.RIGHT
        else -> TextAlignment.LEFT
    }
}
