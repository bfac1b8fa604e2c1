/*
 * Renders the delete-account form: a title, an explanation, the account email, a text field and
 * two buttons. The only local state is the typed text. It stays inside this composable until the
 * delete button hands it to onDeleteAccount, while cancel calls onCancel without reading it.
 * Because it is a LazyItemScope extension, it has to be called from inside a lazy list item, as
 * DeleteAccountPage does. The placeholder and both button contents come from
 * DeleteAccountSingletons.
 */
package app.ui.me

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.myveeva.shared.R
import app.text.ResourceProvider
import app.ui.callbacks.AppTypography

/**
 * The email is only displayed, and the two callbacks run only from button clicks, never during
 * composition.
 */
@Composable
fun LazyItemScope.DeleteAccountItem(
    email: String,
    onDeleteAccount: (String) -> Unit,
    onCancel: () -> Unit
) {

    // Sizes are fixed in sp: 20 for the title and 17 for every other text, so they follow the
    // user's font scale.
    Text(
        text = stringResource(R.string.delete_account_title),
        fontSize = 20.sp,
        style = AppTypography.semiBold()
    )

    Text(
        text = stringResource(R.string.delete_account_description),
        modifier = Modifier
            .padding(top = 24.dp),
        fontSize = 17.sp,
        style = AppTypography.regular()
    )

    // The label and the email below it sit 4dp apart, while each earlier block starts 24dp below
    // the previous one.
    Text(
        text = stringResource(R.string.delete_account_email_label),
        modifier = Modifier
            .padding(top = 24.dp),
        fontSize = 17.sp,
        style = AppTypography.medium()
    )

    Text(
        text = email,
        modifier = Modifier.padding(top = 4.dp),
        fontSize = 17.sp,
        style = AppTypography.regular()
    )

    // Text typed into the field; passed to onDeleteAccount on delete
    var text by remember {
        // This starts empty in each new composition. remember keeps it across recompositions but
        // not across configuration changes, or after the item leaves the list's composition.
        mutableStateOf("")
    }

    // This is built anew on every recomposition because it is not remembered, and only the field's
    // typed text uses it.
    val robotoFamilyRegular = FontFamily(
        Font(R.font.font_regular)
    )

    // ImeAction.Next only chooses the keyboard's action key, and no keyboardActions are passed
    // here.
    TextField(
        value = text,
        onValueChange = { text = it },
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        textStyle = TextStyle(
            color = colorResource(id = R.color.text_primary),
            fontSize = 17.sp,
            fontFamily = robotoFamilyRegular
        ),
        placeholder = DeleteAccountSingletons.deleteAccountTitle,
        keyboardOptions =  KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            imeAction = ImeAction.Next
        ),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = colorResource(id = R.color.background),
            cursorColor = colorResource(id = R.color.accent),
            focusedIndicatorColor = colorResource(id = R.color.accent),
            unfocusedIndicatorColor = colorResource(id = R.color.divider)
        )
    )

    // The text is passed exactly as typed, with no trimming or empty check, so "" reaches
    // onDeleteAccount if nothing was entered. The elevations of 0dp for default, pressed and
    // disabled keep the button flat. A 25dp radius is more than half of the 48dp height, so the
    // ends are fully rounded. Colors are Int values from ResourceProvider wrapped in Color,
    // whereas the field uses colorResource.
    Button(
        onClick = { onDeleteAccount(text) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 24.dp,
            )
            .height(48.dp),
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
        shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(ResourceProvider.getColor(R.color.button_destructive)),
            contentColor = Color(ResourceProvider.getColor(R.color.button_text))
        ),
        content = DeleteAccountSingletons.deleteAccountButtonLabel
    )
    // This is the outlined secondary action, with a 1dp accent border on the background color. Its
    // 16dp bottom padding closes the item.
    Button(
        onClick = onCancel,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 8.dp,
                bottom = 16.dp
            )
            .height(48.dp),
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
        shape = RoundedCornerShape(25.dp),
        border = BorderStroke(1.dp, colorResource(id = R.color.accent)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(ResourceProvider.getColor(R.color.background)),
            contentColor = Color(ResourceProvider.getColor(R.color.accent))
        ),
        content = DeleteAccountSingletons.cancelButtonLabel
    )
}
