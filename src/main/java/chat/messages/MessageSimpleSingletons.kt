package chat.messages

import androidx.compose.runtime.Composable

/**
 * Preview lambda holder for MessageSimpleKt.
 */
internal object MessageSimpleSingletons {
    // Lambda 1 – MessageSimple Link from Other
    val lambda1: @Composable () -> Unit = MessageSimpleLambda1.instance
    // Lambda 2 – MessageSimple Link from Me
    val lambda2: @Composable () -> Unit = MessageSimpleLambda2.instance
    // Lambda 3 – MessageSimple Short From Me
    val lambda3: @Composable () -> Unit = MessageSimpleLambda3.instance
    // Lambda 4 – MessageSimple From Me
    val lambda4: @Composable () -> Unit = MessageSimpleLambda4.instance
    // Lambda 5 – MessageSimple From Other
    val lambda5: @Composable () -> Unit = MessageSimpleLambda5.instance
    // Lambda 6 – MessageSimple Short From Other
    val lambda6: @Composable () -> Unit = MessageSimpleLambda6.instance
}
