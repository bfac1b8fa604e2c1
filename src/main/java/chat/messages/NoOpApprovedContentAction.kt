/*
 * Singleton callback taking one Content.ApprovedContent; invoking it ignores the value and does
 * nothing.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Content

object NoOpApprovedContentAction : ((Content.ApprovedContent) -> Unit) {
    override fun invoke(it: Content.ApprovedContent) {
        // No operation
    }
}
