package com.velmeria.myveeva.shared.ui.components

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ui.components.TextAlignment as LineAlignment
import ui.components.alignmentOf
import kotlin.math.ceil

/**
 * Shrinks multi-line text to its widest line instead of the full wrap width, then shifts right and
 * center aligned lines so they stay inside the narrower view.
 */
class AccurateWidthTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The X axis offset
     *
     * While set, it is also reported as the compound right padding; if null, the default compound right padding is used.
     */
    private var xOffset: Int? = null

    override fun onDraw(canvas: Canvas) {
        if (layout == null || layout.lineCount < 2) {
            super.onDraw(canvas)
            return
        }

        val textAlignment = layout.alignmentOf()
        if (textAlignment == LineAlignment.MIXED) {
            // Android's default behavior.
            super.onDraw(canvas)
            return
        }

        val measuredWidth = layout.width
        val maxLineWidth = ceil(measureMaxLineWidth(layout)).toInt()

        // As the layout width will always be bigger (or equal to) the max line width, the diff will be >= 0
        val diffMaxLineWidth = measuredWidth - maxLineWidth
        // If the diff is 0, just let Android use its default behavior.
        if (diffMaxLineWidth == 0) {
            super.onDraw(canvas)
            return
        }

        // The view is measured to the widest line, so right and center aligned text is shifted back by the removed width.
        val addXTranslation = when (textAlignment) {
            LineAlignment.RIGHT -> {
                // We remove the same amount of pixels we added. (Right aligned text.)
                diffMaxLineWidth * -1
            }
            LineAlignment.CENTER -> {
                // We divide by two the amount of pixels we removed. (Center aligned text.)
                (diffMaxLineWidth * -1) / 2
            }
            else -> {
                // Any other alignment is drawn the default way.
                null
            }
        }

        // Apply the translation created by the diff explained before.
        if (addXTranslation != null) {
            drawTranslated(canvas, addXTranslation) {
                super.onDraw(it)
            }
            return
        }

        super.onDraw(canvas)
    }

    private fun drawTranslated(canvas: Canvas, xTranslation: Int, drawingAction: (Canvas) -> Unit) {
        // Must be set before drawing, because getCompoundPaddingRight reads it while super.onDraw
        // runs.
        xOffset = xTranslation
        canvas.save()
        canvas.translate(xOffset!!.toFloat(), 0f)
        drawingAction(canvas)
        // Cleared after drawing so measurement and later draws go back to the default padding.
        xOffset = null
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // A single line already measures to its own width, so only wrapped text is trimmed.
        if (layout == null || layout.lineCount < 2) return

        val maxLineWidth = ceil(measureMaxLineWidth(layout)).toInt()
        val measuredWidth = layout.width
        val diffMaxLineWidth = measuredWidth - maxLineWidth

        // The trim is taken from the view's measured width, so padding and drawables keep their
        // size. For example, a 300 px layout whose widest line is 241.3 px gives ceil 242 and
        // removes 58 px.
        setMeasuredDimension(
            this.measuredWidth - diffMaxLineWidth,
            measuredHeight
        )
    }

    private fun measureMaxLineWidth(layout: Layout): Float {
        // An empty layout gives 0f, which leaves the width unchanged.
        return (0 until layout.lineCount).map { layout.getLineWidth(it) }.maxOrNull() ?: 0f
    }

    override fun getCompoundPaddingRight(): Int {
        return xOffset ?: super.getCompoundPaddingRight()
    }

}
