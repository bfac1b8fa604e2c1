/*
 * Holds two replaceable composable slots, each defaulting to the modal content with its default
 * arguments.
 */
package notifications

import androidx.compose.runtime.Composable

internal object NotificationPermissionsSingletons {
  var defaultContent: @Composable () -> Unit = {
    NotificationPermissionsModalContent()
  }

  var secondDefaultContent: @Composable () -> Unit = {
    NotificationPermissionsModalContent()
  }
}
