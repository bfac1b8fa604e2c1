/*
 * Converts an HTML string into a Compose AnnotatedString: HtmlCompat parses it, surrounding
 * whitespace is trimmed, and each supported Android span becomes a SpanStyle over a shifted range.
 * Links also get a string annotation under urlTagKey holding the URL. Typeface spans find a font
 * file by text-searching the system fonts.xml and load it from the system fonts directory.
 */
package app.text

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import java.io.File

@ExperimentalTextApi
fun String.asHTML(
    fontSize: TextUnit,
    flag: Int,
    URLSpanStyle: SpanStyle
): AnnotatedString {
    val builder = AnnotatedString.Builder()

    val spanned = HtmlCompat.fromHtml(this, flag) as Spanned
    // Fetches spans of every type; unsupported ones fall through to null below.
    val spans = spanned.getSpans(0, spanned.length, Any::class.java)

    val text = spanned.toString()
    val trimmed = text.trim()
    // Count of whitespace characters cut from the front; span offsets index the untrimmed text, so
    // they must move left by this amount.
    val leading = text.length - text.trimStart().length
    // Maps an untrimmed offset into the trimmed text, clamped to its bounds: for "  Hi " the
    // leading count is 2, so start 2 becomes 0 and end 5 becomes 3, clamped to 2.
    fun shift(index: Int): Int = (index - leading).coerceIn(0, trimmed.length)
    builder.append(trimmed)

    // Bullet spans are skipped, so list items keep only their text.
    spans.filter { it !is BulletSpan }.forEach {
        val style = when (it) {
            is RelativeSizeSpan -> {
                it.spanStyle(fontSize)
            }
            is StyleSpan -> {
                it.styleSpanStyle()
            }
            is UnderlineSpan -> {
                it.underlineSpanStyle()
            }
            is TypefaceSpan -> {
                it.typefaceSpanStyle()
            }
            is StrikethroughSpan -> {
                it.strikethroughSpanStyle()
            }
            is SuperscriptSpan -> {
                it.superscriptSpanStyle()
            }
            is SubscriptSpan -> {
                it.subscriptSpanStyle()
            }
            is URLSpan -> {
                // The annotation and the link style cover the same shifted range.
                builder.addStringAnnotation(urlTagKey, it.url, shift(spanned.getSpanStart(it)), shift(spanned.getSpanEnd(it)))
                URLSpanStyle
            }
            else -> {
                null
            }
        }
        // A null style, such as an unmapped StyleSpan value or a family not found, adds nothing.
        style?.let { spanStyle ->
            builder.addStyle(
                spanStyle,
                shift(spanned.getSpanStart(it)),
                shift(spanned.getSpanEnd(it))
            )
        }
    }
    return builder.toAnnotatedString()
}

@ExperimentalTextApi
fun StyleSpan.styleSpanStyle(): SpanStyle? = when (style) {
    Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
    Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
    Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
    else -> null
}

@ExperimentalTextApi
fun ForegroundColorSpan.foregroundSpanStyle(): SpanStyle {
    return SpanStyle(color = Color(foregroundColor))
}

@ExperimentalTextApi
fun RelativeSizeSpan.spanStyle(fontSize: TextUnit): SpanStyle {
    // Scales the base size by the span's factor, e.g. 16.sp with a factor of 1.5 gives 24.sp.
    return SpanStyle(fontSize = (fontSize.value * sizeChange).sp)
}

@ExperimentalTextApi
fun UnderlineSpan.underlineSpanStyle(): SpanStyle {
    return SpanStyle(textDecoration = TextDecoration.Underline)
}

@ExperimentalTextApi
fun TypefaceSpan.typefaceSpanStyle(): SpanStyle? {
    var spanStyle: SpanStyle? = null
    // The whole config file is read on every call.
    val fontXmlText = File(fontsXmlPath).readText()
    // Look up the regular-weight font file of this family in the system font config
    if (fontXmlText.contains("<family name=\"${this.family}\"")) {
        // Takes the text between this family's weight-400 normal font tag and its closing tag,
        // used as the bare file name.
        val filename = fontXmlText
            .substringAfter("<family name=\"${this.family}\"")
            .substringBefore("</family>")
            .substringAfter("<font weight=\"400\" style=\"normal\">")
            .substringBefore("</font>")
        val typeface = Typeface.createFromFile(fontsDirPath + filename)
        spanStyle = SpanStyle(fontFamily = FontFamily(typeface))
    }
    return spanStyle
}

@ExperimentalTextApi
fun StrikethroughSpan.strikethroughSpanStyle(): SpanStyle {
    return SpanStyle(textDecoration = TextDecoration.LineThrough)
}

@ExperimentalTextApi
fun SuperscriptSpan.superscriptSpanStyle(): SpanStyle {
    return SpanStyle(baselineShift = BaselineShift.Superscript)
}

@ExperimentalTextApi
fun SubscriptSpan.subscriptSpanStyle(): SpanStyle {
    return SpanStyle(baselineShift = BaselineShift.Subscript)
}

/**
 * Tag under which link URLs are stored as string annotations.
 */
const val urlTagKey = "url_tag"
const val fontsXmlPath = "/system/etc/fonts.xml"
const val fontsDirPath = "/system/fonts/"
