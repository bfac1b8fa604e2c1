/*
 * Draws the chat tab as a lazy list of chat rows separated by one-dp dividers, or shows the
 * empty-state graphic when there are no chats. Chats finds the other member of each channel and
 * passes the channel and that person to ChatRow. ChatRow lays out an avatar, a name, a relative
 * time, an optional detail line, a two-line preview and an unread badge. The channel's unread
 * count decides the text weights and whether the badge appears. A tap returns the whole channel to
 * the caller through onChatClick.
 */
package app.chat2

import actionbar.Avatar
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.ExperienceType
import app.contactcard.ContactCardModel
import app.model.MainTab
import app.text.AppLocale
import app.text.TimeFormatter
import com.velmeria.engage.framework.core.data.model.Channel
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.myveeva.shared.AppResources
import ui.components.EmptyStateGraphic

/**
 * The chat tab's list: one row per chat, newest activity as the caller sorted it, or the chat
 * tab's empty graphic (whose button adds a connection) while there is none.
 */
@Composable
fun Chats(
    historicalChats: List<Channel>?,
    currentUser: Person,
    experienceType: ExperienceType,
    onChatClick: (Channel) -> Unit = { },
    onAddConnectionClick: () -> Unit = { }
) {
    // A null list and an empty list are treated the same way: both show the graphic and no list is
    // composed.
    if (historicalChats.isNullOrEmpty()) {
        EmptyStateGraphic(tab = MainTab.CHAT, user = currentUser, onClick = onAddConnectionClick)
        return
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(AppResources.ColorIds.background))
    ) {
        // Rows are keyed by channel id, so a row keeps its place and state when the caller
        // reorders the list. Ids must be unique, because LazyColumn rejects a repeated key.
        items(historicalChats, key = { it.id }) { channel ->
            // A chat without another member has no row; the repository drops those already.
            val other = channel.findOtherMember(currentUser) ?: return@items
            // When findOtherMember gives null, the item returns early above, so that channel gets
            // neither a row nor a divider.
            ChatRow(channel, other, currentUser, experienceType) { onChatClick(channel) }
            Divider(color = colorResource(AppResources.ColorIds.divider), thickness = 1.dp)
        }
    }
}

@Composable
private fun ChatRow(
    channel: Channel,
    other: Person,
    currentUser: Person,
    experienceType: ExperienceType,
    onClick: () -> Unit
) {
    // A null count is read as zero. Any value above zero makes the title bold, makes the preview
    // semi-bold and shows the badge, so all three change together.
    val unread = channel.unreadCount ?: 0
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is drawn for the other member, never for the current user, matching the name
        // shown next to it.
        Avatar(person = other, size = 45.dp)
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The name takes the width left over after the time label, so a long name is cut
                // with an ellipsis and the time always stays visible.
                Text(
                    text = other.displayTitle,
                    modifier = Modifier.weight(1f),
                    fontSize = 17.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = if (unread > 0) MessagesTextStyles.bold() else MessagesTextStyles.semiBold()
                )
                // The date is formatted for the locale current at composition time. It updates
                // only when the row recomposes, not on a timer.
                Text(
                    text = TimeFormatter.formatRelativeDate(channel.lastActivity, AppLocale.getCurrentLocale()),
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = 13.sp,
                    color = colorResource(AppResources.ColorIds.secondaryText),
                    style = MessagesTextStyles.regular()
                )
            }
            // A new ContactCardModel is built on each composition, and its first detail picks the
            // line shown for this experience type. When firstDetail is null, the line is left out
            // and the row becomes shorter.
            ContactCardModel(other, experienceType).firstDetail?.let { detail ->
                Text(
                    text = detail,
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = colorResource(AppResources.ColorIds.secondaryText),
                    style = MessagesTextStyles.regular()
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The preview is built relative to the current user's id. A null preview becomes
                // an empty string, so the line is blank instead of missing.
                Text(
                    text = channel.getPreviewText(currentUser.id).orEmpty(),
                    modifier = Modifier.weight(1f),
                    fontSize = 15.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = if (unread > 0) MessagesTextStyles.semiBold() else MessagesTextStyles.regular()
                )
                // The badge shows the full count with no cap. For example, 2 shows "2" in a 22dp
                // circle, while 150 widens the padded box into a pill, because the minimum width
                // only sets a floor.
                if (unread > 0) {
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .background(colorResource(AppResources.ColorIds.accentColor), CircleShape)
                            .defaultMinSize(minWidth = 22.dp)
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = unread.toString(),
                            color = Color.White,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                            style = MessagesTextStyles.semiBold()
                        )
                    }
                }
            }
        }
    }
}

/** Sample chats of a rep with HCPs and other reps, for the previews. */
fun createSampleChats(): List<Channel> = listOf(
    Channel.create(
        id = "sampleChat1",
        members = listOf(Person.createRep(), Person.createHcp()),
        unreadCount = 2,
        latestMessage = Message.create()
    ),
    Channel.create(
        id = "sampleChat2",
        members = listOf(Person.createRep(), Person.createOther()),
        latestMessage = Message.create()
    )
)

/** Sample chats with reps only, for the previews. */
fun createSampleRepChats(): List<Channel> = listOf(
    Channel.create(
        id = "sampleRepChat1",
        members = listOf(Person.createHcp(), Person.getSampleRep("Sample Pharma")),
        unreadCount = 1
    ),
    Channel.create(
        id = "sampleRepChat2",
        members = listOf(Person.createHcp(), Person.getSampleRep("Sample Pharma", firstName = "Alex"))
    )
)
