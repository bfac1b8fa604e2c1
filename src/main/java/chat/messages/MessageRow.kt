package chat.messages

import actionbar.Avatar
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources
import java.time.LocalDateTime

/**
 * A message laid out in a row: [header], the message's date when [timestamp] is given, then the
 * [person]'s avatar beside [content] (on the start side, or at the end for the sender's own
 * message), then [footer]. A tapped avatar reaches [onProfileClicked] as (person, person id,
 * null); a selected row has the selected background.
 */
@Composable
fun MessageRow(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    showAvatar: Boolean,
    person: Person,
    timestamp: LocalDateTime?,
    currentUserId: String,
    isSenderMessage: Boolean,
    onProfileClicked: (Person, String, String?) -> Unit,
    header: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) {
    // The background is applied to the whole column, so the header, date and footer are
    // highlighted along with the bubble.
    val background = if (isSelected) Modifier.background(colorResource(AppResources.ColorResources.selectedBackground)) else Modifier
    Column(modifier = modifier.then(background)) {
        header?.invoke()
        if (timestamp != null) {
            MessageDateTime(timeThis = timestamp, timePrev = null)
        }
        // The current user's own avatar is never shown beside the message.
        val avatarShown = showAvatar && person.id != currentUserId
        // The sender's own message is pushed to the end of the row and others to the start; the
        // avatar always sits on the outer side.
        Row(
            horizontalArrangement = if (isSenderMessage) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Exactly one of this avatar and the one after the content can be drawn, chosen by
            // isSenderMessage.
            if (avatarShown && !isSenderMessage) {
                Avatar(
                    modifier = Modifier
                        .padding(end = 9.dp)
                        .clickable { onProfileClicked(person, person.id, null) },
                    person = person,
                    size = 30.dp,
                )
            }
            // With fill = false a short bubble keeps its own width, while a long one gets only the
            // space the avatar leaves and cannot push it off the row.
            Column(modifier = Modifier.weight(1f, fill = false)) {
                content()
            }
            if (avatarShown && isSenderMessage) {
                Avatar(
                    modifier = Modifier
                        .padding(start = 9.dp)
                        .clickable { onProfileClicked(person, person.id, null) },
                    person = person,
                    size = 30.dp,
                )
            }
        }
        footer?.invoke()
    }
}
