/*
 * Wraps each sample HTML string, through sample, in a composable lambda that draws
 * BrandRegulatoryText in the app's text color. The samples cover headings, bulleted and numbered
 * lists, an anchor link, a bare URL, centered italics, nested lists and broken markup.
 */
package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.myveeva.shared.AppResources

/**
 * Sample regulatory texts for the BrandRegulatoryText previews, under the name those previews
 * use: lists, links, emphasis, and markup with unclosed tags.
 */
internal object HomeReverseInviteModal {
    /**
     * linkify defaults to true and centered to false; sample5 alone turns linkify off and sample6
     * alone centers.
     */
    private fun sample(html: String, linkify: Boolean = true, centered: Boolean = false): @Composable () -> Unit = {
        BrandRegulatoryText(
            regText = html,
            linkify = linkify,
            centered = centered,
            textColor = AppResources.ColorResources.textColor
        )
    }

    val sample1 = sample("<p><b>Indication</b></p><p>For adults with moderate to severe plaque psoriasis.</p>")
    val sample2 = sample("<ul><li>Serious infections</li><li>Hypersensitivity reactions</li></ul>")
    val sample3 = sample("<ol><li>Take with food</li><li>Do not crush</li><li>Store below 25&deg;C</li></ol>")
    val sample4 = sample("See the full <a href=\"https://www.example.com/pi\">Prescribing Information</a> and Medication Guide.")
    /**
     * A bare URL with linkify off.
     */
    val sample5 = sample("Visit https://www.example.com/safety for more information.", linkify = false)
    val sample6 = sample("<i>Please see Important Safety Information below.</i>", centered = true)
    /**
     * A lettered ordered list with an unordered list nested inside its second item.
     */
    val sample7 = sample("<ol type=\"a\"><li>First</li><li>Second<ul><li>Nested</li></ul></li></ol>")
    /**
     * Markup left open: unclosed p and b tags, and an li with no enclosing list.
     */
    val imperfectSample = sample("<p>Unclosed <b>bold and <li>stray item<p>text after")
}
