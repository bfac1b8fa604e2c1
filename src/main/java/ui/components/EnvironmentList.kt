/*
 * Shows environments as a column of tappable rows, each with a check icon and its connect host
 * name, or a centered message when the list is empty. Selection is matched by host name rather
 * than by object, so the caller keeps the selected environment and must pass the new one back
 * after `selectEnvironment` fires for the check to move. The preview functions only open
 * `PreviewTheme` with nothing inside.
 */
package ui.components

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
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.callbacks.AppTypography

import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

@Composable
fun EnvironmentList(environments: List<Environment>, selectedEnvironment: Environment?, selectEnvironment: (Environment) -> Unit) {

    // Computed once so every row is compared against the same value; when `selectedEnvironment` is
    // null this is null and no row is shown as checked.
    val selectedSandboxName = selectedEnvironment?.getConnectHostName()

    // An empty list shows only the message, with no rows or dividers.
    if (environments.isEmpty()) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.Center) {
            val noEnvironmentsMessage = stringResource(R.string.NoEnvironmentsMessage)
            val emptyStateTextColor = colorResource(R.color.EmptyStateText)
            Text(text = noEnvironmentsMessage, style = AppTypography.regular(), color = emptyStateTextColor, fontSize = 17.sp)
        }
    } else {
        Column(verticalArrangement = Arrangement.Top) {
            // Each row's selected flag is `selectedSandboxName == host name`. For a selected host
            // "a" and rows "a" and "b", only the first row is checked. If two environments share a
            // host name, both appear selected.
            environments.forEach { environment ->
                val interactionSource = remember { MutableInteractionSource() }
                // Each row passes its own selection state and no indication, so there is no ripple
                // and the visible checked state comes only from the icon drawn by EnvironmentListItem.
                EnvironmentListItem(
                        environment = environment,
                        modifier = Modifier
                                .selectable(
                                        selected = selectedSandboxName == environment.getConnectHostName(),
                                        interactionSource = interactionSource,
                                        indication = null
                                ) { selectEnvironment(environment) }
                                .selectableGroup()
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                        , selectedSandboxName = selectedSandboxName
                )
                // A divider follows every row, including the last one.
                val dividerColor = colorResource(id = R.color.DividerColor)
                Divider(color = dividerColor, thickness = 1.dp)
            }
        }
    }
}

@Composable
private fun EnvironmentListItem(environment: Environment, modifier: Modifier, selectedSandboxName: String?) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start) {
        // Repeats the comparison used for the `selectable` state, so the icon always agrees with
        // the row's selected semantics.
        val checkIcon = if (selectedSandboxName == environment.getConnectHostName()) R.drawable.CheckedIcon else R.drawable.UncheckedIcon
        // Only the icon's image changes with selection. It is held at 24dp with 5dp above and
        // below.
        Image(painter = painterResource(checkIcon), contentDescription = "Checkbox selection", modifier = Modifier.padding(vertical = 5.dp).size(24.dp))
        Column(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().align(Alignment.CenterVertically), verticalArrangement = Arrangement.Top) {
            val shareContactTextColor = AppTypography.regular()
            // The host name is the row's only label, so environments with the same host name look
            // the same.
            Text(text = environment.getConnectHostName(), style = shareContactTextColor, fontSize = 17.sp)
        }
    }
}

@Preview(name = "Short share contact name", showBackground = true)
@Composable
private fun PreviewShortShareContactListItem() {
  PreviewTheme {
  }
}

@Preview(name = "Selected contact", showBackground = true)
@Composable
private fun PreviewSelected() {
  PreviewTheme {
  }
}

@Preview(name = "Multiple Share Contacts", showBackground = true)
@Composable
private fun MultipleShareContactListItems() {
  PreviewTheme {
  }
}

@Preview(
    name = "Multiple Share Contacts",
    showBackground = true,
    backgroundColor = 0x00000000,
    uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun MultipleShareContactListItemsNightMode() {
  PreviewTheme {
  }
}
