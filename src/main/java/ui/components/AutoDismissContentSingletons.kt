package ui.components

import androidx.compose.runtime.Composable
import com.velmeria.myveeva.shared.AppDrawables

/**
 * Fixed composable lambdas held in an object so each variant is built once and reused with a
 * stable identity across recompositions.
 */
internal object AutoDismissContentSingletons {
    val titleContent: @Composable () -> Unit = {
        AutoDismissContent(
            headerText = "Test Title",
            iconRes = AppDrawables.M3,
            dismissSeconds = null,
            onDismiss = {},
        )
    }

    /**
     * Same as titleContent but with animate = false, giving a static frame.
     */
    val testingContent: @Composable () -> Unit = {
        AutoDismissContent(
            headerText = "Test Title",
            iconRes = AppDrawables.M3,
            dismissSeconds = null,
            onDismiss = {},
            animate = false,
        )
    }

    /**
     * Sets a seven-second countdown and passes onClick = null explicitly.
     */
    val titleSecondContent: @Composable () -> Unit = {
        AutoDismissContent(
            headerText = "Testing",
            iconRes = AppDrawables.M3,
            dismissSeconds = 7,
            onDismiss = {},
            onClick = null,
        )
    }

    /**
     * Leaves dismissSeconds at its default, unlike the null passed above.
     */
    val titleThirdContent: @Composable () -> Unit = {
        AutoDismissContent(
            headerText = "Test Title",
            iconRes = AppDrawables.M3,
            onDismiss = {},
        )
    }

    /**
     * Supporting text is long enough to force wrapping; animate = false keeps the frame static.
     */
    val longTextContent: @Composable () -> Unit = {
        AutoDismissContent(
            headerText = "Test With Text",
            supportingText = "Some very very very very long test text that is absolutely going to have to wrap",
            iconRes = AppDrawables.M3,
            dismissSeconds = null,
            onDismiss = {},
            animate = false,
        )
    }

}
