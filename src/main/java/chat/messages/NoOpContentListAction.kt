/*
 * Singleton callback taking a list of Content.SampleRequest; invoking it ignores the list, empty
 * or not.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Content

object NoOpContentListAction : ((List<Content.SampleRequest>) -> Unit) {
    override fun invoke(items: List<Content.SampleRequest>) {
        // No operation
    }
}
