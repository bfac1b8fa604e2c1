/*
 * Provides theming for composable previews, link restyling for TextViews, and a composable view of
 * lifecycle events. PreviewTheme first runs ThemeSetup on the current context. It then calls
 * FrameworkPreviewTheme, which builds a MaterialTheme from that context's Material Components
 * theme and the MessagesTextStyles styles, and paints the background color behind the content.
 * observeAsState pairs a remembered state with an observer, and LifecycleObserverHandle removes
 * that observer when the effect is disposed.
 */
package com.velmeria.engage.framework.core.utilities.ui

import android.text.SpannableString
import android.text.style.URLSpan
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.material.composethemeadapter.createMdcTheme
import app.text.ExperimentalTextApi
import com.velmeria.myveeva.shared.AppResources.ColorResources
import com.velmeria.myveeva.shared.AppResources.FontResources
import theme.ThemeSetup

@Composable
@ExperimentalTextApi
internal fun FrameworkPreviewTheme(content: @Composable () -> Unit) {
    // The typography read from the context theme is discarded; the typography built below from
    // MessagesTextStyles replaces it.
    val (colors, _, shapes) = createMdcTheme(LocalContext.current, LocalLayoutDirection.current)
    val regularFontFamily = FontFamily(Font(resId = FontResources.regular))

    val typography = Typography(
        defaultFontFamily = regularFontFamily,
        h1 = MessagesTextStyles.bold(),
        h2 = MessagesTextStyles.semiBold(),
        h3 = MessagesTextStyles.medium(),
        body1 = MessagesTextStyles.regular()
    )

    // Both checks throw before MaterialTheme is reached, so a null colors or shapes from
    // createMdcTheme aborts the preview instead of falling back to Material defaults.
    if (colors == null) {
        throw IllegalArgumentException("Colors not imported")
    }

    if (shapes == null) {
        throw IllegalArgumentException("Shapes not imported")
    }

    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = shapes,
        content = content
    )
}

@Composable
@ExperimentalTextApi
fun PreviewTheme(content: @Composable () -> Unit) {
    // Runs before FrameworkPreviewTheme, so createMdcTheme reads the context after
    // ThemeSetup.apply has run.
    ThemeSetup.apply(LocalContext.current)
    FrameworkPreviewTheme {
        // Wrap the content in the preview background color
        Box(modifier = Modifier.background(colorResource(ColorResources.background))) {
            content()
        }
    }
}

@ExperimentalTextApi
fun underlineLinks(content: TextView, alwaysLight: Boolean = false) {
    // The copy makes the spans editable without touching the TextView; it is assigned back only
    // after every span is replaced.
    val text = SpannableString(content.text)
    // Each URLSpan is swapped for a URLSpanUnderline with the same url and range, colored from
    // link or from linkLightModeAlways when alwaysLight is true. Text with no URLSpans passes
    // through unchanged.
    for (urlSpan in text.getSpans(0, text.length, URLSpan::class.java)) {
        // Start and end are read before removeSpan, because a detached span reports -1 for both.
        val spanStart = text.getSpanStart(urlSpan)
        val spanEnd = text.getSpanEnd(urlSpan)
        val underlineSpan = URLSpanUnderline(
            urlSpan.url,
            ResourcesCompat.getColor(
                content.resources,
                if (alwaysLight) ColorResources.linkLightModeAlways else ColorResources.link,
                null
            )
        )
        text.removeSpan(urlSpan)
        // Flags of 0 are used here, so the URLSpan's original flags are not carried over.
        text.setSpan(underlineSpan, spanStart, spanEnd, 0)
    }

    content.text = text
}

@Composable
@ExperimentalTextApi
fun Lifecycle.observeAsState(): State<Lifecycle.Event> {
    // ON_ANY is never delivered as a real event, so it marks that nothing has arrived yet.
    // addObserver then dispatches the events up to the current state, so the value updates as soon
    // as the effect runs.
    val state = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }

    // Keyed on the receiver lifecycle. If the lifecycle changes, the old observer is removed
    // through the handle and a new one is registered, while the same state object is kept.
    DisposableEffect(this) {
        val observer = LifecycleEventObserver { _, event ->
            state.value = event
        }

        this@observeAsState.addObserver(observer)

        // Returned as the effect's result, so dispose removes exactly this observer.
        LifecycleObserverHandle(
            this@observeAsState,
            observer
        )
    }
    return state
}
