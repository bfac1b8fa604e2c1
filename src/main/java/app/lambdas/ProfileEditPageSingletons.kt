package app.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Placeholder profile data: the labels and values are fixed strings, not user input.
 */
object ProfileEditPageSingletons {
    val lambda1: @Composable () -> Unit = @Composable {
        // An empty fieldIsEditable list with onEdit returning false means no field takes edits,
        // and onConfirm ignores both of its arguments.
        ProfileEditPage(
            profile = Person.createHcp(),
            primaryButton = "Add Photo",
            imageUpdating = false,
            lblFirstName = "First Name",
            firstName = "String",
            lblLastName = "Last Name",
            isLastNameRequired = true,
            lblEmail = "string@string.com",
            isEmailRequired = false,
            isEmailVisible = false,
            lblPhone = "String",
            isPhoneRequired = true,
            lblAddress = " String, String String, String",
            address = "String",
            fieldIsEditable = emptyList(),
            fieldIsVisible = true,
            lblSave = "Save Changes",
            isImageEditAllowed = true,
            onConfirm = { _, _ -> },
            getContentstate = { mutableStateOf("String") },
            getError = { null },
            getValue = { "String" },
            onEdit = { false },
            onValueChange = { },
            onCancelAction = { },
            onClick = {})
    }
}
