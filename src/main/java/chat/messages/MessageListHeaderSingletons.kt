package chat.messages

import androidx.compose.runtime.Composable

/**
 * Fixed header lambdas; loading never shows the agent, while demo-user has visible and hidden
 * agent variants.
 */
object MessageListHeaderSingletons {
    val loadingHeaderLambda: @Composable () -> Unit = { messageListHeader(HeaderState.LOADING, isAgentVisible = false) }
    val demoUserHeaderLambda: @Composable () -> Unit = {
        messageListHeader(
            HeaderState.DEMO_USER,
            isAgentVisible = true
        )
    }
    val demoUserHiddenHeaderLambda: @Composable () -> Unit = {
        messageListHeader(
            state = HeaderState.DEMO_USER,
            isAgentVisible = false,
        )
    }
}
