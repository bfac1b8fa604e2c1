/*
 * Holds three fixed composable lambdas that render MessageListHeader in loading or demo-user
 * states; the two demo-user lambdas differ only in isHcp.
 */
package chat.messages

import androidx.compose.runtime.Composable

object MessageListHeaderSingletons {
    val loadingHeaderLambda: @Composable () -> Unit = { MessageListHeader(HeaderState.LOADING, isHcp = false) }
    val demoUserHeaderLambda: @Composable () -> Unit = {
        MessageListHeader(
            HeaderState.DEMO_USER,
            isHcp = true
        )
    }
    val demoUserHiddenHeaderLambda: @Composable () -> Unit = {
        MessageListHeader(
            state = HeaderState.DEMO_USER,
            isHcp = false,
        )
    }
}
