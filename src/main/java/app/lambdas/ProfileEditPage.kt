/*
 * Builds the profile editing screen in Compose as one scrolling block: a round photo with a name
 * header, a stack of text fields, a country picker and a save button. The page keeps almost no
 * state of its own. Each editable field reads its text, error and focus request from caller
 * lambdas by a string key, and reports edits through the shared onSave handler by way of
 * EditableFieldState. Nullable Boolean flags decide which optional rows appear, and isEditable
 * switches the bottom between the country picker with save button and a read-only country row.
 */
package app.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import ui.components.LabeledUnderlinedTextField
import ui.components.textSearchList
import editing.EditableFieldState
import app.ui.callbacks.AppTypography
import app.text.ResourceProvider
import app.text.clickableNoIndicator
import actionbar.Avatar
import actionbar.SearchFilterDialog

/**
 * Renders the page twice, in light and dark mode, with every input null or false and stub lambdas;
 * onClose and onSave keep their empty defaults.
 */
@Composable
@Preview(name = "Edit Profile Light", showBackground = true)
@Preview(name = "Edit Profile Dark", showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
private fun EditProfilePagePreview() {
    PreviewTheme {
        // With person null no avatar is drawn and with countries null no dialog is built, but
        // isEditable true still shows the country row and a disabled save button. getState hands
        // back a fresh empty state on each call, so typed text is not kept between recompositions.
        ProfileEditPage(
            person = null,
            topName = null,
            isHcp = false,
            topNameLabel = null,
            displayNamePlaceholder = null,
            bottomNameLabel = null,
            showDegree = false,
            readOnlyFieldValue = null,
            showPhoneNumber = false,
            showFirstOptionalField = false,
            firstOptionalFieldValue = null,
            showSecondOptionalField = false,
            secondOptionalFieldValue = null,
            country = null,
            countries = null,
            isSaveEnabled = false,
            saveButtonText = null,
            isEditable = true,
            getState = { mutableStateOf("") },
            getError = { null },
            getValue = { null },
            shouldRequestFocus = { false },
            setCountry = {},
            searchCountries = {},
            save = {}
        )
    }
}

/** Labelled text field whose value, error and focus request are looked up by [key]. */
@Composable
private fun LabelAndEditableTextField(
    key: String,
    label: String,
    placeHolder: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    padding: Int = 18,
    enabled: Boolean,
    onValueChange: (String, String) -> Unit = { _, _ -> },
    getState: (String) -> State<String>,
    getError: (String) -> String?,
    getValue: (String) -> String?,
    shouldRequestFocus: (String) -> Boolean
) {
    // The caller's onValueChange and the state found for this key are wrapped together with the
    // key. The field then routes both text edits and focus changes through this object, so a
    // field's key must match the key the lookups below use.
    val state = EditableFieldState(onValueChange, getState(key), key = key)
    Column(
        Modifier.padding(top = padding.dp)
    ) {
        // A null value from getValue shows as an empty field. The error, the text and the
        // auto-focus flag are all looked up with the same key on every recomposition, so the
        // caller controls them entirely.
        LabeledUnderlinedTextField(
            label = label,
            errorText = getError(key),
            onValueChange = state::onTextChanged,
            text = getValue(key) ?: "",
            placeholder = placeHolder,
            keyboardType = keyboardType,
            autoFocus = shouldRequestFocus(key),
            enabled = enabled,
            onFocusChanged = state::onFocusChanged
        )
    }
}

/** Labelled text that cannot be edited. */
@Composable
private fun ViewOnlyLabelAndTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String?
) {
    // Uses a fixed 18dp top gap, the same as the editable field's default padding, so read-only
    // and editable rows line up in the same rhythm.
    Column(
        modifier.padding(top = 18.dp)
    ) {
        // enabled is always false here, and no change or focus callbacks are passed, so the value
        // can only change when the caller recomposes with a new value.
        LabeledUnderlinedTextField(
            label = label,
            text = value ?: "",
            enabled = false
        )
    }
}

/**
 * Edit-profile page content.
 */
@Composable
fun ProfileEditPage(
    person: Person?,
    topName: String?,
    isHcp: Boolean?,
    topNameLabel: String?,
    displayNamePlaceholder: String?,
    bottomNameLabel: String?,
    showDegree: Boolean?,
    readOnlyFieldValue: String?,
    showPhoneNumber: Boolean?,
    showFirstOptionalField: Boolean?,
    firstOptionalFieldValue: String?,
    showSecondOptionalField: Boolean?,
    secondOptionalFieldValue: String?,
    country: String?,
    countries: List<String>?,
    isSaveEnabled: Boolean?,
    saveButtonText: String?,
    isEditable: Boolean,
    onClose: () -> Unit = {},
    onSave: (String, String) -> Unit = { _, _ -> },
    getState: (String) -> State<String>,
    getError: (String) -> String?,
    getValue: (String) -> String?,
    shouldRequestFocus: (String) -> Boolean,
    setCountry: (String) -> Unit,
    searchCountries: (String) -> Unit,
    save: () -> Unit
) {
    // Kept across recompositions by remember. The country row sets it to true and it is handed to
    // SearchFilterDialog. The page itself never sets it back to false, so closing the dialog is
    // left to that component.
    val focused = remember { mutableStateOf(false) }

    // The whole form sits in a single item, so it scrolls as one block rather than being split
    // into lazily built rows.
    LazyColumn(Modifier.background(colorResource(R.color.profileBackground))) {

        item {
            Column(
                Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // BottomCenter alignment pins the overlay and the name text to the bottom of
                // whatever the avatar occupies. The name therefore sits on the darkened lower band
                // of the photo.
                Box(contentAlignment = Alignment.BottomCenter) {
                    // When person is null only the overlay circle and the name are drawn.
                    if (person != null) {
                        Avatar(
                            Modifier.padding(top = 30.dp),
                            person = person,
                            size = 168.dp,
                            borderWidth = 5.dp
                        )
                    }
                    // Darkening overlay over the lower part of the round photo
                    Box(
                        Modifier
                            .size(168.dp)
                            .clip(CircleShape)
                            .alpha(0.8f)
                            .background(
                                Brush.verticalGradient(
                                    0.75f to colorResource(R.color.photoOverlayStart),
                                    0.75f to colorResource(R.color.photoOverlayEnd),
                                    startY = 0f,
                                    tileMode = TileMode.Repeated
                                )
                            )
                    )
                    // Tapping the name calls onClose. A null topName gives an empty text with
                    // nothing to tap.
                    Text(
                        text = topName ?: "",
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .clickable { onClose() },
                        color = colorResource(R.color.accent),
                        fontSize = 15.sp
                    )
                }
            }

            Column(
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                // The HCP check comes first. With isHcp true and isEditable false, only
                // hcpProfileTitle is shown and the view-only title and message are skipped. A null
                // isHcp counts as false.
                if (isHcp == true) {
                    Text(
                        text = stringResource(R.string.hcpProfileTitle),
                        modifier = Modifier.padding(top = 42.dp),
                        fontSize = 20.sp,
                        style = MessagesTextStyles.semiBold()
                    )
                } else if (!isEditable) {
                    // Shown only for a user who is not an HCP and cannot edit, explaining why the
                    // fields below are disabled.
                    Column(
                        Modifier.padding(top = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = ResourceProvider.getString(R.string.profileViewOnlyTitle),
                            fontSize = 20.sp,
                            softWrap = true,
                            style = AppTypography.semiBold()
                        )
                        Text(
                            text = ResourceProvider.getString(R.string.profileViewOnlyMessage),
                            color = colorResource(R.color.secondaryText),
                            fontSize = 17.sp,
                            softWrap = true,
                            style = TextStyle(
                                fontFamily = FontFamily(Font(R.font.profileMessageFont)),
                                letterSpacing = 0.sp
                            )
                        )
                    }
                }

                // Each editable field passes a fixed key. The caller's getState, getError,
                // getValue and shouldRequestFocus must recognise topName, bottomName, displayName,
                // title, degree and phoneNumber. Only this first field uses a 24dp top gap; the
                // rest use the 18dp default.
                LabelAndEditableTextField(
                    "topName",
                    topNameLabel ?: "",
                    padding = 24,
                    enabled = isEditable,
                    onValueChange = onSave,
                    getState = getState,
                    getError = getError,
                    getValue = getValue,
                    shouldRequestFocus = shouldRequestFocus,
                )
                // Like every editable field here, it is disabled when isEditable is false and
                // sends edits to the same onSave handler.
                LabelAndEditableTextField(
                    "bottomName",
                    bottomNameLabel ?: "",
                    enabled = isEditable,
                    onValueChange = onSave,
                    getState = getState,
                    getError = getError,
                    getValue = getValue,
                    shouldRequestFocus = shouldRequestFocus,
                )
                // displayNamePlaceholder is passed through as the field's placeholder. This is the
                // only editable field given one.
                LabelAndEditableTextField(
                    "displayName",
                    ResourceProvider.getString(R.string.displayNameLabel),
                    placeHolder = displayNamePlaceholder,
                    enabled = isEditable,
                    onValueChange = onSave,
                    getState = getState,
                    getError = getError,
                    getValue = getValue,
                    shouldRequestFocus = shouldRequestFocus,
                )
                LabelAndEditableTextField(
                    "title",
                    ResourceProvider.getString(R.string.titleLabel),
                    enabled = isEditable,
                    onValueChange = onSave,
                    getState = getState,
                    getError = getError,
                    getValue = getValue,
                    shouldRequestFocus = shouldRequestFocus,
                )
                // Because the flag is compared with true, both null and false hide the degree
                // field.
                if (showDegree == true) {
                    LabelAndEditableTextField(
                        "degree",
                        ResourceProvider.getString(R.string.degreeLabel),
                        enabled = isEditable,
                        onValueChange = onSave,
                        getState = getState,
                        getError = getError,
                        getValue = getValue,
                        shouldRequestFocus = shouldRequestFocus,
                    )
                }

                // The HCP info heading and message sit between the name fields and the read-only
                // field, and appear only when isHcp is exactly true.
                if (isHcp == true) {
                    Text(
                        text = stringResource(R.string.hcpInfoTitle),
                        modifier = Modifier.padding(top = 42.dp),
                        fontSize = 20.sp,
                        style = MessagesTextStyles.semiBold()
                    )
                    Text(
                        text = stringResource(R.string.hcpInfoMessage),
                        modifier = Modifier.padding(top = 8.dp),
                        color = colorResource(R.color.secondaryText),
                        fontSize = 17.sp
                    )
                }

                // Always shown, whatever the flags or isEditable say. A null value displays as
                // empty.
                ViewOnlyLabelAndTextField(
                    label = ResourceProvider.getString(R.string.readOnlyFieldLabel),
                    value = readOnlyFieldValue ?: ""
                )

                // This is the only field that asks for a phone keyboard. Like the degree field, it
                // is hidden when the flag is null or false.
                if (showPhoneNumber == true) {
                    LabelAndEditableTextField(
                        "phoneNumber",
                        ResourceProvider.getString(R.string.phoneNumberLabel),
                        keyboardType = KeyboardType.Phone,
                        enabled = isEditable,
                        onValueChange = onSave,
                        getState = getState,
                        getError = getError,
                        getValue = getValue,
                        shouldRequestFocus = shouldRequestFocus,
                    )
                }

                // These optional fields are shown read-only even when the page is editable. Each
                // one is guarded by its own nullable flag.
                if (showFirstOptionalField == true) {
                    ViewOnlyLabelAndTextField(
                        label = ResourceProvider.getString(R.string.firstOptionalFieldLabel),
                        value = firstOptionalFieldValue ?: ""
                    )
                }

                if (showSecondOptionalField == true) {
                    ViewOnlyLabelAndTextField(
                        label = ResourceProvider.getString(R.string.secondOptionalFieldLabel),
                        value = secondOptionalFieldValue ?: ""
                    )
                }

                // isEditable picks the bottom section. When true, the user gets a tappable country
                // row, the search dialog and the save button. When false, the country appears as a
                // plain disabled field instead.
                if (isEditable) {
                    Text(
                        text = stringResource(R.string.countryLabel),
                        modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                        fontSize = 17.sp,
                        lineHeight = 17.sp,
                        style = AppTypography.medium()
                    )
                    // Tapping the country row opens the country search dialog
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clickableNoIndicator { focused.value = true }
                    ) {
                        // Shows the current country, or an empty line when it is null. The divider
                        // below mimics the underline of the other fields.
                        Text(
                            text = country ?: "",
                            fontSize = 17.sp
                        )
                        Divider(
                            Modifier.padding(top = 4.dp),
                            color = colorResource(R.color.divider)
                        )
                    }
                    // Without a countries list no dialog is composed, so tapping the row still
                    // sets focused to true but nothing opens.
                    if (countries != null) {
                        // Search queries go to searchCountries and a picked name goes to
                        // setCountry. The list lambda always renders the page's own countries list
                        // and ignores the dialog's second argument, so any filtering has to reach
                        // this page as a new countries value.
                        SearchFilterDialog(
                            focused,
                            countries,
                            ResourceProvider.getString(R.string.countryDialogTitle),
                            ResourceProvider.getString(R.string.countryDialogHint),
                            query = ResourceProvider.getString(R.string.countryDialogAction),
                            search = searchCountries,
                            submit = { countryName -> setCountry(countryName) },
                            listContent = { selected, _, onSelect ->
                                textSearchList(countries, selected, onSelect = { onSelect(it) })
                            }
                        )
                    }
                    // The button is enabled only when isSaveEnabled is exactly true, so null keeps
                    // it disabled. Its colours come from ResourceProvider.getColor as ARGB ints
                    // wrapped in Color, not from colorResource as elsewhere on the page.
                    Button(
                        onClick = { save() },
                        modifier = Modifier
                            .padding(top = 42.dp, bottom = 32.dp)
                            .fillMaxWidth()
                            .height(49.dp),
                        enabled = isSaveEnabled == true,
                        shape = RoundedCornerShape(25.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(ResourceProvider.getColor(R.color.accent)),
                            disabledBackgroundColor = Color(ResourceProvider.getColor(R.color.disabledButton))
                        ),
                    ) {
                        // A null saveButtonText leaves the button with no label.
                        Text(
                            text = saveButtonText ?: "",
                            color = colorResource(R.color.buttonText),
                            fontSize = 17.sp
                        )
                    }
                } else {
                    // The 42dp bottom padding leaves the same trailing space as the save button's
                    // 42dp top gap does in edit mode.
                    ViewOnlyLabelAndTextField(
                        modifier = Modifier.padding(bottom = 42.dp),
                        label = ResourceProvider.getString(R.string.countryLabel),
                        value = country ?: ""
                    )
                }
            }
        }

    }
}
