/*
 * Builds Compose text styles from shared font and color resources, one function per weight. Each
 * style function reads colorResource, so it can only be called inside composition. Every call
 * creates a new FontFamily and TextStyle rather than reusing a cached one. All styles set letter
 * spacing to zero. bold takes its family from boldFont, so the bold font is defined in one place.
 */
package com.velmeria.engage.framework.core.utilities.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.text.ExperimentalTextApi
import com.velmeria.myveeva.shared.AppResources.ColorResources
import com.velmeria.myveeva.shared.AppResources.FontResources

object MessagesTextStyles {
	@Composable
	@ExperimentalTextApi
	fun boldFont(): FontFamily = FontFamily(
		Font(resId = FontResources.bold)
	)

	@Composable
	@ExperimentalTextApi
	fun medium(): TextStyle = TextStyle(
		fontFamily = FontFamily(
			Font(resId = FontResources.medium)
		),
		color = colorResource(id = ColorResources.text),
		letterSpacing = 0.sp
	)

	@Composable
	@ExperimentalTextApi
	fun regular(): TextStyle = TextStyle(
		fontFamily = FontFamily(
			Font(resId = FontResources.regular)
		),
		color = colorResource(id = ColorResources.text),
		letterSpacing = 0.sp
	)

	@Composable
	@ExperimentalTextApi
	fun regularLightModeAlways(): TextStyle = TextStyle(
		fontFamily = FontFamily(
			Font(resId = FontResources.regular)
		),
		color = colorResource(id = ColorResources.textLightModeAlways),
		letterSpacing = 0.sp
	)

	@Composable
	@ExperimentalTextApi
	fun semiBold(): TextStyle = TextStyle(
		fontFamily = FontFamily(
			Font(resId = FontResources.semiBold)
		),
		color = colorResource(id = ColorResources.text),
		letterSpacing = 0.sp
	)

	@Composable
	@ExperimentalTextApi
	fun bold(): TextStyle = TextStyle(
		fontFamily = boldFont(),
		color = colorResource(id = ColorResources.text),
		letterSpacing = 0.sp
	)
}
