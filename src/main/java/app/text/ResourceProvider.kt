/*
 * Gives app-wide access to colors, drawables, gradients and strings through the application
 * context held by AppHolder. String lookups go through a context localized by AppLocale. Color,
 * color state list and drawable lookups use the plain application context. Hex colors that fail to
 * parse fall back to the framework dark background, and both gradient builders use that fallback.
 * formatAnnotatedText expands Annotation spans in a resource text into formatted arguments, fonts
 * or HTML links.
 */
package app.text

import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import app.core.AppHolder
import app.text.spans.TypefaceSpan
import java.io.IOException

object ResourceProvider {

    @ExperimentalTextApi
    fun parseColorOrDefault(colorHex: String): Int = try {
        // Any parse failure, such as a malformed or empty hex string, returns the framework dark
        // background color instead of throwing.
        android.graphics.Color.parseColor(colorHex)
    } catch (exception: Exception) {
        getColor(android.R.color.background_dark)
    }

    @ExperimentalTextApi
    fun createGradientDrawable(primaryColorHex: String, secondaryColorHex: String): Drawable =
        GradientDrawable().apply {
            // The first color starts the gradient, so with RIGHT_LEFT the primary color sits at
            // the right edge and the secondary at the left.
            colors = intArrayOf(
                parseColorOrDefault(primaryColorHex),
                parseColorOrDefault(secondaryColorHex)
            )
            orientation = GradientDrawable.Orientation.RIGHT_LEFT
        }

    /**
     * This matches the drawable's layout: the secondary color is at the left (0) and the primary
     * at the right (1) of a left-to-right horizontal gradient.
     */
    @ExperimentalTextApi
    fun createGradientBrush(primaryColorHex: String, secondaryColorHex: String): Brush =
        Brush.horizontalGradient(
            0f to Color(parseColorOrDefault(secondaryColorHex)),
            1f to Color(parseColorOrDefault(primaryColorHex))
        )

    /**
     * Reads the resource text and its Annotation spans through the localized context and rewrites
     * each span by its key; spans with other keys are left as they are.
     */
    @ExperimentalTextApi
    fun formatAnnotatedText(@StringRes resId: Int, vararg args: Any): Spanned =
        context.let { context ->
            val text = context.getText(resId)
            // A mutable copy is needed because replace and setSpan edit the text in place.
            val spannable = SpannableStringBuilder(text)
            // Set when a link span is seen; it switches the result to HTML parsing.
            var spanned = false
            // Parse string and extract any argument replacements or styling.
            for (span in spannable.getSpans(0, spannable.length, Annotation::class.java)) {
                // Positions are read on each pass, so shifts from earlier replacements of a
                // different length are included.
                val spanStart = spannable.getSpanStart(span)
                val spanEnd = spannable.getSpanEnd(span)
                // For "arg", the annotation value is a format pattern applied to all args, e.g. a
                // value of %1$d with args (3) replaces the span's text with 3.
                when (span.key) {
                    "arg" -> spannable.replace(
                        spanStart,
                        spanEnd,
                        String.format(span.value, *args)
                    )
                    "font" -> {
                        // An unknown font name throws IllegalArgumentException; the nullable
                        // result of getFont is passed to TypefaceSpan as is.
                        val typeface: Typeface? = when (span.value) {
                            "LabelRegular" -> ResourcesCompat.getFont(context, Font.LabelRegular)
                            "LabelMedium" -> ResourcesCompat.getFont(context, Font.LabelMedium)
                            "LabelSemibold" -> ResourcesCompat.getFont(context, Font.LabelSemibold)
                            "LabelBold" -> ResourcesCompat.getFont(context, Font.LabelBold)
                            else -> throw IllegalArgumentException("Did not understand annotation")
                        }
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking
                        // this font.
                        spannable.setSpan(
                            TypefaceSpan(typeface),
                            spanStart,
                            spanEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    "link" -> {
                        // Replace the span with an HTML anchor; the whole text is then parsed as HTML.
                        spannable.replace(
                            spanStart,
                            spanEnd,
                            toAnchorHtml(
                                args[span.value.toInt()] as String,
                                spannable.subSequence(spanStart, spanEnd).toString()
                            )
                        )
                        // The link value must parse as an index into args, and that element must
                        // be a String; otherwise the parse or the cast throws.
                        spanned = true
                    }
                }
            }
            if (spanned) {
                // HTML parsing works on the plain string, so font spans set above do not carry
                // into the returned Spanned on this path.
                HtmlCompat.fromHtml(spannable.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                // Without links, the builder is returned with its spans intact.
                spannable
            }
        }

    /**
     * Resolved against the application resources with no theme.
     */
    @ExperimentalTextApi
    fun getColor(@ColorRes colorRes: Int) = ResourcesCompat.getColor(
        AppHolder.instance.context.resources,
        colorRes,
        null
    )

    /**
     * The nullable result from ResourcesCompat is passed straight through.
     */
    @ExperimentalTextApi
    fun getColorStateList(@ColorRes colorRes: Int): ColorStateList? = ResourcesCompat.getColorStateList(
        AppHolder.instance.context.resources,
        colorRes,
        null
    )

    /**
     * A null drawable becomes an IOException that names the resource id.
     */
    @ExperimentalTextApi
    fun getDrawable(@DrawableRes drawableRes: Int): Drawable =
        AppCompatResources.getDrawable(AppHolder.instance.context, drawableRes)
            ?: throw IOException("missing drawable $drawableRes")

    /**
     * Uses the locale-adjusted context, unlike the color and drawable getters.
     */
    @ExperimentalTextApi
    fun getString(@StringRes stringRes: Int, vararg formatArgs: Any): String =
        context.getString(stringRes, *formatArgs)

    /**
     * Quantity only chooses the plural form; it must also be in formatArgs to appear in the text.
     */
    @ExperimentalTextApi
    fun getPluralString(
        @PluralsRes pluralRes: Int,
        quantity: Int,
        vararg formatArgs: Any
    ): String =
        context
            .resources
            .getQuantityString(pluralRes, quantity, *formatArgs)

    /**
     * Same as getFormattedStringResource with no format arguments.
     */
    @Composable
    @ExperimentalTextApi
    fun getStringResource(@StringRes stringRes: Int): String =
        getFormattedStringResource(stringRes)

    @Composable
    @ExperimentalTextApi
    fun getFormattedStringResource(@StringRes stringRes: Int, vararg formatArgs: Any): String =
        localizedComposeContext().getString(stringRes, *formatArgs)

    @Composable
    @ExperimentalTextApi
    fun localizedComposeContext(): Context = if (LocalInspectionMode.current) {
        LocalContext.current
    } else {
        AppLocale.createLocalizedContext(LocalContext.current)
    }

    /**
     * A new localized context is built on each read rather than cached.
     */
    @ExperimentalTextApi
    val context: Context get() = AppLocale.createLocalizedContext(AppHolder.instance.context)

    /**
     * Comes from the plain application context, without localization.
     */
    @get:ExperimentalTextApi
    val contentResolver: ContentResolver get() = AppHolder.instance.context.contentResolver
}
