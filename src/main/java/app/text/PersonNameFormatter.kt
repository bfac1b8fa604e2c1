/*
 * Gives a rep's role label or an HCP's title, depending on the person subtype.
 */
package app.text

import app.format.RoleLabels
import com.velmeria.engage.framework.core.data.model.Person

fun displayName(person: Person): String? {
    return when (person) {
        is Person.Rep -> RoleLabels.getRoleLabelOrDefault(person.roleCategory)
        is Person.HCP -> person.title
    }
}
