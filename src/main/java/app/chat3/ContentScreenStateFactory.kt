/*
 * Combines five loaded inputs into one ChatViewModel.ContentInfo. Because the object implements a
 * five-argument function type, it can be passed anywhere such a function is expected. Each call
 * builds a new ContentInfo and does not look at the maps.
 */
package app.chat3

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.Person

object ContentScreenStateFactory : (
        Map<Brand, List<Content.ApprovedContent>>,
        Map<Brand, List<Content.SampleRequest>>,
        Person,
        Person?,
        Boolean,
    ) ->
    ChatViewModel.ContentInfo {

    override fun invoke(
        approvedContent: Map<Brand, List<Content.ApprovedContent>>,
        sampleRequests: Map<Brand, List<Content.SampleRequest>>,
        userProfile: Person,
        sharer: Person?,
        resourcesAvailable: Boolean,
    ) = ChatViewModel.ContentInfo(
        approvedContent,
        sampleRequests,
        sharer,
        userProfile,
        resourcesAvailable,
    )
}
