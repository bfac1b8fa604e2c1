/*
 * Stand-in for Material Components' compose-theme-adapter (com.google.android.material:
 * compose-theme-adapter), which no package registry serves. Only createMdcTheme and its
 * ThemeParameters are here, the part the app calls: it reads the colours, text appearances and
 * shape appearances of the context's Theme.MaterialComponents theme and turns them into Compose
 * Material Colors, Typography and Shapes, as the library does.
 */
package com.google.android.material.composethemeadapter

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.TypedValue
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.google.android.material.R

/** What createMdcTheme read from the theme; each part is null when it was not asked for. */
data class ThemeParameters(
    val colors: Colors?,
    val typography: Typography?,
    val shapes: Shapes?
)

/**
 * Reads the Material theme of [context]. The theme must extend Theme.MaterialComponents.
 */
fun createMdcTheme(
    context: Context,
    layoutDirection: LayoutDirection,
    density: Density = Density(context),
    readColors: Boolean = true,
    readTypography: Boolean = true,
    readShapes: Boolean = true,
): ThemeParameters {
    val theme = context.theme
    val marker = theme.obtainStyledAttributes(intArrayOf(R.attr.isMaterialTheme))
    val isMaterialTheme = marker.hasValue(0)
    marker.recycle()
    require(isMaterialTheme) { "createMdcTheme requires the host context's theme to extend Theme.MaterialComponents" }

    val colors = if (readColors) readColors(theme) else null
    val typography = if (readTypography) readTypography(context, density) else null
    val shapes = if (readShapes) readShapes(context, layoutDirection, density) else null
    return ThemeParameters(colors, typography, shapes)
}

private fun Resources.Theme.color(attr: Int): Color {
    val value = TypedValue()
    require(resolveAttribute(attr, value, true)) { "The theme has no value for attribute $attr" }
    return Color(
        if (value.resourceId != 0 && value.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT)
            resources.getColor(value.resourceId, this)
        else value.data
    )
}

private fun readColors(theme: Resources.Theme): Colors {
    val light = TypedValue()
    val isLight = !theme.resolveAttribute(R.attr.isLightTheme, light, true) || light.data != 0
    val primary = theme.color(R.attr.colorPrimary)
    val primaryVariant = theme.color(R.attr.colorPrimaryVariant)
    val secondary = theme.color(R.attr.colorSecondary)
    val secondaryVariant = theme.color(R.attr.colorSecondaryVariant)
    val background = theme.color(android.R.attr.colorBackground)
    val surface = theme.color(R.attr.colorSurface)
    val error = theme.color(R.attr.colorError)
    val onPrimary = theme.color(R.attr.colorOnPrimary)
    val onSecondary = theme.color(R.attr.colorOnSecondary)
    val onBackground = theme.color(R.attr.colorOnBackground)
    val onSurface = theme.color(R.attr.colorOnSurface)
    val onError = theme.color(R.attr.colorOnError)
    return if (isLight) {
        lightColors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
            onPrimary, onSecondary, onBackground, onSurface, onError)
    } else {
        darkColors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
            onPrimary, onSecondary, onBackground, onSurface, onError)
    }
}

/** Size and letter spacing of the text appearance the theme sets for [attr]. */
private fun textStyle(context: Context, attr: Int, density: Density): TextStyle {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true) || value.resourceId == 0) {
        return TextStyle()
    }
    val a: TypedArray = context.obtainStyledAttributes(
        value.resourceId,
        intArrayOf(android.R.attr.textSize, android.R.attr.letterSpacing)
    )
    // Only size and letter spacing are read here, whereas the library's adapter also reads the
    // text appearance's font family and weight, so Compose text keeps its default font.
    val size = if (a.hasValue(0)) with(density) { a.getDimension(0, 0f).toSp() } else TextUnit.Unspecified
    val spacing = if (a.hasValue(1)) a.getFloat(1, 0f).em else TextUnit.Unspecified
    a.recycle()
    return TextStyle(fontSize = size, letterSpacing = spacing)
}

private fun readTypography(context: Context, density: Density): Typography = Typography(
    h1 = textStyle(context, R.attr.textAppearanceHeadline1, density),
    h2 = textStyle(context, R.attr.textAppearanceHeadline2, density),
    h3 = textStyle(context, R.attr.textAppearanceHeadline3, density),
    h4 = textStyle(context, R.attr.textAppearanceHeadline4, density),
    h5 = textStyle(context, R.attr.textAppearanceHeadline5, density),
    h6 = textStyle(context, R.attr.textAppearanceHeadline6, density),
    subtitle1 = textStyle(context, R.attr.textAppearanceSubtitle1, density),
    subtitle2 = textStyle(context, R.attr.textAppearanceSubtitle2, density),
    body1 = textStyle(context, R.attr.textAppearanceBody1, density),
    body2 = textStyle(context, R.attr.textAppearanceBody2, density),
    button = textStyle(context, R.attr.textAppearanceButton, density),
    caption = textStyle(context, R.attr.textAppearanceCaption, density),
    overline = textStyle(context, R.attr.textAppearanceOverline, density),
)

/** The corner family and size of the shape appearance the theme sets for [attr]. */
private fun shape(context: Context, attr: Int, density: Density, fallback: CornerBasedShape): CornerBasedShape {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true) || value.resourceId == 0) {
        return fallback
    }
    val a = context.obtainStyledAttributes(value.resourceId, intArrayOf(R.attr.cornerFamily, R.attr.cornerSize))
    val family = a.getInt(0, 0)
    val corner: CornerSize? = when {
        !a.hasValue(1) -> null
        a.peekValue(1).type == TypedValue.TYPE_FRACTION -> CornerSize((a.getFraction(1, 1, 1, 0f) * 100).toInt())
        else -> with(density) { CornerSize(a.getDimension(1, 0f).toDp()) }
    }
    a.recycle()
    if (corner == null) return fallback
    // cornerFamily 1 is "cut", 0 "rounded"
    return if (family == 1) CutCornerShape(corner) else RoundedCornerShape(corner)
}

/**
 * layoutDirection is ignored and only cornerFamily and cornerSize are read; the library also reads
 * the per-corner sizes and families and mirrors them for right-to-left layouts.
 */
@Suppress("UNUSED_PARAMETER")
private fun readShapes(context: Context, layoutDirection: LayoutDirection, density: Density): Shapes {
    val defaults = Shapes()
    return Shapes(
        small = shape(context, R.attr.shapeAppearanceSmallComponent, density, defaults.small),
        medium = shape(context, R.attr.shapeAppearanceMediumComponent, density, defaults.medium),
        large = shape(context, R.attr.shapeAppearanceLargeComponent, density, defaults.large),
    )
}
