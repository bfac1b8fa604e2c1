/*
 * Holds composable lambdas for the delete account page: a title and two button labels that share
 * 17sp semi-bold text, with strings and colors taken from AppResources, plus two previews that
 * render DeleteAccountPage with a sample email and no-op handlers. Because they are object-level
 * vals, each lambda is created once, when the object is initialized.
 */
package app.ui.me

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.callbacks.AppTypography
import com.velmeria.myveeva.shared.AppResources

/**
 * The two button labels take a RowScope receiver, so they can only run inside a row scope, such as
 * a Material Button's content lambda; the title takes none.
 */
object DeleteAccountSingletons {
  /**
   * Title text of the delete account page.
   * */
  val deleteAccountTitle: @Composable () -> Unit = {
    val text = stringResource(AppResources.StringKeys.deleteAccountTitle)
    Text(
      text = text,
      color = colorResource(AppResources.ColorIds.deleteAccountTitleColor),
      fontSize = 17.sp,
      style = AppTypography.semiBold()
    )
  }

  /**
   * Label of a button on the delete account page.
   * */
  val deleteAccountButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(AppResources.StringKeys.deleteAccountButton),
      color = colorResource(AppResources.ColorIds.deleteAccountButtonColor),
      fontSize = 17.sp,
      textAlign = TextAlign.Center,
      softWrap = true,
      style = AppTypography.semiBold()
    )
  }

  /**
   * Label of a button on the delete account page.
   * */
  val cancelButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(AppResources.StringKeys.cancelButton),
      color = colorResource(AppResources.ColorIds.cancelButtonColor),
      fontSize = 17.sp,
      textAlign = TextAlign.Center,
      softWrap = true,
      style = AppTypography.semiBold()
    )
  }

  /**
   * Passes a placeholder email and empty delete and cancel handlers, so pressing either button
   * does nothing.
   */
  val previewDeleteAccountDialog: @Composable () -> Unit = {
    DeleteAccountPage(
      email = "user@mail.example",
      onDeleteAccount = { },
      onCancel = {}
    )
  }

  /**
   * Uses the same arguments as previewDeleteAccountDialog, so both previews draw identical
   * content.
   */
  val previewDeleteAccountScreen: @Composable () -> Unit = {
    DeleteAccountPage(
      email = "user@mail.example",
      onDeleteAccount = { },
      onCancel = {}
    )
  }
}
