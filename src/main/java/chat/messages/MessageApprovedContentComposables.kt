/*
 * Builds fixed sample approved-content messages and exposes each as a composable lambda that draws
 * it through MessageApprovedContentContainer. Every sample runs the same chain:
 * Content.createApprovedContent with chosen fields, then ApprovedMessageContent.fromContent, then
 * messaging.ApprovedContent. The samples differ in which fields are set, whether HTML markup
 * appears, and the isMe flag.
 */
package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.Content

/**
 * The four top-level vals point at the nested objects' instances. Kotlin initializes each nested
 * object on first access, so these resolve even though the objects are declared below them.
 */
object MessageApprovedContentComposables {
    val emptyContentLambda: @Composable () -> Unit = EmptyContent.instance
    val fallbackTextLambda: @Composable () -> Unit = FallbackTextContent.instance
    val htmlHeaderLambda: @Composable () -> Unit = HtmlHeaderContent.instance
    val simpleHeaderLambda: @Composable () -> Unit = SimpleHeaderContent.instance

    /**
     * Drawn as sent by the local user (isMe = true), with all five fields set to plain text.
     */
    object SimpleHeaderContent {
        val instance: @Composable () -> Unit = {
            MessageApprovedContentContainer(
                isMe = true,
                messageBody = messaging.ApprovedContent(
                    ApprovedMessageContent.fromContent(
                        Content.createApprovedContent(
                            header = "Simple header",
                            footer = "Simple footer",
                            linkImageURL = "http://www.vendor.example",
                            linkUrl = "http://www.vendor.example",
                            message = "Some great content"
                        )
                    )
                )
            )
        }
    }

    /**
     * Sets only the header, which carries underline markup and an anchor link, so HTML in the
     * header is exercised.
     */
    object HtmlHeaderContent {
        val instance: @Composable () -> Unit = {
            MessageApprovedContentContainer(
                isMe = true,
                messageBody = messaging.ApprovedContent(
                    ApprovedMessageContent.fromContent(
                        Content.createApprovedContent(
                            header = "Header with some <u>HTML</u> embedded in it <a href='http://www.google.com'>including links</a> and such"
                        )
                    )
                )
            )
        }
    }

    /**
     * Passes no fields, so every field takes createApprovedContent's defaults; drawn as received
     * (isMe = false).
     */
    object EmptyContent {
        val instance: @Composable () -> Unit = {
            MessageApprovedContentContainer(
                isMe = false,
                messageBody = messaging.ApprovedContent(
                    ApprovedMessageContent.fromContent(
                        Content.createApprovedContent()
                    )
                )
            )
        }
    }

    /**
     * Sets message and footer but no header; the footer holds HTML and two links.
     */
    object FallbackTextContent {
        val instance: @Composable () -> Unit = {
            MessageApprovedContentContainer(
                isMe = false,
                messageBody = messaging.ApprovedContent(
                    ApprovedMessageContent.fromContent(
                        Content.createApprovedContent(
                            message = "This is message fallback text",
                            footer = "This is a footer with some <u>HTML</u> and a <a href='http://www.cnn.com/'>link</a> or <a href='http://www.vendor.example'>two</a>"
                        )
                    )
                )
            )
        }
    }
}
