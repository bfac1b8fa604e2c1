/*
 * Draws the recipient bar of a message composer. It shows a "To" label followed by one of two
 * things: the chosen recipient (a person with an avatar, a typed email with an icon, or an address
 * book contact with name and email), or a single-line search field. All state is hoisted: the
 * caller passes the query and the current selection, and the bar reports changes back through
 * callbacks, so nothing typed or cleared shows until the caller feeds the new values back in.
 * Tapping the recipient area resets every selection and the query through those callbacks, while
 * two flag parameters trigger focusing or clearing through keyed effects. The remaining functions
 * are design-time previews, one per display case.
 */
package chat.messages

import actionbar.Avatar
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.ResourceProvider
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

/**
 * Renders the searchbar component in Message view, which
 * allows a user to search for a contact, select a person, add an email,
 * or select from a built in address book.
 *
 * @param query The entered text in the searchbar to update UI filter
 * @param onQueryChange update method for query param
 * @param showClearButton toggle for clear button
 * @param person Search result selection
 * @param email Add an email selection
 * @param selectContact update method for when Person is selected result
 * @param selectAddressBookContact update method for AddressBookContact
 * @param addressBookContact Address book contact selection
 * @param selectEmail update method for when email is selected
 * @param clearOptionalMessage update for optional message selection
 * @param focusRequested Whether search field is requesting focus
 * @param enabledChange Searchbar enabled state changes
 * @param clearRequested Whether the field is requesting to be cleared ("x" button)
 * @param clearButtonEnabled Clear button is enabled
 *
 */
@Composable
fun MessageSendingSearchbar(
    query: String,
    onQueryChange: (String) -> Unit,
    showClearButton: Boolean,
    person: Person?,
    email: String?,
    selectContact: (Person?) -> Unit,
    selectAddressBookContact: (AddressBookContact?) -> Unit,
    addressBookContact: AddressBookContact?,
    selectEmail: (String) -> Unit,
    clearOptionalMessage: () -> Unit,
    focusRequested: Boolean,
    enabledChange: (Boolean) -> Unit,
    clearRequested: Boolean,
    clearButtonEnabled: Boolean
) {
    // Local layout flag that becomes true once a selected person's name or email wraps past one
    // line. That switches the recipient row to top alignment so the avatar or icon sits level with
    // the first line. Being remembered, it survives recompositions, and only the tap handler below
    // sets it back to false.
    val alignTop = remember { mutableStateOf(false) }
    // Remembered so the same requester instance stays attached to the text field across
    // recompositions; the focus effect below calls requestFocus on it.
    val focusRequester = remember { FocusRequester() }
    // Read here in composable scope because the clear effect below runs as a coroutine, where a
    // composition local cannot be read.
    val focusManager = LocalFocusManager.current
    // Rounded background strip; SpaceBetween pushes the optional clear icon to the right end while
    // the recipient area takes the remaining width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(
                color = colorResource(AppResources.ColorResources.searchbarBackground),
                shape = RoundedCornerShape(10.dp)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f, fill = false) lets the recipient area grow up to the remaining width without
        // being forced to fill it, so the clear icon keeps its space. heightIn keeps at least 45
        // dp, the same size as the avatar.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 8.dp)
                .weight(1f, fill = false)
                .heightIn(min = 45.dp)
                .clickable {
                    // Tapping anywhere in the recipient area resets the whole selection: person,
                    // email and address book contact are cleared and the query emptied. Once the
                    // caller applies these values, both whens below fall through and the search
                    // field returns. The caller is also told enabledChange(true), and alignTop
                    // goes back to centered for the single-line field.
                    selectContact(null)
                    selectEmail("")
                    selectAddressBookContact(null)
                    onQueryChange("")
                    clearOptionalMessage()
                    enabledChange(true)
                    alignTop.value = false
                },
            verticalAlignment = if (alignTop.value) Alignment.Top else Alignment.CenterVertically
        ) {
            // Nested row keeps the label and the avatar or icon centered against each other even
            // when the outer row switches to top alignment.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = ResourceProvider.getStringResource(AppResources.StringResources.toLabel),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clickable(enabled = false) {},
                    style = MessagesTextStyles.regular(),
                    color = colorResource(AppResources.ColorResources.labelColor),
                    fontSize = 17.sp // TODO: Fix hardcoded values
                )

                // Same precedence as the text branch below (person, then non-empty email, then
                // address book contact), so the icon always matches the text beside it. With
                // nothing selected, no icon is drawn and the label is followed directly by the
                // field.
                when {
                    person != null -> {
                        Avatar(
                            person = person,
                            size = 45.dp,
                            showAvatarBadge = true
                        )
                    }

                    // An empty string counts as no email, so callers passing email = "" still
                    // reach the address book branch or the field.
                    !email.isNullOrEmpty() -> {
                        Image(
                            painter = painterResource(AppResources.DrawableRes2.emailIcon),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp)
                        )
                    }

                    addressBookContact != null -> {
                        Image(
                            painter = painterResource(AppResources.DrawableRes2.addressBookIcon),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp)
                        )
                    }
                }
            }

            // Show selected contact, if one has been made
            when {
                person != null -> {
                    // onTextLayout reports the line count after layout. A name needing two or more
                    // lines, as in the long-name preview, flips alignTop to true and the row
                    // recomposes top-aligned; a one-line name leaves the flag as it was.
                    Text(
                        text = person.displayName,
                        modifier = Modifier.padding(start = 8.dp),
                        style = MessagesTextStyles.semiBold(),
                        color = colorResource(AppResources.ColorResources.textColor),
                        fontSize = 17.sp, // TODO: Fix hardcoded values
                        onTextLayout = { textLayoutResult ->
                            if (textLayoutResult.lineCount > 1) {
                                alignTop.value = true
                            }
                        }
                    )
                }

                // email is smart-cast to String here because isNullOrEmpty returning false
                // guarantees a non-null value.
                !email.isNullOrEmpty() -> {
                    Text(
                        text = email,
                        modifier = Modifier.padding(start = 8.dp),
                        style = MessagesTextStyles.regular(),
                        color = colorResource(AppResources.ColorResources.textColor),
                        fontSize = 17.sp, // TODO: Fix hardcoded values
                        onTextLayout = { textLayoutResult ->
                            if (textLayoutResult.lineCount > 1) {
                                alignTop.value = true
                            }
                        }
                    )
                }

                addressBookContact != null -> {
                    // Name and email are stacked in a column. Unlike the two branches above, no
                    // line count is checked, so this branch never changes alignTop.
                    Column(verticalArrangement = Arrangement.Top) {
                        Text(
                            text = addressBookContact.displayName,
                            modifier = Modifier.padding(start = 8.dp),
                            style = MessagesTextStyles.semiBold(),
                            color = colorResource(AppResources.ColorResources.textColor),
                            fontSize = 17.sp // TODO: Fix hardcoded values
                        )
                        Text(
                            text = addressBookContact.email,
                            modifier = Modifier.padding(start = 8.dp),
                            style = MessagesTextStyles.regular(),
                            color = colorResource(AppResources.ColorResources.textColor),
                            fontSize = 17.sp // TODO: Fix hardcoded values
                        )
                    }
                }

                else -> {
                    // Reached only when no person, email or contact is selected. The field
                    // displays the query passed in and forwards every edit to onQueryChange; with
                    // a no-op callback, as in most previews, typed characters never appear.
                    BasicTextField(
                        value = query,
                        onValueChange = { newValue ->
                            onQueryChange(newValue)
                        },
                        textStyle = TextStyle(
                            color = colorResource(AppResources.ColorResources.inputTextColor),
                            fontSize = 17.sp, // TODO: Fix hardcoded values
                            fontFamily = FontFamily(Font(AppResources.FontResources.regular)),
                        ),
                        singleLine = true,
                        cursorBrush = SolidColor(colorResource(AppResources.ColorResources.cursorColor)),
                        modifier = Modifier.focusRequester(focusRequester)
                    ) { innerTextField ->
                        Box {
                            // The hint is drawn in the same Box beneath the editable text only
                            // while the query is empty, so it disappears with the first typed
                            // character.
                            if (query.isEmpty()) {
                                Text(
                                    text = ResourceProvider.getStringResource(AppResources.StringResources.searchHint),
                                    style = MessagesTextStyles.regular(),
                                    color = colorResource(AppResources.ColorResources.placeholderColor),
                                    fontSize = 17.sp // TODO: Fix hardcoded values
                                )
                            }
                            // The field's own text and cursor are drawn only through this call
                            // inside the decoration box.
                            innerTextField()
                        }
                    }
                }
            }

            // Keyed on focusRequested, so focus is requested only when the flag turns true, not on
            // every recomposition. The field holding focusRequester exists only in the else
            // branch; if a person, email or address book contact is shown at that moment, there is
            // no field to focus, so no request is made.
            LaunchedEffect(focusRequested) {
                if (focusRequested && person == null && email.isNullOrEmpty() && addressBookContact == null) {
                    focusRequester.requestFocus()
                }
            }

            // Keyed on clearRequested, so the clear runs once each time the flag becomes true; the
            // caller must set it back to false before another request can fire. It empties the
            // query and drops focus but leaves any selected person, email or contact untouched.
            LaunchedEffect(clearRequested) {
                if (clearRequested) {
                    onQueryChange("")
                    focusManager.clearFocus()
                }
            }
        }

        // Drawn only when both flags are true. Tapping it empties only the query, while any
        // selection stays, unlike a tap on the recipient area.
        if (showClearButton && clearButtonEnabled) {
            Image(
                painter = painterResource(AppResources.DrawableRes2.clearIcon),
                contentDescription = "Clear",
                modifier = Modifier
                    .padding(end = 8.dp)
                    .requiredSize(12.dp)
                    .clickable { onQueryChange("") },
                colorFilter = ColorFilter.tint(colorResource(AppResources.ColorResources.clearIconTint))
            )
        }
    }
}

// Previews for MessageSendingSearchbar

@Composable
@Preview(name = "Searchbar with query, dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
fun SearchbarWithQuery() {
    // Delegated from remember into a val and paired with a no-op onQueryChange, so this preview
    // stays fixed at "tes". The non-empty query hides the hint, and both clear flags are on, so
    // the clear icon shows.
    val mockQuery by remember { mutableStateOf("tes") }
    PreviewTheme {
        MessageSendingSearchbar(
            query = mockQuery,
            onQueryChange = { },
            showClearButton = true,
            person = null,
            email = null,
            selectContact = { },
            selectAddressBookContact = { },
            addressBookContact = null,
            selectEmail = { },
            clearOptionalMessage = { },
            focusRequested = false,
            enabledChange = { },
            clearRequested = false,
            clearButtonEnabled = true
        )
    }
}

@Composable
@Preview(name = "Searchbar without query, light", showBackground = true)
fun SearchbarNoQuery() {
    // Empty query with showClearButton false shows the search hint and no clear icon.
    val mockQuery by remember { mutableStateOf("") }
    PreviewTheme {
        MessageSendingSearchbar(
            query = mockQuery,
            onQueryChange = { },
            showClearButton = false,
            person = null,
            email = null,
            selectContact = { },
            selectAddressBookContact = { },
            addressBookContact = null,
            selectEmail = { },
            clearOptionalMessage = { },
            focusRequested = false,
            enabledChange = { },
            clearRequested = false,
            clearButtonEnabled = true
        )
    }
}

@Composable
@Preview(name = "Searchbar with contact, dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
fun SearchbarContactSelected() {
    // Person takes precedence over the empty email, so the avatar and name show and the query "an"
    // is never displayed.
    val mockQuery by remember { mutableStateOf("an") }
    PreviewTheme {
        MessageSendingSearchbar(
            query = mockQuery,
            onQueryChange = { },
            showClearButton = false,
            person = Person.createRep(),
            email = "",
            selectContact = { },
            selectAddressBookContact = { },
            addressBookContact = null,
            selectEmail = { },
            clearOptionalMessage = { },
            focusRequested = false,
            enabledChange = { },
            clearRequested = false,
            clearButtonEnabled = false
        )
    }
}

@Composable
@Preview(name = "Searchbar with contact, dark", showBackground = true)
fun SearchbarLongNameContactSelected() {
    // This first name cannot fit on one line, so onTextLayout reports more than one line, alignTop
    // becomes true and the row is drawn top-aligned.
    val mockQuery by remember { mutableStateOf("an") }
    PreviewTheme {
        MessageSendingSearchbar(
            query = mockQuery,
            onQueryChange = { },
            showClearButton = false,
            person = Person.createRep(
                firstName = "Testingsuperduperreallylongnametosee Howitwrapsandalignswithavatarandto"
            ),
            email = "",
            selectContact = { },
            selectAddressBookContact = { },
            addressBookContact = null,
            selectEmail = { },
            clearOptionalMessage = { },
            focusRequested = false,
            enabledChange = { },
            clearRequested = false,
            clearButtonEnabled = false
        )
    }
}

@Composable
@Preview(name = "Searchbar with email", showBackground = true)
fun SearchbarEmailSelected() {
    // Only the email is set, so the email icon and its text replace the search field.
    val mockQuery by remember { mutableStateOf("an") }
    PreviewTheme {
        MessageSendingSearchbar(
            query = mockQuery,
            onQueryChange = { },
            showClearButton = false,
            person = null,
            email = "test2gmail.com",
            selectContact = { },
            selectAddressBookContact = { },
            addressBookContact = null,
            selectEmail = { },
            clearOptionalMessage = { },
            focusRequested = false,
            enabledChange = { },
            clearRequested = false,
            clearButtonEnabled = false
        )
    }
}

@Composable
@Preview(name = "Searchbar with long email", showBackground = true)
fun SearchbarLongEmailSelected() {
    // The email wraps past one line, exercising the same top-alignment path as the long-name
    // preview.
    val mockQuery by remember { mutableStateOf("an") }
    PreviewTheme {
        MessageSendingSearchbar(
            query = mockQuery,
            onQueryChange = { },
            showClearButton = false,
            person = null,
            email = "testingsuperduperreallylongemailtoseehowitwrapsandalignswithavatarandto@gmail.com",
            selectContact = { },
            selectAddressBookContact = { },
            addressBookContact = null,
            selectEmail = { },
            clearOptionalMessage = { },
            focusRequested = false,
            enabledChange = { },
            clearRequested = false,
            clearButtonEnabled = false
        )
    }
}

/**
 * Preview for an Address Book contact selected from the results list.
 * */

@Preview(name = "Searchbar with Address Book Contact", showBackground = true)
@Composable
fun SearchbarAddressBookContactSelected() {
    PreviewTheme {
        // Unlike the other previews, the query lives in mutable state and onQueryChange writes it
        // back, so tapping the shown clear icon really empties it, though the change is invisible
        // because the contact branch replaces the field. focusRequested is true, but the focus
        // effect skips the request because a contact is shown.
        var query by remember { mutableStateOf("an") }
        MessageSendingSearchbar(
            query = query,
            onQueryChange = { query = it },
            showClearButton = true,
            person = null,
            email = "",
            addressBookContact = AddressBookContact(
                displayName = "Test Test",
                email = "testtest@gmail.com",
                emailType = null
            ),
            selectContact = {},
            selectEmail = {},
            selectAddressBookContact = {},
            clearOptionalMessage = {},
            focusRequested = true,
            enabledChange = {},
            clearRequested = false,
            clearButtonEnabled = true
        )
    }
}
