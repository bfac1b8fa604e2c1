/*
 * Holds one composable lambda that shows JoinOfficeDialog with a no-op join callback.
 */
package search

import androidx.compose.runtime.Composable

object JoinAnOfficeDialogSingletons{
    val content = @Composable {
        JoinOfficeDialog(onJoinAnOffice = {})
    }
}
