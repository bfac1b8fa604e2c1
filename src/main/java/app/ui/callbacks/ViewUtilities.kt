/*
 * Provides helpers for Android views and Compose hosts: a Material theme derived from the
 * context's MDC theme, view fade-ins, HTML text whose links call back into the app, recursive
 * enabling of view trees, and bottom sheet reshaping. setContentWithLifecycleAndTheme wraps every
 * piece of content in applyMdcTheme, so Compose screens hosted in views share that theme. The
 * functions keep no shared state.
 */
package app.ui.callbacks

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.velmeria.myveeva.shared.AppResources
import app.text.ResourceProvider
import app.text.TextApi

// Material theme built from the MDC theme of the current context, with the app's own typography.
@Composable
fun applyMdcTheme(content: @Composable () -> Unit) {
    // The middle element is dropped because the typography below replaces it; colors or shapes may
    // come back null, and then building the theme throws.
    val (colors, _, shapes) = com.google.android.material.composethemeadapter.createMdcTheme(
        LocalContext.current,
        LocalLayoutDirection.current
    )
    MaterialTheme(
        colors = colors ?: throw IllegalArgumentException("Colors not imported"),
        typography = Typography(
            defaultFontFamily = FontFamily(Font(AppResources.FontIds.defaultFont)),
            h1 = AppTypography.bold(),
            h2 = AppTypography.bold(),
            h3 = AppTypography.semiBold(),
            body1 = AppTypography.regular()
        ),
        shapes = shapes ?: throw IllegalArgumentException("Shapes not imported"),
        content = content
    )
}

fun fadeInViews(duration: Long, vararg views: View) {
    for (view in views) {
        // This only shows a fade if the view's alpha is already below 1; the null listener clears
        // any listener left on the view's animator by an earlier animation.
        view.animate().alpha(1f).setDuration(duration).setListener(null)
    }
}

@TextApi
fun htmlToClickableText(
    fullString: String,
    isUnderlined: Boolean,
    typeface: Typeface?,
    clickEvent: (link: String) -> Unit
): Spannable {
    // Legacy mode turns each anchor tag into a URLSpan over its text, e.g. "<a href='x'>Hi</a>
    // there" gives a span over 0..2.
    val htmlSpan = HtmlCompat.fromHtml(fullString, HtmlCompat.FROM_HTML_MODE_LEGACY)
    // The copy keeps every span and the same offsets, so positions read from the untouched
    // htmlSpan stay valid while spans are swapped on the copy.
    val clickableHtmlBuilder = SpannableString(htmlSpan)
    val urlSpans = htmlSpan.getSpans(0, htmlSpan.length, URLSpan::class.java)
    for (urlSpan in urlSpans) {
        val spanTextEnd = htmlSpan.getSpanEnd(urlSpan)
        val spanTextStart = htmlSpan.getSpanStart(urlSpan)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The raw href goes to the caller; nothing is opened here.
                clickEvent(urlSpan.url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceProvider.getColor(AppResources.ColorIds.linkColor)
                ds.isUnderlineText = isUnderlined
                // A null typeface leaves the paint's current one in place.
                typeface?.also { ds.typeface = it }
            }
        }
        // The URLSpan is removed so its own styling and click handling don't act on the same
        // range.
        clickableHtmlBuilder.removeSpan(urlSpan)
        // With exclusive-inclusive, text inserted at the end of the range joins the link, and text
        // inserted at its start does not.
        clickableHtmlBuilder.setSpan(clickableSpan, spanTextStart, spanTextEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    return clickableHtmlBuilder
}

fun ComposeView.setContentWithLifecycleAndTheme(content: @Composable () -> Unit) {
    // The composition is disposed when the view tree's lifecycle owner is destroyed, not on
    // detach, so it survives detaching and reattaching.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent { applyMdcTheme { content() } }
}

fun View.setEnabledRecursively(enabled: Boolean) {
    setEnabled(enabled)
    if (this is ViewGroup) {
        // The parent is set before its children, depth first.
        for (child in children) child.setEnabledRecursively(enabled)
    }
}

fun applyBottomSheetShape(context: Context?, bottomSheet: View) {
    // A zero default style attribute leaves the style resource as the only source of the shape.
    val shapeAppearanceModel = ShapeAppearanceModel
        .builder(context, 0, AppResources.StyleIds.bottomSheetShape)
        .build()

    val currentBackground = bottomSheet.background

    val newMaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
        initializeElevationOverlay(context)
        // Fill, tint, elevation and stroke are copied only from a MaterialShapeDrawable, so just
        // the shape changes; any other background is replaced with default drawable values.
        if (currentBackground is MaterialShapeDrawable) {
            fillColor = currentBackground.fillColor
            tintList = currentBackground.tintList
            elevation = currentBackground.elevation
            strokeWidth = currentBackground.strokeWidth
            strokeColor = currentBackground.strokeColor
        }
    }

    ViewCompat.setBackground(bottomSheet, newMaterialShapeDrawable)
}
