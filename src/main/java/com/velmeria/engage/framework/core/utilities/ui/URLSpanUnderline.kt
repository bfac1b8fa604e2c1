package com.velmeria.engage.framework.core.utilities.ui

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link span drawn underlined in [linkColor] (a colour value, not a resource id), as
 * underlineLinks puts in place of a text view's plain URL spans.
 */
class URLSpanUnderline(url: String, private val linkColor: Int) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = linkColor
        ds.isUnderlineText = true
    }
}
