package ui.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.contactcard.ContactCardModel
import com.velmeria.myveeva.shared.AppResources

/**
 * The card a notification sits in: a tappable card, except for a notification about the current
 * user, which takes no taps.
 */
@Composable
fun CardContainer(
    modifier: Modifier = Modifier,
    isCurrentUser: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Only isCurrentUser decides whether taps are taken; the same onClick is passed either way.
    GenericCard(modifier = modifier, enabled = !isCurrentUser, onClick = onClick, content = content)
}

/**
 * The person row of a connection notification, with a dot on the avatar while the notification
 * is unread.
 */
@Composable
fun ContactListItemComposable(personDisplay: ContactCardModel, showUnreadIndicator: Boolean) {
    Box {
        PersonCardContent(personDisplay = personDisplay)
        if (showUnreadIndicator) {
            // Drawn after PersonCardContent, so it sits on top; it spans 36 to 46.dp from the
            // start, at the top edge.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 36.dp)
                    .size(10.dp)
                    .background(colorResource(AppResources.ColorIds.accentColor), CircleShape)
            )
        }
    }
}
