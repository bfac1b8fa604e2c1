package messaging

import app.text.TextHelpers

data class TextBody(
    val bodyText: String
) : MessageBody {
    /**
     * True only when the text contains a web URL, as TextHelpers judges it.
     */
    override val isBlank get() = TextHelpers.containsWebUrl(bodyText)
}
