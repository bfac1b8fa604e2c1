package addressbook

import androidx.compose.runtime.Composable

/**
 * Fixed composable bodies of the more-actions modal, one per combination of phone visibility and
 * InviteStatus, with every callback a no-op so each renders in isolation.
 */
object MoreActionsModalLambdas {

    /**
     * Same phone number as the connect variant; only connectionInstruction differs, isolating its
     * effect on the content.
     */
    val disconnectModalLambda = @Composable {
        moreActionsModalContent(
            showPhone = true,
            phoneNumber = "+1 (123) 123-4567",
            connectionInstruction = InviteStatus.DISCONNECT,
            onCopyPhone = { },
            onStartConnect = { },
            onStartDisconnect = { },
            onTerminateConnection = { },
            onTextPhone = { },
            onCallPhone = { },
        )
    }

    val connectModalLambda = @Composable {
        moreActionsModalContent(
            showPhone = true,
            phoneNumber = "+1 (123) 123-4567",
            connectionInstruction = InviteStatus.CONNECT,
            onCopyPhone = { },
            onStartConnect = { },
            onStartDisconnect = { },
            onTerminateConnection = { },
            onTextPhone = { },
            onCallPhone = { },
        )
    }

    /**
     * showPhone is false and phoneNumber null together, so the content must render with no number
     * to copy, text or call.
     */
    val disconnectNoPhoneLambda = @Composable {
        moreActionsModalContent(
            showPhone = false,
            phoneNumber = null,
            connectionInstruction = InviteStatus.DISCONNECT,
            onCopyPhone = { },
            onStartConnect = { },
            onStartDisconnect = { },
            onTerminateConnection = { },
            onTextPhone = { },
            onCallPhone = { },
        )
    }

    val connectNoPhoneLambda = @Composable {
        moreActionsModalContent(
            showPhone = false,
            phoneNumber = null,
            connectionInstruction = InviteStatus.CONNECT,
            onCopyPhone = { },
            onStartConnect = { },
            onStartDisconnect = { },
            onTerminateConnection = { },
            onTextPhone = { },
            onCallPhone = { },
        )
    }

    /**
     * With INVITE_SENT only the no-phone variant exists here; no phone row is shown for that
     * status.
     */
    val inviteSentLambda = @Composable {
        moreActionsModalContent(
            showPhone = false,
            phoneNumber = null,
            connectionInstruction = InviteStatus.INVITE_SENT,
            onCopyPhone = { },
            onStartConnect = { },
            onStartDisconnect = { },
            onTerminateConnection = { },
            onTextPhone = { },
            onCallPhone = { },
        )
    }
}
