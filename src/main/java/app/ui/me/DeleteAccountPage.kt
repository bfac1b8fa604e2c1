/*
 * Hosts the delete-account form as the single item of a lazy column, padded 16dp at the sides and
 * 24dp at the top. It also supplies a night-mode preview and a default preview.
 */
package app.ui.me

import android.content.res.Configuration
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

@Composable
fun DeleteAccountPage(
    email: String,
    onDeleteAccount: (String) -> Unit,
    onCancel: () -> Unit
) {
    // The two padding calls stack, so the 24dp top padding applies inside the 16dp horizontal
    // padding.
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp),
    ) {
        item {
            // All three arguments are forwarded unchanged, and the item block's scope is what
            // allows this extension to be called.
            DeleteAccountItem(
                email = email,
                onDeleteAccount = onDeleteAccount,
                onCancel = onCancel
            )
        }
    }
}

/**
 * Renders a DeleteAccountSingletons preview under night mode.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun DeleteAccountPageDark() {
    PreviewTheme(DeleteAccountSingletons.previewDeleteAccountScreen)
}

@Preview(showBackground = true)
@Composable
fun DeleteAccountPageLight() {
    PreviewTheme(DeleteAccountSingletons.previewDeleteAccountDialog)
}
