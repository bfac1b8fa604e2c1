package com.velmeria.engage.framework.core.utilities.ui

import android.text.TextPaint
import android.text.style.URLSpan
import androidx.annotation.ColorInt

/**
 * A link drawn underlined in [linkColor]; a tap opens the URL as a plain [URLSpan] does.
 */
class URLSpanUnderline(url: String?, @ColorInt private val linkColor: Int) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        // Runs first, so the default link drawing is then overridden by linkColor and a forced
        // underline.
        super.updateDrawState(ds)
        ds.color = linkColor
        ds.isUnderlineText = true
    }
}
