/*
 * Renders one contact row: a caller-supplied avatar, then a text column with a title and, when
 * each is non-null, a subtitle and a tinted detail line, followed by a one-dp divider. The row and
 * the divider are emitted as two sibling elements into the caller's layout, so the caller's
 * container decides where the divider sits and the modifier reaches only the row. Two preview
 * functions render a sample item in light and dark themes.
 */
package actionbar

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import n.R

/**
 * The color parameter tints only the detail line and defaults to the accent color resource,
 * resolved at composition.
 */
@Composable
fun ContactListItem(
    modifier: Modifier = Modifier,
    avatar: @Composable () -> Unit,
    title: String,
    subtitle: String?,
    detail: String?,
    color: Color = colorResource(id = R.color.AccentBlue),
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        avatar()
        // The column is inset 16dp from the avatar and takes the remaining row width, and
        // CenterVertically centres the text block against the avatar's height.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = title,
                fontSize = 17.sp,
                style = MessagesTextStyles.semiBold()
            )
            // A null subtitle or detail drops that line entirely rather than leaving an empty gap.
            subtitle?.let {
                Text(
                    text = it,
                    fontSize = 13.sp,
                    style = MessagesTextStyles.regular(),
                )
            }
            detail?.let {
                Text(
                    text = it,
                    color = color,
                    fontSize = 13.sp,
                    style = MessagesTextStyles.regular()
                )
            }
        }
    }
    // The divider sits outside the Row, so the row's padding and modifier do not apply to it and
    // it spans the parent's width.
    Divider(
        color = colorResource(id = R.color.BackgroundLight),
        thickness = 1.dp
    )
}

@Preview(name = "Simple item light", showBackground = true)
@Preview(name = "Simple item dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewShortContactListItem() = PreviewTheme {
    ContactListItem(
        avatar = {
                 ContactListItemSingletons.contactListIconLambda()
        },
        title = "Alex Sample",
        subtitle = "SALES/OPPORTUNITY",
        detail = "Jun 8 2023, 7:24PM",
    )
}

@Composable
fun PreviewContactListItem() = PreviewShortContactListItem()
