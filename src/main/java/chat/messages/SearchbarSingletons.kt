package chat.messages

import androidx.compose.runtime.Composable

/**
 * Preview lambda holder for MessageSendingSearchbarKt.
 */
internal object SearchbarSingletons {
    // Lambda 1
    val lambda1: @Composable () -> Unit = SearchbarPreviewLambda.instance
}
