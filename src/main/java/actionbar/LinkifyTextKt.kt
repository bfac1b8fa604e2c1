/*
 * Renders HTML-formatted strings as Compose text with tappable links, along with preview
 * composables. HtmlText picks the text and link colour resources from explicit ids or from the
 * dark-mode flag. It then turns the string into an annotated string through asHTML and draws
 * either a plain Text or a ClickableText. In the clickable case, a remembered handler maps a tap
 * offset to a "url_tag" annotation or to a fallback action. LinkifyText converts plain text to
 * HTML with HtmlLinkifier and hands it to HtmlText.
 */
package actionbar

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.HtmlLinkifier
import app.text.asHTML
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import actionbar.Dimens

/**
 * The callback defaults are no-op singletons, so callers may omit them. htmlFlags is passed
 * unchanged to asHTML as its flag argument.
 */
@Composable
fun HtmlText(text: String, modifier: Modifier = Modifier, softWrap: Boolean = true, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE, onTextLayout: (TextLayoutResult) -> Unit = TextLayoutCallback, defaultUrl: String? = null, onUrlClick: ((String) -> Unit)? = null, onClick: (() -> Unit)? = null, clickWithoutLink: Boolean = false, onLongClick: (() -> Unit)? = null, fontSize: TextUnit = 17.sp, textAlign: TextAlign = TextAlign.Left, isDarkMode: Boolean = false, clickable: Boolean = true,
              underlineLinks: Boolean = true, @ColorRes textColorResId: Int? = null, @ColorRes linkColorResId: Int? = null, style: TextStyle = MessagesTextStyles.regular(), htmlFlags: Int = 63) {

    // An explicit textColorResId wins. Otherwise isDarkMode picks the resource; for example, a
    // null id with isDarkMode true yields textColorDark.
    val textColor = textColorResId
      ?: if (isDarkMode) Dimens.ColorResources.textColorDark else Dimens.ColorResources.textColorLight
    // Same precedence as the text colour, but this one reaches only the link spans, through
    // textFormat.
    val linkColor = linkColorResId
      ?: if (isDarkMode) Dimens.ColorResources.linkColorDark else Dimens.ColorResources.linkColorLight
    // This span style is applied by the converter to the HTML content, so underlineLinks and the
    // link colour travel inside the annotated string, not the Text colour below.
    val textFormat = SpanStyle(color = colorResource(linkColor), textDecoration = if (underlineLinks) TextDecoration.Underline else null)
    // This result is also the remember key below and the source of the annotations looked up on
    // each tap.
    val linkifiedText = text.asHTML(fontSize = fontSize, flag = htmlFlags, URLSpanStyle = textFormat)

    // With no URL handler, or with clickable false, taps go unhandled: onClick, onLongClick,
    // defaultUrl and clickWithoutLink are all ignored in this branch.
    if (onUrlClick == null || !clickable) {
        Text(modifier = modifier, text = linkifiedText, color = colorResource(textColor), fontSize = fontSize, textAlign = textAlign, overflow = overflow, softWrap = softWrap, maxLines = maxLines, onTextLayout = onTextLayout, style = style)
    } else {

      // Keyed on every value the handler reads, so the lambda is rebuilt only when one of them
      // changes.
      val onTextClicked: (Int) -> Unit =
        remember(linkifiedText, defaultUrl, onUrlClick, clickWithoutLink, onClick) {
          {
            // The lookup range is the single tap offset, so only an annotation covering that
            // character matches. If several match, the first one is used.
            it.let { offset ->
              // If we have a defaultUrl set call that lambda immediately.
              // Else check if there is an annotation at the clicked character index.
              val annotation =
                linkifiedText.getStringAnnotations("url_tag", offset, offset).firstOrNull()
              // Precedence is defaultUrl, then the tapped link, then onClick. For example, with
              // defaultUrl set, tapping plain text still calls onUrlClick(defaultUrl).
              if (defaultUrl != null) {
                onUrlClick(defaultUrl)
              } else if (annotation != null) {
                onUrlClick(annotation.item)
              } else if (clickWithoutLink) {
                // Reached only for taps off any link when clickWithoutLink is true. A null onClick
                // makes it a no-op.
                onClick?.invoke()
              }
            }
          }
        }

        // A null onLongClick is replaced by the no-op EmptyAction, so onLongPress always gets a
        // function.
        ClickableText(text = linkifiedText, style = style,  fontSize = fontSize,  color = colorResource(textColor), textAlign = textAlign, softWrap = softWrap, overflow = overflow, maxLines = maxLines, onTextLayout = onTextLayout, onClick = onTextClicked, onLongPress = onLongClick ?: EmptyAction, modifier = modifier)
    }
}

/**
 * Each preview hands a sample composable from LinkifyTextComposables to PreviewBox.
 */
@Preview(name = "light mode with bold and centered text", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun HtmlText_Bold_CenterAligned() = PreviewBox(LinkifyTextComposables.centeredBoldTextLambda)

@Preview(name = "dark mode without link", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun HtmlText_No_Link() = PreviewBox(LinkifyTextComposables.testMessageNoUrlLambda)

@Preview(name = "dark mode with large and centered text with 2 non-underlined links", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun HtmlText_Terms_and_Privacy() = PreviewBox(LinkifyTextComposables.signUpTextLambda)

@Preview(name = "empty dark mode", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun HtmlText_empty() = PreviewBox(LinkifyTextComposables.emptyTextFieldLambda)

@Preview(name = "light mode with link", showBackground = true)
@Composable
fun HtmlText_with_link() = PreviewBox(LinkifyTextComposables.testMessageWithUrlLambda)




/**
 * Uses [HtmlText()] to display to html formatted text from LinkifyText with linkes
 */
@Composable
fun LinkifyText(modifier: Modifier = Modifier, text: String, fontSize: TextUnit, isDarkMode: Boolean = false, clickable: Boolean = true,
                onUrlClick: (String) -> Unit = IgnoreStringCallback, onLongClick: () -> Unit = EmptyClickAction) {
    // onUrlClick defaults to a non-null no-op, so when clickable is true HtmlText always takes its
    // ClickableText branch. Every other HtmlText parameter keeps its default.
    HtmlText(text = HtmlLinkifier.linkifyToHtml(text), modifier = modifier, fontSize = fontSize, clickable = clickable, isDarkMode = isDarkMode,
             onUrlClick = onUrlClick, onLongClick = onLongClick)
}

@Preview(name = "dark mode", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun Linkify_No_Link() = PreviewBox(LinkifyTextComposables.noUrlTextLambda)

@Preview(name = "light mode", showBackground = true)
@Preview(name = "dark mode", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun Linkify_With_Link() = PreviewBox(LinkifyTextComposables.urlTextLambda)

@Preview(name = "empty light mode", showBackground = true)
@Composable
fun Linkify_empty() = PreviewBox(LinkifyTextComposables.emptyTextSmallLambda)

/**
 * Gives each preview the same themed frame with a background colour and 16dp padding.
 */
@Composable
private fun PreviewBox(content: @Composable () -> Unit) = PreviewTheme {
    Box(modifier = Modifier.background(colorResource(Dimens.ColorResources.backgroundColor)).padding(16.dp),
      content = { content() }
    )
}
