/*
 * Two full-screen dialogs on FullScreenDialog. Each keeps its picks in remembered local state,
 * enables the trailing action only when something is picked, and clears that state on the trailing
 * action and on back. PersonPickerDialog sends every query to onSearch and shows the returned
 * contacts with a single choice. SampleRequestDialog lists requests under brand headings and
 * allows several to be checked.
 */
package chat.screen

import actionbar.FullScreenDialog
import actionbar.Avatar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.myveeva.shared.R

/**
 * Picks a person from [contacts] (the thread's shareable contacts, or the recipients a message may
 * be forwarded to); typing searches again through [onSearch]. With [allowEmail], a typed address
 * may stand in for a person. The trailing action hands the choice to [onPick].
 */
@Composable
internal fun PersonPickerDialog(
    dialogOpen: MutableState<Boolean>,
    title: String,
    contacts: List<Person>?,
    allowEmail: Boolean,
    onSearch: (String) -> Unit,
    onPick: (person: Person?, email: String?) -> Unit,
) {
    // Not tied to contacts, so a chosen person stays selected even when a new search no longer
    // lists them.
    var selected by remember { mutableStateOf<Person?>(null) }
    var query by remember { mutableStateOf("") }
    // Trimmed, and counted as an email only when email is allowed, no person is chosen, and the
    // text contains '@'; choosing a person turns it back to null.
    val email = query.trim().takeIf { allowEmail && selected == null && it.contains('@') }
    // Since an email needs no selection, onPick gets either a person with a null email or null
    // with an email. Clearing query afterwards does not call onSearch, so the last results stay in
    // contacts.
    FullScreenDialog(
        dialogOpen,
        windowInsets = WindowInsets.systemBars,
        title = title,
        enabled = selected != null || email != null,
        onTrailingClick = {
            onPick(selected, email)
            selected = null
            query = ""
        },
        onBack = {
            selected = null
            query = ""
        },
    ) {
        Column {
            // Every keystroke updates query and searches again; results return through contacts.
            TextField(
                value = query,
                onValueChange = {
                    query = it
                    onSearch(it)
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.share_contact_search_hint)) },
                singleLine = true,
            )
            LazyColumn {
                // Person ids serve as keys and must be unique within contacts.
                items(contacts.orEmpty(), key = { it.id }) { person ->
                    val isSelected = person.id == selected?.id
                    // Tapping the chosen person clears the choice; tapping another person replaces
                    // it.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { selected = if (isSelected) null else person }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Avatar(person = person, size = 40.dp)
                        Column(Modifier.weight(1f).padding(start = 12.dp)) {
                            Text(person.displayTitle, fontSize = 16.sp, style = MessagesTextStyles.semiBold())
                            person.title?.let { Text(it, fontSize = 12.sp, style = MessagesTextStyles.regular()) }
                        }
                        // A null onCheckedChange leaves the checkbox for display only; the row's
                        // click does the toggling.
                        Checkbox(checked = isSelected, onCheckedChange = null)
                    }
                }
            }
        }
    }
}

/**
 * Lists the sample requests the other person's brands offer, by brand; the trailing action sends
 * the checked ones as one sample message.
 */
@Composable
internal fun SampleRequestDialog(
    dialogOpen: MutableState<Boolean>,
    title: String,
    sampleRequests: Map<Brand, List<Content.SampleRequest>>,
    onSend: (body: String, sampleIds: List<String>) -> Unit,
) {
    // Checked requests kept in tap order, which sets the line order of the sent body.
    var checked by remember { mutableStateOf(emptyList<Content.SampleRequest>()) }
    // Example: checking A and then B sends A's message and B's message joined by a newline, with
    // ids [A.id, B.id], and then clears the checks.
    FullScreenDialog(
        dialogOpen,
        windowInsets = WindowInsets.systemBars,
        title = title,
        enabled = checked.isNotEmpty(),
        onTrailingClick = {
            onSend(checked.joinToString("\n") { it.message }, checked.map { it.id })
            checked = emptyList()
        },
        onBack = { checked = emptyList() },
    ) {
        LazyColumn {
            // One heading item, then the request rows, for each brand in map iteration order.
            sampleRequests.forEach { (brand, requests) ->
                item(key = "brand:" + brand.id) {
                    Text(
                        brand.displayName,
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 3.dp),
                        fontSize = 17.sp,
                        style = MessagesTextStyles.semiBold()
                    )
                }
                // Keys join the brand id and the request id, so one request id under two brands
                // still gets two keys.
                items(requests, key = { brand.id + ":" + it.id }) { request ->
                    val isChecked = request in checked
                    // Membership is by equality; a tap adds the request, or removes it with minus
                    // when already checked.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { checked = if (isChecked) checked - request else checked + request }
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // For display only; the row's click changes checked.
                        Checkbox(checked = isChecked, onCheckedChange = null)
                        Column(Modifier.padding(start = 8.dp)) {
                            Text(request.name, fontSize = 16.sp, style = MessagesTextStyles.bold())
                            request.description?.let { Text(it, fontSize = 12.sp, style = MessagesTextStyles.regular()) }
                        }
                    }
                }
            }
        }
    }
}
