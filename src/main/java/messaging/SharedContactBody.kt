/*
 * Body for a shared contact; it reports isBlank as true in every case.
 */
package messaging

import com.velmeria.engage.framework.core.data.model.Person

data class SharedContactBody(
    val sharedContact: Person
) : MessageBody {
    override val isBlank get() = true
}
