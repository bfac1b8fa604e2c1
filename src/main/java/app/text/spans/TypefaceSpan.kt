package app.text.spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws and measures the spanned text in [typeface]; a null typeface falls back to the default
 * one. Unlike the platform TypefaceSpan it takes a loaded font (such as a font resource) on every
 * API level.
 */
class TypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    /**
     * Draw and measure state must set the same typeface, or the measured widths won't match the
     * drawn text.
     */
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
