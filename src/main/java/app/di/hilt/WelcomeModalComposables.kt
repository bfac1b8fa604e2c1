/*
 * Holds composable lambdas, each showing one modal with fixed arguments: ReverseInviteModal,
 * WelcomeModal with defaults, or NewMessageModal.
 */
package app.di.hilt

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Person

internal object WelcomeModalComposables {
    val lambda1: @Composable () -> Unit = {
        ReverseInviteModal(
            displayName = "Elvis Presley"
        )
    }



    val lambda2: @Composable () -> Unit = {
        WelcomeModal()
    }



    /**
     * The person comes from Person.createRep, and onAction ignores every action.
     */
    val lambda3: @Composable () -> Unit = {
        NewMessageModal(
            person = Person.createRep(),
            onAction = {}
        )
    }
}
