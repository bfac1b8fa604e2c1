/*
 * Renders a block of regulatory text, which may hold HTML, inside a Column with a chosen
 * background colour, text colour and alignment. The text first passes through HtmlListFormatter,
 * and the result goes to HtmlText along with the link and click handlers. hideLinks takes
 * precedence over both linkify and the link callback. The other functions are previews, and all
 * but one of them pass sample content to PreviewTheme.
 */
package chat.messages

import actionbar.HtmlText
import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import app.text.HtmlListFormatter
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

@Composable
fun BrandRegulatoryText(
    modifier: Modifier = Modifier,
    regText: String,
    linkify: Boolean,
    backgroundColor: Int = AppResources.ColorResources.background,
    hideLinks: Boolean = false,
    centered: Boolean = false,
    @ColorRes textColor: Int,
    onLinkClick: ((url: String) -> Unit)? = {},
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier.background(colorResource(backgroundColor)),
        verticalArrangement = Arrangement.Top
    ) {
        // The formatter runs on every recomposition, so the list markup is rewritten each time
        // before HtmlText parses it.
        val formattedRegText = HtmlListFormatter().formatHtml(regText)
        val textSize = 13.sp
        HtmlText(
            text = formattedRegText,
            modifier = Modifier,
            onUrlClick = if(hideLinks) null else onLinkClick,
            fontSize = textSize,
            textAlign = if (centered) TextAlign.Center else TextAlign.Left,
            onClick = { onClick() },
            onLongClick = {},
            clickable = linkify && !hideLinks,
            style = MessagesTextStyles.regular(),
            textColorResId = textColor
        )
    }

}

@Preview
@Composable
fun Reg_text_With_Html_1() {
    PreviewTheme(HomeReverseInviteModal.sample1,)
}

@Preview
@Composable
fun Reg_text_With_Html_2() {
    PreviewTheme(HomeReverseInviteModal.sample2,)
}

@Preview
@Composable
fun Reg_text_With_Html_3() {
    PreviewTheme(HomeReverseInviteModal.sample3,)
}

@Preview
@Composable
fun Reg_text_With_Html_4() {
    PreviewTheme(HomeReverseInviteModal.sample4,)
}

@Preview
@Composable
fun Reg_text_With_Html_5() {
    PreviewTheme(HomeReverseInviteModal.sample5,)
}

@Preview
@Composable
fun Reg_text_With_Html_6() {
    PreviewTheme(HomeReverseInviteModal.sample6,)
}

@Preview
@Composable
fun Reg_text_With_Html_7() {
    PreviewTheme(HomeReverseInviteModal.sample7,)
}

@Preview
@Composable
fun Reg_text_With_Html_8() {
    PreviewTheme {
        // This is an inline lettered list whose first item has value 4, which shows the
        // formatter's handling of the type and value attributes.
        val textReg = """
            <ol type="A">
                <li value="4">F</li>
                <li>G</li>
            </ol>
        """.trimIndent()
        BrandRegulatoryText(
            regText = textReg,
            linkify = false,
            textColor = AppResources.ColorResources.textColor
        )
    }
}

@Suppress("SpellCheckingInspection")
@Preview
@Composable
fun Reg_text_With_Imperfect_Html() {
    PreviewTheme(HomeReverseInviteModal.imperfectSample)
}
