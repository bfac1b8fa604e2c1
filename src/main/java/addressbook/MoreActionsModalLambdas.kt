/*
 * Holds five fixed composable lambdas. Each renders MoreActionsModalContent with a hard-coded
 * phone and invite status and empty click handlers, so the modal can be shown in a chosen state
 * without wiring. They share no state and can be invoked in any order from a composable context.
 */
package addressbook

import androidx.compose.runtime.Composable

object MoreActionsModalLambdas {

    /**
     * Phone is set and showContentItem is true here. Only the status differs from
     * connectModalLambda below.
     */
    val disconnectModalLambda = @Composable {
        MoreActionsModalContent(
            showContentItem = true,
            phone = "+1 (123) 123-4567",
            status = InviteStatus.DISCONNECT,
            onContentClick = { },
            onContactClick = { },
            onInviteClick = { },
            onDisconnectClick = { },
            onConnectClick = { },
            onDismiss = { },
        )
    }

    val connectModalLambda = @Composable {
        MoreActionsModalContent(
            showContentItem = true,
            phone = "+1 (123) 123-4567",
            status = InviteStatus.CONNECT,
            onContentClick = { },
            onContactClick = { },
            onInviteClick = { },
            onDisconnectClick = { },
            onConnectClick = { },
            onDismiss = { },
        )
    }

    /**
     * In both no-phone variants, phone is null and showContentItem is false together, unlike the
     * two lambdas above.
     */
    val disconnectNoPhoneLambda = @Composable {
        MoreActionsModalContent(
            showContentItem = false,
            phone = null,
            status = InviteStatus.DISCONNECT,
            onContentClick = { },
            onContactClick = { },
            onInviteClick = { },
            onDisconnectClick = { },
            onConnectClick = { },
            onDismiss = { },
        )
    }

    val connectNoPhoneLambda = @Composable {
        MoreActionsModalContent(
            showContentItem = false,
            phone = null,
            status = InviteStatus.CONNECT,
            onContentClick = { },
            onContactClick = { },
            onInviteClick = { },
            onDisconnectClick = { },
            onConnectClick = { },
            onDismiss = { },
        )
    }

    /**
     * INVITE_SENT appears only in this no-phone form, and no lambda pairs it with a phone.
     */
    val inviteSentLambda = @Composable {
        MoreActionsModalContent(
            showContentItem = false,
            phone = null,
            status = InviteStatus.INVITE_SENT,
            onContentClick = { },
            onContactClick = { },
            onInviteClick = { },
            onDisconnectClick = { },
            onConnectClick = { },
            onDismiss = { },
        )
    }
}
