package app.text

import android.text.SpannableString
import android.text.util.Linkify
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat

object HtmlLinkifier {

    /**
     * Converts text to HTML with web URLs and e-mail addresses turned into links.
     */
    @ExperimentalTextApi
    fun linkifyToHtml(text: String?): String {
        // A null text becomes a SpannableString of "null", so null input yields "null" in the
        // output.
        val spannableString = SpannableString(text.toString())
        LinkifyCompat.addLinks(spannableString, Linkify.EMAIL_ADDRESSES or Linkify.WEB_URLS)
        // Each line becomes its own paragraph in the produced HTML.
        return HtmlCompat.toHtml(spannableString, HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL)
    }
}
