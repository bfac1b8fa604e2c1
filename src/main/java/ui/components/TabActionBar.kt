/*
 * Builds the top action bars for the app's tabs. Each tab-specific composable picks a title
 * string, an optional drawable and a click handler, and passes them to TabActionBar. TabActionBar
 * draws a gradient strip under the status bar with a single row: a start slot for the title or a
 * fallback image, and an end slot for a subtitle button, a tappable icon or an empty placeholder.
 * The preview functions render the common combinations in the IDE.
 */
package ui.components

import actionbar.Button
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.myveeva.shared.AppResources

/**
 * The action icon is drawn only when showIcon is true; otherwise the end slot stays empty and
 * onButtonClick can never fire.
 */
@Composable
fun ChatTabActionBar(showIcon: Boolean, onButtonClick: () -> Unit) {
    TabActionBar(
        title = stringResource(AppResources.StringKeys.chatTitle),
        icon = if (showIcon) AppResources.AppDrawables.chatAction else null,
        onButtonClick = onButtonClick
    )
}

/**
 * When leadingSpace is true, the title moves off the start edge into the middle of the row.
 */
@Composable
fun ConnectionsTabActionBar(showIcon: Boolean, leadingSpace:Boolean, onButtonClick: () -> Unit) {
    TabActionBar(
        title = stringResource(AppResources.StringKeys.connectionsTitle),
        icon = if (showIcon) AppResources.AppDrawables.tabAction else null,
        leadingSpace = leadingSpace,
        onButtonClick = onButtonClick
    )
}

/**
 * Has no icon or subtitle, so the empty click lambda is never invoked.
 */
@Composable
fun MeTabActionBar() {
    TabActionBar(stringResource(AppResources.StringKeys.meTitle), icon = null) {}
}

/**
 * Because a subtitle is passed, TabActionBar draws its button branch, which ignores the icon
 * argument and draws meetingAction itself.
 */
@Composable
fun MeetingsTabActionBar(onJoinMeeting: () -> Unit) {
    TabActionBar(
        title = stringResource(AppResources.StringKeys.meetingsTitle),
        icon = AppResources.AppDrawables.meetingAction,
        subtitle = stringResource(AppResources.StringKeys.joinMeeting),
        onButtonClick = onJoinMeeting
    )
}

@Composable
fun SearchTabActionBar() {
    TabActionBar(stringResource(AppResources.StringKeys.searchTitle), icon = null) {}
}

/**
 * With showIcon true the title is null, so TabActionBar shows titleImage in place of text.
 */
@Composable
fun NotificationTabActionBar(showIcon: Boolean, onButtonClick:() -> Unit){
  TabActionBar(
        title = if(showIcon) null else stringResource(AppResources.StringKeys.notificationsTitle),
        icon = if (showIcon) AppResources.AppDrawables.tabAction else null,
        onButtonClick = onButtonClick
    )
}
/**
 * Exactly one start element and one end element are emitted; with leadingSpace a title Text is
 * placed between them. The subtitle takes precedence over the icon.
 */
@Composable
fun TabActionBar(
    title: String?, leadingSpace: Boolean = false, @DrawableRes icon: Int?, subtitle: String? = null, onButtonClick: () -> Unit
) {
    // The gradient runs from gradientStart at the left edge to gradientEnd at the right edge.
    val gradient = Brush.horizontalGradient(
        0f to colorResource(id = AppResources.ColorIds.gradientStart),
        1f to colorResource(id = AppResources.ColorIds.gradientEnd)
    )

    // The background is applied before statusBarsPadding, so the gradient also fills the inset
    // area behind the status bar; the height is applied after it, so actionBarHeight measures only
    // the bar below that inset.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(gradient)
            .statusBarsPadding()
            .height(dimensionResource(id = AppResources.DimenIds.actionBarHeight)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // SpaceBetween pins the first child to the start and the last child to the end. A
            // third child sits in the gap between them, which is how leadingSpace pushes the title
            // toward the middle.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

               // Empty start slot; the title then follows it
               if (leadingSpace) {
                    Box(contentAlignment = Alignment.TopStart) {

                    }
                } else if (title.isNullOrEmpty()) {
                    // Reached for a null or empty title when leadingSpace is false, for example
                    // NotificationTabActionBar(showIcon = true).
                    Image(
                        painter = painterResource(AppResources.AppDrawables.titleImage),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                    )
                } else {
                    Text(
                        text = title,
                        color = colorResource(AppResources.ColorIds.actionBarContent),
                        fontSize = 20.sp,
                        style = MessagesTextStyles.medium(),
                    )
                }
                // When leadingSpace is true and the title is null or empty, nothing is drawn here
                // and no fallback image appears either.
                if(leadingSpace && !title.isNullOrEmpty()){
                    Text(
                        text = title,
                        color = colorResource(AppResources.ColorIds.actionBarContent),
                        fontSize = 20.sp,
                        style = MessagesTextStyles.medium(),
                    )
                }
               // A non-null subtitle, even an empty one, selects this branch.
               if (subtitle != null) {
                    Button(modifier = Modifier.padding(vertical = 2.dp),onClick = { onButtonClick() }) {

                        Text(
                            text = subtitle,
                            color = colorResource(AppResources.ColorIds.actionBarContent),
                            fontSize = 14.sp,
                            style = AppTypography.regular()

                        )

                        // This image is always meetingAction, whatever icon was passed in.
                        Image(
                            painter = painterResource(AppResources.AppDrawables.meetingAction),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 8.dp)
                        )
                    }
                } else if(icon != null) {
                    // remember keeps one interaction source across recompositions of this bar.
                    val interactionSource = remember { MutableInteractionSource() }

                    // selectable serves only as a click target: selected is fixed at true, and
                    // indication = null suppresses the press ripple.
                    Box(
                        modifier = Modifier
                            .height(36.dp)
                            .selectable(
                                selected = true,
                                onClick = onButtonClick,
                                interactionSource = interactionSource,
                                indication = null
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The padding plus the 24dp size gives a 48dp-wide touch area, and its
                        // 34dp height fits inside the 36dp box.
                        Image(
                            painter = painterResource(icon),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(start = 12.dp, top = 5.dp, end = 12.dp, bottom = 5.dp)
                                .size(24.dp),
                            colorFilter = ColorFilter.tint(colorResource(AppResources.ColorIds.actionBarContent))
                        )
                    }

                } else {Box(contentAlignment = Alignment.TopStart) {

                }  }
            }


        }
    }
}

/**
 * The previews pass empty click lambdas; they show layout only.
 */
@Preview(showBackground = true)
@Composable
fun ChatTabHCPPreview() {
    ChatTabActionBar(true) {}
}

@Preview(showBackground = true)
@Composable
fun ChatTabRepPreview() {
    ChatTabActionBar(false){}
}

@Preview(showBackground = true)
@Composable
fun ConnectionsTabHCPPreview() {
    ConnectionsTabActionBar(true,false) {}
}

@Preview(showBackground = true)
@Composable
fun ConnectionsTabRepPreview() {
    ConnectionsTabActionBar(false,false){}
}

/**
 * leadingSpace is true, so the row is empty box, title, icon, and the title sits between the two
 * ends.
 */
@Preview(showBackground = true)
@Composable
fun ConnectionsScreenHCPPreview() {
    ConnectionsTabActionBar(true,true) {}
}

@Preview(showBackground = true)
@Composable
fun ConnectionsScreenRepPreview() {
    // leadingSpace is true and there is no icon, so the trailing empty Box is the last child and
    // keeps the title out of the end position.
    ConnectionsTabActionBar(false,true){}
}

@Preview(showBackground = true)
@Composable
fun MeTabPreview() {
    MeTabActionBar()
}

@Preview(showBackground = true)
@Composable
fun MeetingTabPreview() {
    MeetingsTabActionBar {}
}

@Preview(showBackground = true)
@Composable
fun SearchTabPreview() {
    SearchTabActionBar()
}

@Preview(showBackground = true)
@Composable
fun HomeTabRepPreview(){
    // showIcon is false, so this preview shows the text-title variant of NotificationTabActionBar
    // with no action icon.
    NotificationTabActionBar(false){}
}
