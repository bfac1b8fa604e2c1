/*
 * No-op layout callback, HtmlText's default onTextLayout handler.
 */
package actionbar

import androidx.compose.ui.text.TextLayoutResult

object TextLayoutCallback : Function1<TextLayoutResult, Unit> {
    override fun invoke(result: TextLayoutResult) { }
}
