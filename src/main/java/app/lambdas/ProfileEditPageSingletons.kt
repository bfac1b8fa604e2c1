/*
 * Holds one composable lambda that draws the profile edit page with fixed text values and
 * callbacks that do nothing or return constants. No input reaches the page, so it always shows the
 * same editable form with save enabled and no errors.
 */
package app.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.velmeria.engage.framework.core.data.model.Person

object ProfileEditPageSingletons {
    val lambda1: @Composable () -> Unit = @Composable {
        // getState makes a new state holding "String" each time it is called, so nothing typed
        // into a field is kept from one call to the next. getError always returns null and
        // shouldRequestFocus always returns false, so no field shows an error or takes focus. The
        // country list is empty and searchCountries does nothing, so no country can be chosen.
        ProfileEditPage(
            person = Person.createHcp(),
            topName = "Add Photo",
            isHcp = false,
            topNameLabel = "First Name",
            displayNamePlaceholder = "String",
            bottomNameLabel = "Last Name",
            showDegree = true,
            readOnlyFieldValue = "string@string.com",
            showPhoneNumber = false,
            showFirstOptionalField = false,
            firstOptionalFieldValue = "String",
            showSecondOptionalField = true,
            secondOptionalFieldValue = " String, String String, String",
            country = "String",
            countries = emptyList(),
            isSaveEnabled = true,
            saveButtonText = "Save Changes",
            isEditable = true,
            onSave = { _, _ -> },
            getState = { mutableStateOf("String") },
            getError = { null },
            getValue = { "String" },
            shouldRequestFocus = { false },
            setCountry = { },
            searchCountries = { },
            save = {})
    }
}
