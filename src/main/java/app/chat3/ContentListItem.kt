/*
 * Models the two kinds of row in a content list, so a when over ContentListItem can cover every
 * case without an else branch.
 */
package app.chat3

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Content

sealed class ContentListItem {

    /**
     * Groups the rows that follow it under a brand.
     */
    data class Heading(val brand: Brand) : ContentListItem()

    data class SampleRequest(val sampleRequest: Content.SampleRequest) : ContentListItem()
}
