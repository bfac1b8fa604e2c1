/*
 * Holds two fixed composable lambdas that render AutosizeText with a 15 to 100 sp font size range:
 * one plain, one bold and right-aligned.
 */
package actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object AutosizeTextSingletons {
	val displayAutoTextLambda = @Composable { AutosizeText(text = "Display Auto Text", fontSizeRange = FontSizeRange(min = 15.sp, max = 100.sp)) }
	/**
	 * Uses the same size range as the plain lambda; only the weight and alignment differ.
	 */
	val customAutoTextLambda =
			@Composable {
				AutosizeText(
						text = "Custom Auto Text",
						fontSizeRange = FontSizeRange(min = 15.sp, max = 100.sp),
						fontWeight = FontWeight.Bold,
						textAlign = TextAlign.Right
					)
			}
}
