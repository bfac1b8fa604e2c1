/*
 * Renders one notification as a Compose card, along with the previews that exercise it.
 * NotificationCard draws a header row with the title and timestamp, then branches on the card's
 * subtype. Person cards show a contact row plus, for connection requests, either an expandable
 * invite message or an info bubble; meeting cards show MeetingDetails. After the branch it adds,
 * in order, an optional status line, accept/decline buttons for pending cards and a chat or ping
 * button for person cards, all indented by the modifier the branch chose. Callers supply four
 * click lambdas: the whole card, accept, decline and the chat button.
 */
package ui.cards

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.data.model.Channel
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import app.text.ResourceProvider
import app.text.clickableNoIndicator
import app.text.previewText
import app.catalog.ExperienceType as AppVariant
import app.contactcard.ContactCardModel
import app.deeplink.AssociationDecision
import app.deeplink.NotificationCard as NotificationCardModel
import app.api.model.JobFunction as RepType
import app.ui.callbacks.AppTypography
import java.time.ZonedDateTime

// ---- Previews ----

@Composable
@Preview(showBackground = true)
private fun PreviewScheduleRequestInPerson() {
    // The schedule-request previews differ only in the meeting type and its matching field (office
    // name, phone number, extension). Each passes null as the third create argument, while the
    // accepted and declined previews further down pass ACCEPT or DECLINE.
    val rep = Person.createRep(isContact = true)
    // IN_PERSON is paired with officeName. The phone previews below set phoneNumber instead, and
    // the virtual one relies entirely on the factory defaults.
    val advDetails = ScheduleAdvDetails.create(meetingType = ScheduleAdvDetails.MeetingType.IN_PERSON, officeName = "Cardio Clinic")

    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(type = Notification.NotificationType.SCHADVREQUEST, person = rep, scheduleDetails = null, scheduleAdvDetails = advDetails),
                AppVariant.Engage,
                null
            ),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewScheduleRequestPhoneCall() {
    // roleCategory SALES is set here but not in the in-person preview, so the two rep displays can
    // differ in whatever ContactCardModel derives from the role.
    val rep = Person.createRep(isContact = true, roleCategory = RepType.SALES)
    val advDetails = ScheduleAdvDetails.create(meetingType = ScheduleAdvDetails.MeetingType.PHONE, phoneNumber = "+15555555555")

    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(type = Notification.NotificationType.SCHREQUEST, person = rep, scheduleDetails = null, scheduleAdvDetails = advDetails),
                AppVariant.Engage,
                null
            ),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewScheduleRequestPhoneCallWithExt() {
    val rep = Person.createRep(isContact = true)
    // Identical to the previous phone preview except for phoneExtension, so the two render side by
    // side for comparison.
    val advDetails = ScheduleAdvDetails.create(meetingType = ScheduleAdvDetails.MeetingType.PHONE, phoneNumber = "+15555555555", phoneExtension = "1234")

    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(type = Notification.NotificationType.SCHREQUEST, person = rep, scheduleDetails = null, scheduleAdvDetails = advDetails),
                AppVariant.Engage,
                null
            ),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewScheduleRequestVirtual() {
    val rep = Person.createRep(isContact = true, roleCategory = RepType.SALES)
    // No arguments, so every schedule field comes from ScheduleAdvDetails.create defaults.
    val advDetails = ScheduleAdvDetails.create()

    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(type = Notification.NotificationType.SCHREQUEST, person = rep, scheduleDetails = null, scheduleAdvDetails = advDetails),
                AppVariant.Engage,
                null
            ),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
private fun Preview_ConnectionReq_inviteMessage_dark() {
    // Dark-mode variant through uiMode. The HCP is displayed with AppVariant.Engage, whereas most
    // rep previews use EngageConnect for the ContactCardModel.
    val hcp = Person.createHcp(isContact = true)
    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(
                    type = Notification.NotificationType.CXREQUEST,
                    person = hcp,
                    inviteMessage = "Hey there! It's been a while since the big pharma convention so you might not remember me- " +
                            "Fake, with the hair and the glasses. I'm sure you remember.",
                    unreadMessages = true
                ),
                AppVariant.Engage
            ),
            personDisplay = ContactCardModel(hcp, AppVariant.Engage)
        )
    }
}

@Composable
@Preview(showBackground = true, name = "New conn request w/ unread, shows message indicator")
private fun Preview_ConnectionReq_unread() {
    // A CHAT channel type on a SALES rep with a long invite message and unreadMessages true. The
    // preview name expects the message indicator in the contact row.
    val rep = Person.createRep(isContact = true, roleCategory = RepType.SALES, channelType = Channel.NotifyMode.CHAT)
    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(
                    type = Notification.NotificationType.CXREQUEST,
                    person = rep,
                    inviteMessage = "Hey there! It's been a while since the big pharma convention so you might not remember me- " +
                            "Fake, with the hair and the glasses. I'm sure you remember.",
                    unreadMessages = true
                ),
                AppVariant.Engage
            ),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true, name = "New conn request w/ unread, shows message indicator")
private fun Preview_ConnectionReq_unread_inviteMessage() {
    // A one-line invite message, in contrast to the long one above. The collapsed Text may then
    // never report overflow, and no expand icon appears.
    val hcp = Person.createHcp(isContact = true)
    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(
                    type = Notification.NotificationType.CXREQUEST,
                    person = hcp,
                    inviteMessage = "Hey there!",
                    unreadMessages = true
                ),
                AppVariant.Engage
            ),
            personDisplay = ContactCardModel(hcp, AppVariant.Engage)
        )
    }
}

@Composable
@Preview(showBackground = true, name = "New conn request w/ unread, shows blue banner")
private fun Preview_ConnectionReq_unread_no_inviteMessage() {
    // inviteMessage is null while unreadMessages is true, the combination the preview name ties to
    // the info banner rather than the message box.
    val hcp = Person.createHcp(isContact = true)
    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(
                    type = Notification.NotificationType.CXREQUEST,
                    person = hcp,
                    inviteMessage = null,
                    unreadMessages = true
                ),
                AppVariant.Engage
            ),
            personDisplay = ContactCardModel(hcp, AppVariant.Engage)
        )
    }
}

@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES, name = "New conn unread, shows View Message button")
private fun Preview_NewConnection_unread() {
    // The preview name expects the View Message label, which ChatPingButton picks only when
    // canPing is false and unreadMessages is true.
    val rep = Person.createRep(channelId = "testChannel", isContact = true, roleCategory = RepType.SALES, channelType = Channel.NotifyMode.CHAT)
    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(type = Notification.NotificationType.CXCREATED, person = rep, unreadMessages = true),
                AppVariant.Engage,
                AssociationDecision.ACCEPT
            ),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewNewConnectionCanChat() {
    // Same rep and decision as the dark preview above but without unreadMessages, so the chat
    // button falls through to its plain Chat label when the rep cannot ping.
    val rep = Person.createRep(channelId = "testChannel", isContact = true, roleCategory = RepType.SALES, channelType = Channel.NotifyMode.CHAT)
    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(type = Notification.NotificationType.CXCREATED, person = rep),
                AppVariant.Engage,
                AssociationDecision.ACCEPT
            ),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
private fun PreviewLongConnectionRequest() {
    // Very long names stress wrapping in the contact row and the 2:1 split of the header row.
    val rep = Person.createRep(
        firstName = "Pat Example Now Has A Really Long Name To See How It Wraps",
        lastName = "But Really This Is Almost Comically Long At This Point Isn't It",
        isContact = true,
        roleCategory = RepType.SALES
    )
    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(type = Notification.NotificationType.CXREQUEST, person = rep, unreadMessages = false),
                AppVariant.Engage
            ),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewCRMScheduleRequestInPerson() {
    val rep = Person.createRep(isContact = true)
    // CRM schedule variants pass AppVariant.EngageConnect as the create variant, unlike the
    // Engage-based schedule previews above.
    val advDetails = ScheduleAdvDetails.create(meetingType = ScheduleAdvDetails.MeetingType.IN_PERSON, officeName = "Batcave")
    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(type = Notification.NotificationType.SCHCRMREQUEST, person = rep, scheduleDetails = null, scheduleAdvDetails = advDetails),
                AppVariant.EngageConnect,
                null
            ),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewCRMScheduleRequestAccepted() {
    val rep = Person.createRep(isContact = true)
    val advDetails = ScheduleAdvDetails.create(meetingType = ScheduleAdvDetails.MeetingType.VIRTUAL)
    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(type = Notification.NotificationType.SCHCRMACCEPTED, person = rep, scheduleDetails = null, scheduleAdvDetails = advDetails),
                AppVariant.EngageConnect,
                AssociationDecision.ACCEPT
            ),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewCRMScheduleRequestDeclined() {
    val rep = Person.createRep(isContact = true)
    val advDetails = ScheduleAdvDetails.create(meetingType = ScheduleAdvDetails.MeetingType.PHONE, phoneNumber = "555-555-5555")
    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(type = Notification.NotificationType.SCHCRMDECLINED, person = rep, scheduleDetails = null, scheduleAdvDetails = advDetails),
                AppVariant.EngageConnect,
                AssociationDecision.DECLINE
            ),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewScheduleRequest() {
    val rep = Person.createRep(isContact = true)
    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(type = Notification.NotificationType.SCHREQUEST, person = rep),
                AppVariant.Engage,
                null
            ),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
private fun PreviewAdvRequestAsRep_Future() {
    val rep = Person.createRep(isContact = true)
    PreviewTheme {
        val hcp = Person.createHcp()
        // The meeting time is computed from the current clock, seven days ahead, so the preview
        // shows a future meeting whenever it renders.
        val notification = Notification.create(
            type = Notification.NotificationType.SCHADVREQUEST,
            person = hcp,
            scheduleDetails = null,
            scheduleAdvDetails = ScheduleAdvDetails.create(
                dateTime = ZonedDateTime.now().plusDays(7L),
                meetingType = ScheduleAdvDetails.MeetingType.PHONE,
                officeName = "Blah Office",
                phoneNumber = "(123) 456-7890"
            )
        )
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(notification, AppVariant.EngageConnect, null),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
private fun PreviewAdvRequestAsRep_Past() {
    val rep = Person.createRep(isContact = true)
    PreviewTheme {
        val hcp = Person.createHcp()
        // The same setup shifted one day into the past, for comparison with the future-dated
        // preview above.
        val notification = Notification.create(
            type = Notification.NotificationType.SCHADVREQUEST,
            person = hcp,
            scheduleDetails = null,
            scheduleAdvDetails = ScheduleAdvDetails.create(
                dateTime = ZonedDateTime.now().minusDays(1L),
                meetingType = ScheduleAdvDetails.MeetingType.PHONE,
                officeName = "Blah Office",
                phoneNumber = "(123) 456-7890"
            )
        )
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(notification, AppVariant.EngageConnect, null),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewScheduleRequestAccepted() {
    val rep = Person.createRep(isContact = true)
    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(type = Notification.NotificationType.SCHACCEPTED, person = rep),
                AppVariant.Engage,
                AssociationDecision.ACCEPT
            ),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewScheduleRequestDeclined() {
    val rep = Person.createRep(isContact = true)
    PreviewTheme {
        NotificationCard(
            currentUserId = "currentUserId",
            notificationCard = NotificationCardModel.create(
                Notification.create(type = Notification.NotificationType.SCHDECLINED, person = rep),
                AppVariant.Engage,
                AssociationDecision.DECLINE
            ),
            personDisplay = ContactCardModel(rep, AppVariant.EngageConnect)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewChatOrPingButton() {
    PreviewTheme {
        // Renders the chat button on its own. Whether anything appears depends on canChat of the
        // rep that createRep returns, and the click lambda keeps its no-op default.
        ChatPingButton(
            Modifier,
            NotificationCardModel.create(
                Notification.create(type = Notification.NotificationType.CXCREATED, person = Person.createRep()),
                AppVariant.Engage
            )
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewAcceptDeclineButtons() {
    PreviewTheme {
        // Renders the buttons standalone with no-op callbacks. Because the card is a connection
        // request, the accept label comes from the PersonNotificationCard branch if create yields
        // that subtype.
        AcceptDeclineButtons(
            Modifier,
            NotificationCardModel.create(
                Notification.create(type = Notification.NotificationType.CXREQUEST, person = Person.createRep()),
                AppVariant.Engage
            )
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewOptionalMessageShort() {
    PreviewTheme {
        // A short message that should fit in two lines, so no expand or collapse icon is drawn.
        OptionalExpandableMessage(Modifier, "Hey there!")
    }
}

@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
private fun PreviewOptionalMessageLong() {
    PreviewTheme {
        // A message long enough to exceed the two-line collapsed limit at typical preview widths,
        // showing the shortened preview and the expand icon.
        OptionalExpandableMessage(
            Modifier,
            "Hey there! It's been a while since the big pharma convention so you might not remember me- " +
                    "Fake, with the hair and the glasses. I'm sure you remember."
        )
    }
}

// ---- UI Components ----

@Composable
fun NotificationCard(
    currentUserId: String,
    notificationCard: NotificationCardModel,
    personDisplay: ContactCardModel,
    onPrimary: () -> Unit = {},
    onSecondary: () -> Unit = {},
    onTertiary: () -> Unit = {},
    onQuaternary: () -> Unit = {}
) {
    // The current-user flag is derived by comparing the card person's id with currentUserId.
    // onPrimary handles taps anywhere on the card that inner buttons do not consume.
    CardContainer(
        modifier = Modifier.fillMaxWidth(),
        isCurrentUser = notificationCard.person.id == currentUserId,
        onClick = onPrimary
    ) {
        // The 8dp spacing separates the header, the subtype block, the status line and each button
        // row.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Weights 2 and 1 split the header row's width between title and timestamp. On a
                // 300dp row the title gets 200dp and the timestamp 100dp, so long titles wrap
                // instead of pushing the time off-screen.
                Text(
                    stringResource(notificationCard.titleRes),
                    modifier = Modifier.weight(2f),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                    style = AppTypography.regular()
                )
                Text(
                    notificationCard.formattedTimestamp,
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    textAlign = TextAlign.End,
                    style = AppTypography.regular()
                )
            }
            // Indent that lines the content up with the text next to the avatar
            val contentModifier: Modifier
            // The when has no else branch, yet the compiler accepts the val as assigned only
            // because these two branches cover every NotificationCardModel subtype. Each branch
            // must assign contentModifier before the rows below use it.
            when (notificationCard) {
                is NotificationCardModel.PersonNotificationCard -> {
                    // The notification's new flag drives the unread indicator on the contact row,
                    // independently of unreadMessages used further down.
                    val showUnread = notificationCard.notification.new
                    contentModifier = Modifier.padding(start = 61.dp)
                    ContactListItemComposable(personDisplay = personDisplay, showUnreadIndicator = showUnread)
                    // Only connection requests get the message or info area. Other person
                    // notification types show just the contact row here.
                    if (notificationCard.type == Notification.NotificationType.CXREQUEST) {
                        val message = notificationCard.subtitle
                        // Both null and empty subtitles skip the message box, so an empty invite
                        // string never produces an empty bordered box.
                        if (!message.isNullOrEmpty()) {
                            OptionalExpandableMessage(contentModifier, message)
                        } else if (notificationCard.notification.unreadMessages == true) {
                            // In this branch the message is always null or empty, so the fillWidth
                            // argument evaluates to false and the bubble wraps its content.
                            InfoBubble(contentModifier, R.string.connection_request_info, !message.isNullOrEmpty())
                        }
                    }
                }
                is NotificationCardModel.MeetingNotificationCard -> {
                    // Meeting cards use a slightly smaller indent than person cards, matching the
                    // icon-based MeetingDetails layout instead of the avatar row.
                    contentModifier = Modifier.padding(start = 56.dp)
                    MeetingDetails(card = notificationCard)
                }
            }

            val statusText = notificationCard.secondaryBadge
            // The status line needs both a non-null event and a non-null secondaryBadge. If either
            // is missing, the row is omitted instead of showing an empty label.
            if (notificationCard.event != null && statusText != null) {
                Row(modifier = contentModifier) {
                    Text(
                        stringResource(statusText),
                        color = colorResource(notificationCard.labelRes),
                        fontSize = 13.sp,
                        style = AppTypography.bold()
                    )
                }
            }
            if (notificationCard.isPending) {
                // onSecondary is bound to accept and onTertiary to decline. Swapping the argument
                // order would swap what the two buttons report.
                AcceptDeclineButtons(contentModifier, notificationCard, onSecondary, onTertiary)
            }
            // The subtype check comes first so that showChatButton, which only
            // PersonNotificationCard exposes, is read on the smart-cast card. ChatPingButton can
            // still render nothing when the person cannot chat.
            if (notificationCard is NotificationCardModel.PersonNotificationCard && notificationCard.showChatButton) {
                ChatPingButton(contentModifier, notificationCard, onQuaternary)
            }
        }
    }
}

@Composable
private fun MeetingDetails(modifier: Modifier = Modifier, card: NotificationCardModel.MeetingNotificationCard) {
    // Top alignment keeps the icon level with the first text line when the schedule text wraps to
    // several lines.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top) {
        Image(
            painter = painterResource(card.headlineRes),
            contentDescription = null
        )
        // The 40dp minimum height, with centered arrangement, vertically centres a short
        // title-only column against the icon.
        Column(
            modifier = Modifier.defaultMinSize(minHeight = 40.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                // BoxWithConstraints exposes the incoming maxWidth, so the title can be capped at
                // the space actually left after the icon. The 5dp minimum keeps it from collapsing
                // to zero width.
                BoxWithConstraints {
                    Text(
                        text = card.person.displayTitle,
                        fontSize = 17.sp,
                        style = AppTypography.bold(),
                        modifier = Modifier.widthIn(min = 5.dp, max = maxWidth)
                    )
                }
            }
            // Both schedule lines are optional. A null value omits the Text entirely, so no blank
            // line is reserved.
            card.scheduleText?.let {
                Text(it, fontSize = 14.sp, style = AppTypography.bold())
            }
            card.scheduleLabel?.let {
                Text(it, fontSize = 14.sp, style = AppTypography.regular())
            }
            // A null badge makes InfoBubble draw nothing. A non-empty subtitle stretches the
            // bubble to the column's full width.
            InfoBubble(Modifier.padding(top = 8.dp), card.badge, !card.subtitle.isNullOrEmpty())
        }
    }
}

/**
 * Draws a rounded, tinted info row with an icon and a string resource. It renders nothing when
 * labelRes is null, so callers can pass optional labels directly.
 */
@Composable
private fun InfoBubble(modifier: Modifier = Modifier, labelRes: Int?, fillWidth: Boolean) {
    var m = modifier
    // Width filling is applied before clip and background, so the colored area spans the full row
    // rather than just the text.
    if (fillWidth) {
        m = m.fillMaxWidth()
    }

    if (labelRes != null) {
        // Order matters: clip then background gives rounded colored corners, and padding after the
        // background puts the 8dp/4dp inset inside the colored area.
        Row(
            modifier = m
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(R.color.info_bubble_background))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            Image(
                painterResource(R.drawable.ic_info),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(R.color.info_bubble_icon))
            )
            Text(
                stringResource(labelRes),
                color = colorResource(R.color.primary_text),
                fontSize = 14.sp,
                style = AppTypography.regular()
            )
        }
    }
}

@Composable
internal fun AcceptDeclineButtons(
    modifier: Modifier,
    card: NotificationCardModel,
    onAccept: () -> Unit = {},
    onDecline: () -> Unit = {}
) {
    // The two buttons sit in one row 8dp apart, with the accept button sized by its content and
    // the decline button fixed in width.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The Button lambda wraps onAccept rather than passing it through, so it always invokes
        // whatever function was supplied, including the no-op default.
        Button(
            onClick = { onAccept() },
            modifier = Modifier.height(32.dp),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(ResourceProvider.getColor(R.color.accept_button)),
                contentColor = Color(ResourceProvider.getColor(R.color.button_content))
            ),
            contentPadding = PaddingValues(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
        ) {
            Image(
                painterResource(R.drawable.ic_check),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 4.dp)
            )
            // The accept label depends only on the card subtype: connection wording for person
            // cards, meeting wording for meeting cards. The when expression compiles without else
            // because the two subtypes are exhaustive.
            val acceptTextRes = when (card) {
                is NotificationCardModel.PersonNotificationCard -> R.string.accept_connection
                is NotificationCardModel.MeetingNotificationCard -> R.string.accept_meeting
            }

            Text(
                text = stringResource(acceptTextRes),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = colorResource(R.color.button_content),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                style = AppTypography.medium()
            )
        }
        // The decline button is fixed at 48dp by 32dp regardless of its content, sharing the
        // accept button's shape and flat elevation.
        Button(
            onClick = { onDecline() },
            modifier = Modifier
                .height(32.dp)
                .width(48.dp),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(ResourceProvider.getColor(R.color.decline_button)),
                contentColor = Color(ResourceProvider.getColor(R.color.button_content))
            ),
            contentPadding = PaddingValues(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
        ) {
            Text(
                text = "",
                color = colorResource(R.color.button_content),
                fontSize = 14.sp
            )
        }
    }
}

@Composable
fun OptionalExpandableMessage(modifier: Modifier, message: String) {
    // expanded toggles on tap. isOverflowing only ever changes from false to true here, so once
    // overflow has been seen the icon stays for the life of this composable.
    var expanded by remember { mutableStateOf(false) }
    var isOverflowing by remember { mutableStateOf(false) }
    // border, then padding, then the click handler: the 10dp inset lies inside the border, and the
    // clickable region is the padded content area rather than the full bordered box.
    Row(
        modifier = modifier
            .border(1.dp, colorResource(R.color.message_border), RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp, vertical = 10.dp)
            .clickableNoIndicator {
                expanded = !expanded
            }
    ) {
        // Expanded mode sets no maxLines, so the whole message is shown however long it is.
        if (expanded) {
            Text(
                text = message,
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.primary_text),
                fontSize = 17.sp,
                style = AppTypography.regular()
            )
        } else {
            // Collapsed text is replaced by a shortened preview once it overflows two lines
            var displayText by remember { mutableStateOf(message) }
            // maxLines 2 with Ellipsis limits the collapsed view. weight(1f) lets the text take
            // the remaining width while leaving room for the icon at the end.
            Text(
                text = displayText,
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.primary_text),
                fontSize = 17.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                onTextLayout = { textLayoutResult ->
                    if (textLayoutResult.hasVisualOverflow) {
                        // Setting isOverflowing here, during layout, triggers a recomposition that
                        // adds the expand icon beside the text.
                        isOverflowing = true
                        // displayText is replaced with previewText of the laid-out text. If that
                        // result still overflows two lines, the callback runs again on the
                        // shortened string. This remember sits inside the collapsed branch, so
                        // expanding discards it, and collapsing again starts over from the full
                        // message.
                        displayText = previewText(textLayoutResult.layoutInput.text)
                    }
                },
                style = AppTypography.regular()
            )
        }
        if (isOverflowing) {
            // The icon reflects the current mode: collapse while expanded, expand while collapsed.
            // It appears only after overflow has been detected once.
            val painter = if (expanded) {
                painterResource(R.drawable.ic_collapse)
            } else {
                painterResource(R.drawable.ic_expand)
            }
            Image(
                painter,
                contentDescription = null,
                modifier = Modifier.padding(start = 10.dp)
            )
        }
    }
}

/**
 * Shows a single chat-style button when the card's person can chat. The label and icon are chosen
 * between ping, view message and chat.
 */
@Composable
internal fun ChatPingButton(modifier: Modifier, card: NotificationCardModel, onClick: () -> Unit = {}) {
    // person is a var so it can be reassigned to its cast subtype in each branch. The button
    // decision calls canChat for reps and isChatAvailable otherwise.
    var person: Person = card.person
    val showButton = if (person is Person.Rep) {
        person = person as Person.Rep
        person.canChat()
    } else {
        // Any person that is not a Rep goes through this cast to Person.HCP before isChatAvailable
        // is called.
        person = person as Person.HCP
        person.isChatAvailable()
    }
    // If the person cannot chat, nothing is emitted, not even the Row, so no space is reserved
    // under the card.
    if (showButton) {
        Row(modifier = modifier) {
            Button(
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .height(32.dp),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp),
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(ResourceProvider.getColor(R.color.chat_button)),
                    contentColor = Color(ResourceProvider.getColor(R.color.button_content))
                ),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
            ) {
                val image: Int
                val text: Int
                // Ping takes priority: a person who can ping always gets the ping label, even when
                // unreadMessages is true.
                if (person.canPing()) {
                    image = R.drawable.ic_ping
                    text = R.string.ping
                } else if (card.notification.unreadMessages == true) {
                    image = R.drawable.ic_chat
                    text = R.string.view_message
                } else {
                    image = R.drawable.ic_chat
                    text = R.string.chat
                }
                Image(
                    painterResource(image),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 4.dp)
                )
                Text(
                    text = stringResource(text),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = colorResource(R.color.button_content),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    style = AppTypography.medium()
                )
            }
        }
    }
}
