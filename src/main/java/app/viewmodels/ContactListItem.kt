package app.viewmodels

import app.api.model.JobFunction
import com.velmeria.engage.framework.core.data.model.Person

/**
 * A row of a brand's contact list: the header of a role category, or one rep of that role.
 */
sealed class ContactListItem {
    /**
     * Data classes give value equality: two rows holding equal values compare equal.
     */
    data class RoleCategoryHeader(val roleCategory: JobFunction) : ContactListItem()

    data class Rep(val rep: Person.Rep) : ContactListItem()
}
