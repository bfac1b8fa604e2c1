/*
 * Draws a chat message bubble with a rounded background and an optional long-press dropdown menu
 * of actions. The background color depends on whether the message is the user's own and whether it
 * must stay light. MessageBubble owns the menu's open state and passes an open-menu callback into
 * its content slot, so inner content can also open the menu. The menu closes after any item runs
 * or when it is dismissed. pressHoldMenuItems builds the item list from nullable actions, and an
 * empty list makes both the long press and that callback do nothing.
 */
package chat.messages

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.myveeva.shared.AppResources
import app.text.ResourceProvider
import app.text.conditional
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

/**
 * Shared sample text for all four previews below.
 */
const val tributeMessage = "This is not the greatest message in the world, no " +
        "this is just a tribute"

@Composable
@Preview("Yellow", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun MeAlwaysLightPreview() {
    MessageBubble(
        content = { onToggle ->
            MessageText(text = AnnotatedString(text = tributeMessage),
                onClick = onToggle)
        },
        isMe = true,
        alwaysLight = true
    )
}

@Composable
@Preview("Blue", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun MeNormalPreview() {
    PreviewTheme {
        MessageBubble(
            content = { onToggle ->
                MessageText(text = AnnotatedString(text = tributeMessage),
                    onClick = onToggle)
            },
            isMe = true,
            alwaysLight = false
        )
    }
}

@Composable
fun MenuItem(order: (() -> Unit), text: String, @DrawableRes icon: Int) {
    DropdownMenuItem(
        content = {
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                Text(text = text,
                    color = colorResource(AppResources.ColorResources.menuItemContent),
                    fontSize = 17.sp,
                    style = MessagesTextStyles.semiBold())
                Image(modifier = Modifier
                    .padding(start = 16.dp)
                    .size(22.dp),
                    contentDescription = null,
                    painter = painterResource(icon),
                    colorFilter = ColorFilter
                        .tint(color = colorResource(AppResources.ColorResources.menuItemContent)))
            }
        },
        onClick = order
    )
}

@Composable
fun MessageBubble(
    modifier: Modifier = Modifier,
    isMe: Boolean,
    alwaysLight: Boolean,
    compact: Boolean = false,
    menuItems: List<PressHoldMenuItem> = emptyList(),
    onExpandedChange: (Boolean) -> Unit = { },
    content: @Composable (() -> Unit) -> Unit
) {

    // Menu visibility is held locally in this bubble. Each change is also reported through
    // onExpandedChange, so the caller can mirror it but never drives it.
    var expanded by remember {
        mutableStateOf(false)
    }

    // Closes the menu and reports false. It serves both as the dropdown's dismiss handler and as
    // the step after every menu item's action. Keying remember on onExpandedChange keeps the same
    // lambda while the callback is unchanged.
    val onContentClick = remember(onExpandedChange) {
        {
            expanded = false
            onExpandedChange(false)
        }
    }
    // With no items there is nothing to show, so onDrawMenu becomes a no-op. A long press or the
    // content's toggle then leaves expanded false.
    val showMenu = menuItems.isNotEmpty()
    val onDrawMenu: () -> Unit = if (showMenu) {
        remember(onExpandedChange) {
            {
                expanded = true
                onExpandedChange(true)
            }
        }
    } else {
        {}
    }

    val shape = RoundedCornerShape(15.dp)

    // A long press on the bubble opens the menu
    val longClickModifier: suspend PointerInputScope.() -> Unit = remember(onDrawMenu) {
        {
            // Only long presses are handled here, so taps still reach the content. The
            // pointerInput below is keyed on onDrawMenu, which restarts this detector when the
            // callback changes, so it never calls a stale one.
            detectTapGestures(
                onLongPress = {
                    onDrawMenu()
                }
            )
        }
    }
    val defaultModifier = modifier
        .background(
            color = colorResource(id = if (isMe && alwaysLight) {
                AppResources.ColorResources.bubbleMeAlwaysLight
            } else if (isMe && !alwaysLight) {
                AppResources.ColorResources.bubbleMeNormal
            } else if (!isMe && alwaysLight) {
                AppResources.ColorResources.bubbleYouAlwaysLight
            } else {
                AppResources.ColorResources.bubbleYouNormal
            }),
            shape = shape
        )
        .pointerInput(
            key1 = onDrawMenu,
            block = longClickModifier
        )
        .padding(horizontal = dimensionResource(id = AppResources.DimenIds.bubbleHorizontalPadding))
    // Compact bubbles use the dimension paddings, the others a fixed vertical padding
    defaultModifier.conditional(
        compact,
        {
            padding(
                top = dimensionResource(id = AppResources.DimenIds.bubbleTopPadding),
                bottom = dimensionResource(id = AppResources.DimenIds.bubbleBottomPadding),
            )
        },
        {
            padding(vertical = 8.dp)
        },
    ).let { alteredModifier ->
        Box(modifier = alteredModifier) {
            // The content receives onDrawMenu so it can open the menu itself, as the previews do
            // by passing it as MessageText's onClick.
            content(onDrawMenu)
            if (showMenu) {
                // Drawn only when items exist. It sits 12 dp below its anchor on the
                // bubbleYouNormal color, whatever the bubble's own color is.
                DropdownMenu(expanded = expanded, onDismissRequest = onContentClick,
                    modifier = Modifier
                        .background(color = colorResource(id = AppResources.ColorResources.bubbleYouNormal)),
                    offset = DpOffset(0.dp, 12.dp)
                ) {
                    // Each item's handler runs the item's action first and then closes the menu.
                    // It is remembered per item and rebuilt only when that item or the close
                    // handler changes.
                    menuItems.forEach { messageMenuItem ->
                        val orderClick = remember(messageMenuItem, onContentClick) {
                            {
                                messageMenuItem.onClick()
                                onContentClick()
                            }
                        }
                        MenuItem(
                            order = orderClick,
                            text = messageMenuItem.text,
                            icon = messageMenuItem.icon
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview("Light Gray", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun YouAlwaysLightPreview() {
    MessageBubble(
        content = { onToggle -> MessageText(text = AnnotatedString(text = tributeMessage),
            onClick = onToggle) },
        isMe = false,
        alwaysLight = true
    )
}

@Composable
@Preview("Dark Gray", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun YouNormalPreview() {
    MessageBubble(
        content = { onToggle ->
            MessageText(text = AnnotatedString(text = tributeMessage),
                onClick = onToggle)
        },
        isMe = false,
        alwaysLight = false
    )
}

/**
 * Composable because the copy item's handler is built with remember. The order item needs only
 * onOrderMessage. The copy item needs both copyAction and processedMessageText. If all are null,
 * the result is an empty list, which turns the menu off in MessageBubble.
 */
@Composable
fun pressHoldMenuItems(
    onOrderMessage: (() -> Unit)?,
    copyAction: ((AnnotatedString) -> Unit)?,
    processedMessageText: AnnotatedString?
): List<PressHoldMenuItem> {
    // The order callback is used directly as the item's onClick, with no wrapping.
    val orderItem = onOrderMessage?.let { initialOrder ->
        PressHoldMenuItem(
            text = ResourceProvider.getStringResource(AppResources.StringResources.orderMessage),
            icon = AppResources.DrawableRes2.orderIcon, onClick = initialOrder
        )
    }
    var copyItem: PressHoldMenuItem? = null
    if (copyAction != null && processedMessageText != null) {
        // The copy text is captured in a remembered lambda keyed on both the action and the text.
        // The same handler is kept while neither changes.
        copyItem = PressHoldMenuItem(
            text = ResourceProvider.getStringResource(AppResources.StringResources.copyMessage),
            icon = AppResources.DrawableRes2.copyIcon,
            onClick = remember(copyAction, processedMessageText) { { copyAction(processedMessageText) } }
        )
    }
    // Drops the items that were not built and keeps the order item ahead of the copy item.
    return listOfNotNull(orderItem, copyItem)
}
