/*
 * Wraps each EmailNotificationViewModel.NotificationState in a no-argument composable that calls
 * renderManageNotifications with that state. Callers can then pass a state's rendering as a plain
 * slot lambda.
 */
package app.ui.me

import androidx.compose.runtime.Composable
import app.viewmodel2.EmailNotificationViewModel

object ManageNotificationsSingletons {
  val offOptionLabel: @Composable () -> Unit = {
    renderManageNotifications(EmailNotificationViewModel.NotificationState.OFF)
  }

  val recommendedOptionLabel: @Composable () -> Unit = {
    renderManageNotifications(EmailNotificationViewModel.NotificationState.RECOMMENDED)
  }

  val immediateOptionLabel: @Composable () -> Unit = {
    renderManageNotifications(EmailNotificationViewModel.NotificationState.IMMEDIATE)
  }

  /**
   * LOADING goes through the same renderer as OFF, RECOMMENDED and IMMEDIATE.
   */
  val loadingOptionLabel: @Composable () -> Unit = {
    renderManageNotifications(EmailNotificationViewModel.NotificationState.LOADING)
  }
}
