/*
 * Maps contact categories and contact types to Brand.ActionType values, and organizes rep IDs by
 * JobFunction. mergeAccountManager moves KEY_ACCOUNT_MANAGER IDs under SALES. groupRepsByContact
 * turns each function's IDs into rep objects, ordered by RepComparator.
 */
package app.contactcard

import app.api.model.ContactCategory
import app.api.model.ContactType
import app.api.model.JobFunction
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person

object ResourceMapper {

    /**
     * Any category not listed here maps to OTHER.
     */
    fun brandForCategory(category: ContactCategory): Brand.ActionType = when (category) {
        ContactCategory.HCP -> Brand.ActionType.HCP_RESOURCES
        ContactCategory.PATIENT -> Brand.ActionType.PATIENT_RESOURCES
        ContactCategory.REIMBURSEMENT -> Brand.ActionType.REIMBURSEMENT_RESOURCES
        ContactCategory.PATIENT_HUB -> Brand.ActionType.PATIENT_HUB
        ContactCategory.MEDINFO -> Brand.ActionType.MEDICAL_INFORMATION
        ContactCategory.CONTACT_US -> Brand.ActionType.CONTACT_US
        else -> Brand.ActionType.OTHER
    }

    /**
     * There is no else branch, so this expression must cover every ContactType value to compile.
     */
    fun brandForResource(resource: ContactType): Brand.ActionType = when (resource) {
        ContactType.EMAIL -> Brand.ActionType.EMAIL
        ContactType.LINK -> Brand.ActionType.LINK
        ContactType.PHONE -> Brand.ActionType.PHONE
    }

    fun groupRepsByContact(
        contacts: Map<JobFunction, List<String>>,
        reps: List<Person.Rep>,
    ): Map<JobFunction, List<Person.Rep>> {
        val map = mutableMapOf<JobFunction, List<Person.Rep>>()
        contacts.forEach { (jobFunction, ids) ->
            val contactsForFunction = mutableListOf<Person.Rep>()
            // The reps are sorted again for each job function. Output order follows the
            // comparator, not the order of the IDs. IDs with no matching rep are dropped, and a
            // function with no matches maps to an empty list.
            reps.sortedWith(RepComparator).forEach { rep ->
                if (ids.contains(rep.id)) {
                    contactsForFunction.add(rep)
                }
            }
            map[jobFunction] = contactsForFunction
        }
        return map
    }

    fun mergeAccountManager(contacts: Map<JobFunction, List<String>>): Map<JobFunction, List<String>> {
        val result: Map<JobFunction, List<String>>
        if (contacts.keys.contains(JobFunction.KEY_ACCOUNT_MANAGER)) {
            val accountManagerContacts = contacts.entries.filter {
                it.key == JobFunction.KEY_ACCOUNT_MANAGER
            }.associate {
                it.key to it.value
            }.toMutableMap()

            // Account manager contacts are listed under sales
            accountManagerContacts.remove(JobFunction.KEY_ACCOUNT_MANAGER)?.let {
                accountManagerContacts[JobFunction.SALES] = it
            }

            val nonAccountManagerContacts = contacts.entries.filter {
                it.key != JobFunction.KEY_ACCOUNT_MANAGER
            }.associate {
                it.key to it.value
            }

            // Entries equal in both key and value are collapsed, and then lists sharing a key are
            // concatenated with the account manager IDs first. For example, {KEY_ACCOUNT_MANAGER:
            // [a], SALES: [b]} becomes {SALES: [a, b]}, and identical lists [a] under both keys
            // become {SALES: [a]}.
            val merged = (accountManagerContacts.asSequence() + nonAccountManagerContacts.asSequence())
                .distinct()
                .groupBy(keySelector = { it.key }, valueTransform = { it.value })
                .mapValues { it.value.flatten() }
            result = merged
        } else {
            result = contacts
        }
        return result
    }

    object RepComparator : Comparator<Person.Rep> {
        /**
         * Orders reps by last name followed by first name, joined without a separator, using
         * natural String order.
         */
        override fun compare(a: Person.Rep, b: Person.Rep): Int =
            compareValues(a.lastName + a.firstName, b.lastName + b.firstName)
    }
}
