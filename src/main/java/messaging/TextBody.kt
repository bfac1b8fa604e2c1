/*
 * Plain text body, counted as blank whenever containsWebUrl reports true for its text.
 */
package messaging

import app.text.containsWebUrl

data class TextBody(
    val bodyText: String
) : MessageBody {
    override val isBlank get() = bodyText.containsWebUrl()
}
