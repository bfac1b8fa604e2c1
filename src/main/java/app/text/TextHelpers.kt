package app.text

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.core.util.PatternsCompat
import app.api.LoggingService
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.net.URLEncoder
import java.util.Locale
import kotlin.math.ceil

fun toAnchorHtml(link: String, displayText: String) = "<a href=\"$link\">$displayText</a>"

fun String.capitalize(): String =
    if (this.isNotEmpty()) {
        "${this[0].let { i -> if (i.isLowerCase()) i.titlecase(Locale.getDefault()) else i.toString() }}${substring(
            1
        )}"
    } else this

@SuppressLint("RestrictedApi")
fun String.containsWebUrl(): Boolean =
    PatternsCompat.AUTOLINK_WEB_URL.matcher(this).find()

/**
 * Returns the first character, keeping the surrogates of a leading surrogate pair together.
 */
fun String.firstEmoji(): String {
    if (this.isEmpty()) {
        return ""
    }
    var first = ""
    // For a surrogate pair, surrogates are collected until a second high surrogate starts the next
    // character.
    if (Character.isHighSurrogate(this[0])) {
        var index = 0
        this.forEach { i ->
            val up = index++
            if (Character.isHighSurrogate(i) && up != 0) {
                return first
            }
            if (i.isSurrogate()) {
                first += i
            }
        }
    } else {
        // not a surrogate pair, so the first char is the whole character
        first = this[0].toString()
    }
    return first
}

fun extractHost(connectHostUrl: String): String {
    val hostRegex = "^((https?)://)?([-a-zA-Z0-9.-]*)"
    // The host is group 3, after the optional scheme; if nothing host-like is found, the whole
    // input is returned unchanged.
    return Regex(hostRegex).find(connectHostUrl)?.groups?.get(3)?.value?.takeIf { it.isNotBlank() } ?: connectHostUrl
}

fun formatPhoneNumber(number: String, userCountryCode: String): String {
    val instance = PhoneNumberUtil.getInstance()
    var formattedNumber = number
    try {
        val parsedNumber = instance.parse(number, userCountryCode)
        if(instance.isPossibleNumber(parsedNumber)) {
            // A number from the user's own region is shown in national form, any other in
            // international form.
            val format = if (userCountryCode == instance.getRegionCodeForCountryCode(parsedNumber.countryCode))
                PhoneNumberUtil.PhoneNumberFormat.NATIONAL
            else
                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL

            formattedNumber = instance.format(parsedNumber, format)
        }
    }
    catch (ex: NumberParseException) {
        LoggingService.log("NumberParseException: $ex")
    }
    return formattedNumber
}

fun formatName(usAltNaming: Boolean, firstName: String?, lastName: String?): String {
    return if(usAltNaming)
        listOfNotNull(lastName, firstName).joinToString(", ")
    else
        listOfNotNull(firstName, lastName).joinToString(" ")
}

/**
 * Only include the first non-empty line, and the next line if also not empty.
 * Also append ellipsis on the end of the last process line.
 */
fun previewText(message: androidx.compose.ui.text.AnnotatedString): String {
    var preview = ""
    var inserted = false
    var firstLineIndex = 0
    var firstValidLine = ""
    message.trim().lines().forEachIndexed { index, line ->
        if (!inserted && line.isNotEmpty()) {
            inserted = true
            firstLineIndex = index
            firstValidLine = line
        }
    }

    // text validation
    if (inserted) {
        // The same trimmed line split is done again so indexes match firstLineIndex.
        val lines = message.trim().lines()
        if (firstLineIndex == lines.lastIndex) {
            // only 1 line valid
            preview = "$firstValidLine..."
        } else {
            // 2nd line may be empty
            if (lines[firstLineIndex + 1].isNotEmpty()) {
                preview = "$firstValidLine\n${lines[firstLineIndex + 1]}..."
            } else {
                preview = "$firstValidLine..."
            }
        }
    }
    return preview
}

fun toEnvironmentLabel(domain: String): String {
    val envPattern = "^[^.]*"
    val env = Regex(envPattern).find(domain)?.groups?.get(0)?.value ?: ""

    // Only these two labels keep their case apart from the first letter; every other prefix is
    // upper-cased.
    return if (env == "staging" || env == "sam") env.capitalize(); else env.uppercase()
}

@TextHelperApi
fun Bundle.getIntegerOrNull(key: String): Int? {
    val value = this.get(key)
    return if (value == null) null else this.getInt(key)
}

@TextHelperApi
fun TextView.isTextOverflowing(): Boolean {
    val textView = this
    val textLength = textView.paint.measureText(textView.text.toString())
    // Estimated line count is the text width divided by the view width, rounded up; 250px of text
    // in a 100px view gives 3 lines.
    val textLines = ceil(textLength / textView.measuredWidth).toDouble()

    val totalLinesHeight = textView.lineHeight * textLines
    return totalLinesHeight > textView.measuredHeight
}

@TextHelperApi
fun TextView.isEllipsized(): Boolean {
    // Without a layout the view has not been measured, so it is treated as not ellipsized.
    val layout = this.layout ?: return false

    val lines = layout.lineCount
    if (lines > 0) {
        // Only the last line is checked, since ellipsizing at the end shows up there.
        if (layout.getEllipsisCount(lines - 1) > 0) {
            return true
        }
    }
    return false
}

fun String.urlEncode(): String = URLEncoder.encode(this, "utf-8")

fun isCjkCountry(countryCode: String?): Boolean {
    return countryCode == "JP" || countryCode == "KR" || countryCode == "TW"
}

/**
 * Returns the visible text, cut back so that it doesn't end inside a word
 */
@TextHelperApi
fun TextView.getVisibleText(): String {
    // Get the start and end of the visible lines so that we only loop on what is visible on the screen
    return if (this.layout != null) {
        val lineStart = this.layout.getLineStart(0)
        val lineEnd = this.layout.getLineVisibleEnd(this.lineCount - 1)
        var endPosition: Int = lineEnd
        // step back to the last whitespace so no word is cut by the ellipsis
        while ((endPosition == lineEnd || !this.text[endPosition].isWhitespace()) && endPosition > lineStart) {
            endPosition -= 1
        }
        text.subSequence(lineStart, endPosition).toString()
    } else ""
}
