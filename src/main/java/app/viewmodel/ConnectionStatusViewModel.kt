/*
 * Maps a person to the connection action or status to show, and reads rep-only fields, giving null
 * or false for non-rep persons.
 */
package app.viewmodel

import addressbook.InviteStatus
import androidx.lifecycle.ViewModel
import com.velmeria.engage.framework.core.data.model.Person

class ConnectionStatusViewModel : ViewModel() {
    /**
     * Being a contact takes priority over a pending invite.
     */
    fun getConnectionState(otherPerson: Person): InviteStatus = when {
            otherPerson.isContact -> InviteStatus.DISCONNECT
            !otherPerson.isInvitePending -> InviteStatus.CONNECT
            else -> InviteStatus.INVITE_SENT
    }

    fun getRepId(otherPerson: Person) = (otherPerson as? Person.Rep)?.id

    fun isRepFlagged(otherPerson: Person) = otherPerson is Person.Rep && otherPerson.canHcpInitiateScheduling
}
