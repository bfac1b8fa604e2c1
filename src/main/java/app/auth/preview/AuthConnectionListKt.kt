/*
 * Renders a vertical list of authentication connections as rows, each with a circular selection
 * mark and a title. Custom connections also get a formatted host line and an overflow menu
 * offering edit and delete. AuthDomainList walks the given list, wraps each entry in a clickable
 * modifier and hands it to AuthDomainListItem, turning the per-connection callbacks into
 * no-argument lambdas bound to that entry. Which row is marked comes only from comparing each
 * entry with the passed connection, and removal reaches the caller only after a confirm dialog.
 * The preview functions feed fixed sample connections through both composables in light and night
 * modes.
 */
package app.auth.preview

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.forlifesciences.data.auth.AuthConnection
import com.velmeria.myveeva.forlifesciences.data.auth.AuthDomain
import app.ui.callbacks.AppTypography

/**
 * Lays out one row per connection in list order, or a centered no-results message when the list is
 * empty. Selecting, editing and removing are all delegated to the caller through the three
 * callbacks, each receiving the entry whose row raised it. The list itself keeps no selection or
 * content state, so the caller must pass updated authConnections and connection values for a
 * change to show.
 */
@Composable
fun AuthDomainList(
    authConnections: List<AuthConnection>,
    connection: AuthConnection?,
    selectAuthConnection: (AuthConnection) -> Unit,
    editListItem: (AuthConnection) -> Unit,
    removeListItem: (AuthConnection) -> Unit
) {
    if (authConnections.isNotEmpty()) {
        Column(verticalArrangement = Arrangement.Top) {
            for (authConnection in authConnections) {
                // Each row gets its own remembered interaction source. Because indication is null,
                // pressing a row draws no ripple or highlight, and the check mark is the only
                // visual feedback for a selection.
                val interactionSource = remember { MutableInteractionSource() }
                // The whole row is the click target for selectAuthConnection. Edit and remove are
                // bound to this entry here, so AuthDomainListItem never needs to know which
                // connection it reports. isSelected uses ==, so AuthConnection's equals decides
                // the match, and when connection is null no row is marked.
                AuthDomainListItem(
                    connection = authConnection,
                    modifier = Modifier
                        .selectable(
                            selected = true,
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { selectAuthConnection(authConnection) }
                        )
                        .selectableGroup()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    isSelected = authConnection == connection,
                    editListItem = { editListItem(authConnection) },
                    removeListItem = { removeListItem(authConnection) }
                )
                // A 1dp divider follows every row, the last one included, so the list always ends
                // with a separator line.
                Divider(color = colorResource(R.color.separator_alpha), thickness = 1.dp)
            }
        }
    } else {
        // Reached only when authConnections is empty. The message is centered across the full
        // width with 16dp above and below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(id = R.string.no_results),
                color = colorResource(id = R.color.label_secondary),
                style = AppTypography.regular(),
                fontSize = 17.sp
            )
        }
    }
}

/**
 * Draws a single connection row: selection mark, a weighted text column, and, for custom
 * connections only, an overflow button with its menu and delete confirmation. The caller supplies
 * click handling and padding through modifier, which is applied to the outer Row. When
 * AuthDomainList uses it, the entire row selects rather than just the mark.
 */
@Composable
fun AuthDomainListItem(
    connection: AuthConnection,
    modifier: Modifier,
    isSelected: Boolean,
    editListItem: () -> Unit,
    removeListItem: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The mark image is the only thing isSelected changes. Text, host line and menu look the
        // same for selected and unselected rows.
        val selectionImageRes = if (isSelected) {
            R.drawable.checkbox_circle_selected
        } else {
            R.drawable.checkbox_circle_unselected
        }
        Image(
            painter = painterResource(id = selectionImageRes),
            contentDescription = "Checkbox selection",
            modifier = Modifier
                .padding(vertical = 5.dp)
                .size(24.dp)
        )
        // weight(1f) gives the text column all width left after the 24dp mark and the padded 24dp
        // overflow button. Long titles and hosts therefore stay inside the column instead of
        // pushing the button off the row.
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            val label = connection.label

            // A null or empty label falls back to the host. A custom connection without a label
            // therefore shows its host twice: plain as the title, and formatted on the line below.
            val labelText = if (label.isNullOrEmpty()) connection.host else label

            Text(text = labelText, style = AppTypography.regular(), fontSize = 17.sp)
            // Only custom connections get the smaller secondary host line; other connections show
            // just the title.
            if (connection.isCustom) {
                val customAuthText = connection.host
                val builder = AnnotatedString.Builder()

                if (!customAuthText.startsWith("https://")) {
                    builder.append("https://")
                }
                // pushStyle and pop bracket only the stored host, so text appended before or after
                // stays regular weight. Without the pop, the suffix appended below would be bold
                // too.
                builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                builder.append(customAuthText)
                builder.pop()
                // A bare subdomain is shown as a full Salesforce host
                if (!customAuthText.endsWith(".com")) {
                    // Only the ending is checked: "acme" gets the suffix, while "acme.com" is
                    // shown as stored with no suffix added.
                    builder.append(".my.salesforce.com")
                }
                Text(
                    text = builder.toAnnotatedString(),
                    color = colorResource(id = R.color.label_secondary),
                    style = AppTypography.regular(),
                    fontSize = 13.sp
                )
            }
        }
        // The overflow button, menu and dialog exist only for custom connections, so other rows
        // offer no edit or delete from this list.
        if (connection.isCustom) {
            // Both flags are remembered per row, so opening the menu or dialog on one row leaves
            // the other rows unaffected. Both start false, so nothing is open on first display.
            val menuExpanded = remember { mutableStateOf(false) }
            val dialogVisible = remember { mutableStateOf(false) }
            // Each tap toggles the menu open or closed, while the menu's own dismiss request only
            // ever closes it.
            IconButton(
                onClick = { menuExpanded.value = !menuExpanded.value },
                modifier =
                    Modifier
                        .padding(start = 16.dp)
                        .size(24.dp),
                content = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_overflow),
                        contentDescription = "Overflow",
                        modifier = Modifier.size(24.dp)
                    )
                }
            )
            DropdownMenu(
                expanded = menuExpanded.value,
                onDismissRequest = { menuExpanded.value = false }
            ) {
                // Edit forwards straight to the caller's lambda, which AuthDomainList has already
                // bound to this row's connection.
                DropdownMenuItem(
                    content = { Text("Edit") },
                    onClick = editListItem
                )
                // Delete removes nothing yet. It closes the menu and raises the confirm dialog, so
                // removal always needs a second, explicit tap.
                DropdownMenuItem(
                    content = { Text("Delete") },
                    onClick = {
                        dialogVisible.value = true
                        menuExpanded.value = false
                    }
                )
            }
            // The dialog is composed only while the flag is true. Dismissing it by tapping outside
            // or pressing Cancel clears the flag without calling removeListItem. Confirm clears
            // the flag first and then forwards the removal to the caller.
            if (dialogVisible.value) {
                AlertDialog(
                    onDismissRequest = { dialogVisible.value = false },
                    confirmButton =
                        {
                            TextButton(
                                onClick = {
                                    dialogVisible.value = false
                                    removeListItem()
                                },
                                content = { Text("Delete") }
                            )
                        },
                    dismissButton =
                        {
                            TextButton(
                                onClick = {
                                    dialogVisible.value = false
                                },
                                content = { Text("Cancel") }
                            )
                        },
                    title = { Text(text = "Are you sure you want to delete this domain?") },
                    text = { Text("A deleted domain cannot be recovered") }
                )
            }
        }
    }
}

/**
 * Light-mode preview of the full list with six custom sample connections and the second one
 * marked. All three callbacks ignore their argument, so taps in the preview change nothing.
 */
@Preview(name = "Multiple Auth Connections", showBackground = true)
@Composable
fun MultipleShareContactListItems() {
    PreviewTheme {
        val connection1 = AuthConnection(AuthDomain.CUSTOM, "https://community1.sample-org.example", null)
        val connection2 = AuthConnection(AuthDomain.CUSTOM, "https://community2.sample-org.example", null)
        val connection3 = AuthConnection(AuthDomain.CUSTOM, "https://community3.sample-org.example", null)
        val connection4 = AuthConnection(AuthDomain.CUSTOM, "https://some.long.com/domain/label/path/for/auth/connection", null)
        val connection5 = AuthConnection(AuthDomain.CUSTOM, "https://some.not-as-long.com/domain/label/path/for/auth/connection", null)
        val connection6 = AuthConnection(AuthDomain.CUSTOM, "https://some.even-shorter.com/domain/label/path/for/auth/connection", null)
        val connections = listOf<AuthConnection>(
            connection1,
            connection2,
            connection3,
            connection4,
            connection5,
            connection6
        )
        // connections.get(1) is the very instance stored as connection2, so the community2 row
        // draws the selected mark for any reflexive equals.
        AuthDomainList(
            authConnections = connections,
            connection = connections.get(1),
            editListItem = { id -> },
            removeListItem = { id ->  },
            selectAuthConnection = { id ->  }
        )
    }
}

/**
 * Same data and selection as the light preview, rendered with the night UI mode so colours
 * resolved through colorResource can be checked in the dark theme.
 */
@Preview(name = "Multiple Auth Connections", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MultipleShareContactListItemsNightMode() {
    PreviewTheme {
        val connection1 = AuthConnection(AuthDomain.CUSTOM, "https://community1.sample-org.example", null)
        val connection2 = AuthConnection(AuthDomain.CUSTOM, "https://community2.sample-org.example", null)
        val connection3 = AuthConnection(AuthDomain.CUSTOM, "https://community3.sample-org.example", null)
        val connection4 = AuthConnection(AuthDomain.CUSTOM, "https://some.long.com/domain/label/path/for/auth/connection", null)
        val connection5 = AuthConnection(AuthDomain.CUSTOM, "https://some.not-as-long.com/domain/label/path/for/auth/connection", null)
        val connection6 = AuthConnection(AuthDomain.CUSTOM, "https://some.even-shorter.com/domain/label/path/for/auth/connection", null)
        val connections = listOf<AuthConnection>(
            connection1,
            connection2,
            connection3,
            connection4,
            connection5,
            connection6
        )
        AuthDomainList(
            authConnections = connections,
            connection = connections.get(1),
            editListItem = { id -> },
            removeListItem = { id ->  },
            selectAuthConnection = { id ->  }
        )
    }
}

/**
 * Single-row preview that calls AuthDomainListItem directly with the same modifier chain
 * AuthDomainList builds. The click lambda is empty, and isSelected is true, so the selected mark
 * is drawn.
 */
@Preview(name = "Selected Auth Connection", showBackground = true)
@Composable
fun PreviewSelected() {
    PreviewTheme {
        AuthDomainListItem(
            connection = AuthConnection(AuthDomain.CUSTOM, "https://community.sample-org.example", null),
            modifier =
                Modifier
                    .selectable(
                        selected = true,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                        }
                    )
                    .selectableGroup()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            isSelected = true,
            editListItem = { },
            removeListItem = { }
        )
    }
}

/**
 * Unselected counterpart of the previous preview with identical connection data, so only the mark
 * image differs between the two.
 */
@Preview(name = "Unselected Auth Connection", showBackground = true)
@Composable
fun PreviewShortShareContactListItem() {
    PreviewTheme {
        AuthDomainListItem(
            connection = AuthConnection(AuthDomain.CUSTOM, "https://community.sample-org.example", null),
            modifier =
                Modifier
                    .selectable(
                        selected = true,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                        }
                    )
                    .selectableGroup()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            isSelected = false,
            editListItem = { },
            removeListItem = { }
        )
    }
}

/**
 * Custom sample with a non-null third constructor argument. It is meant to be compared with the
 * next preview, which passes null in the same position.
 */
@Preview(name = "Unselected Custom Auth Connection with label", showBackground = true)
@Composable
fun PreviewCustomContactListItem() {
    PreviewTheme {
        AuthDomainListItem(
            connection = AuthConnection(
                AuthDomain.CUSTOM, "https://sample-org.example", "My Company"
            ),
            modifier =
                Modifier
                    .selectable(
                        selected = true,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                        },
                    )
                    .selectableGroup()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            isSelected = false,
            editListItem = { },
            removeListItem = { }
        )
    }
}

@Preview(name = "Unselected Custom Auth Connection without label", showBackground = true)
@Composable
fun PreviewCustomContactListItemWithoutLabel() {
    PreviewTheme {
        AuthDomainListItem(
            connection = AuthConnection(
                AuthDomain.CUSTOM, "https://sample-org.example", null),
            modifier =
                Modifier
                    .selectable(
                        selected = true,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                        }
                    )
                    .selectableGroup()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            isSelected = false,
            editListItem = { },
            removeListItem = { }
        )
    }
}

@Preview(name = "Really long unselected Custom Auth Connection without label", showBackground = true)
@Composable
fun PreviewReallyLongCustomContactListItem() {
    PreviewTheme {
        AuthDomainListItem(
            connection = AuthConnection(
                AuthDomain.CUSTOM, "https://this-is-a-ridiculously.long.domain.name.to.test.wrapping.my.salesforce.com", null),
            modifier =
                Modifier
                    .selectable(
                        selected = true,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                        }
                    )
                    .selectableGroup()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            isSelected = false,
            editListItem = { },
            removeListItem = { }
        )
    }
}
