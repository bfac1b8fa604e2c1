/*
 * Holds composable lambdas that each render one fixed sample state of the invite UI. They are a
 * header row, InviteSuccessModalPopup fed different message lengths, sent flags and contact lists,
 * and SendInvite fed rep or HCP people with varied flags and counts. The lambdas share no state
 * and can be invoked in any order, but each must run inside a composition, since it reads
 * resources and calls composables.
 */
package app.connect.hilt

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources
import app.api.model.ContactEntry
import app.api.model.ContactField
import app.api.model.InviteStatus
import app.api.model.UserKind
import app.api.model.UserRef

/*
 * Shared composable content used by the send-connection-invite screen and its previews.
 */
object SendConnectionInviteSingletons {
    /**
     * Icon and title sit in one row and are centred vertically. Drawable, string and colour all
     * come from AppResources, so this row changes with the resources rather than with literals
     * here.
     */
    val RowPreview: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription leaves the icon unannounced by accessibility services. The
            // 10 dp end padding is the only gap between icon and title.
            Image(
                painter = painterResource(AppResources.AppDrawables.headerIcon),
                contentDescription = null,
                modifier = Modifier.padding(end = 10.dp)
            )

            Text(
                text = stringResource(AppResources.StringKeys.headerTitle),
                color = colorResource(AppResources.ColorIds.headerTitleColor),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    /**
     * A long single-token email with the default ContactField shows how the popup lays out a
     * message that has no spaces to break on.
     */
    val EmailChipsPreview: @Composable () -> Unit = {
        InviteSuccessModalPopup(
            message = "janedoejanedoejanedoejanedoejanedoejanedoejanedoe@mail.example", 
            isInviteSent = false, 
            contact = ContactField.createDefault()
        )
    }

    /**
     * A short email paired with a one-entry contact list built from the default entry.
     */
    val EmailRepsPreview: @Composable () -> Unit = {
        InviteSuccessModalPopup(
            message = "janedoe@mail.example", 
            isInviteSent = false, 
            contact = ContactField.fromEntries(
                listOf(ContactEntry.defaultEntry())
            )
        )
    }

    /**
     * Two entries that differ in both user kind and status, REP CONNECTED and HCP INVITED, so the
     * popup receives a mixed list.
     */
    val RepsListPreview: @Composable () -> Unit = {
        InviteSuccessModalPopup(
            message = "janedoe@mail.example",
            isInviteSent = false,
            contact = ContactField.fromEntries(
                listOf(
                    ContactEntry.of(
                        UserRef(UserKind.REP, "1"),
                        InviteStatus.CONNECTED
                    ),
                    ContactEntry.of(
                        UserRef(UserKind.HCP, "2"),
                        InviteStatus.INVITED
                    )
                )
            ))
    }

    /**
     * The contact list is the same as in RepsListPreview; only the much longer message differs,
     * isolating the effect of message length.
     */
    val LongEmailRepsPreview: @Composable () -> Unit = {
        InviteSuccessModalPopup(
            message = "janedoejanedoejanedoejanedoejanedoejanedoejanedoejanedoe@mail.example",
            isInviteSent = false,
            contact = ContactField.fromEntries(
                listOf(
                    ContactEntry.of(
                        UserRef(UserKind.REP, "1"),
                        InviteStatus.CONNECTED
                    ),
                    ContactEntry.of(
                        UserRef(UserKind.HCP, "2"),
                        InviteStatus.INVITED
                    )
                )
            ))
    }

    /**
     * A rep person with both boolean arguments false and a count of 3.
     */
    val PersonRepPreview: @Composable () -> Unit = {
        val user = Person.createRep()
        SendInvite(user, false, false, 3)
    }

    /**
     * The same as PersonRepPreview except that both boolean arguments are true.
     */
    val PersonRepSwitchPreview: @Composable () -> Unit = {
        val user = Person.createRep()
        SendInvite(user, true, true, 3)
    }

    /**
     * Arguments match PersonRepSwitchPreview, but the person is an HCP, so the pair differs only
     * in person kind.
     */
    val HcpPreview: @Composable () -> Unit = {
        val user = Person.createHcp()
        SendInvite(user, true, true, 3)
    }

    /**
     * Count 0, with the second argument true and the third false.
     */
    val RepWithCheckPreview: @Composable () -> Unit = {
        val user = Person.createRep()
        SendInvite(user, true, false, 0)
    }

    /**
     * Matches RepWithCheckPreview except for the HCP person.
     */
    val HcpWithFlagPreview: @Composable () -> Unit = {
        val user = Person.createHcp()
        SendInvite(user, true, false, 0)
    }

    /**
     * No contact list at all, with the invite not sent.
     */
    val VelmeriaEmailPreview: @Composable () -> Unit = {
        InviteSuccessModalPopup(
            message = "sample@mail.example", isInviteSent = false, contact = null)
    }

    /**
     * The message has no @, isInviteSent is true and contact is null.
     */
    val VelmeriaGroupPreview: @Composable () -> Unit = {
        InviteSuccessModalPopup(
            message = "sample", isInviteSent = true, contact = null)
    }

    /**
     * Identical to EmailChipsPreview except for the short message.
     */
    val EmailChipPreview: @Composable () -> Unit = {
        InviteSuccessModalPopup(
            message = "janedoe@mail.example", 
            isInviteSent = false, 
            contact = ContactField.createDefault()
        )
    }
}
