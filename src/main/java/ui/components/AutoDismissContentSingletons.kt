/*
 * Holds ready-made composable lambdas that each call AutoDismissContent with a fixed set of
 * arguments, so the same preset screens can be reused wherever a composable is needed. All entries
 * share the same image and an empty dismiss callback. They differ only in title, optional text,
 * countdownSeconds, buttonText and countdownEnabled. Each lambda is an object val, so it is built
 * once when the object is first used, and it keeps no state of its own.
 */
package ui.components

import androidx.compose.runtime.Composable
import com.velmeria.myveeva.shared.AppDrawables

internal object AutoDismissContentSingletons {
    /**
     * Passes countdownSeconds as an explicit null and leaves countdownEnabled at its default.
     */
    val titleContent: @Composable () -> Unit = {
        AutoDismissContent(
            title = "Test Title",
            imageRes = AppDrawables.M3,
            countdownSeconds = null,
            onDismissButton = {},
        )
    }

    /**
     * Same as titleContent but with countdownEnabled = false, giving a static frame.
     */
    val testingContent: @Composable () -> Unit = {
        AutoDismissContent(
            title = "Test Title",
            imageRes = AppDrawables.M3,
            countdownSeconds = null,
            onDismissButton = {},
            countdownEnabled = false,
        )
    }

    /**
     * This is the only entry with a numeric countdownSeconds (7) and the only one that sets
     * buttonText, passing null.
     */
    val titleSecondContent: @Composable () -> Unit = {
        AutoDismissContent(
            title = "Testing",
            imageRes = AppDrawables.M3,
            countdownSeconds = 7,
            onDismissButton = {},
            buttonText = null,
        )
    }

    /**
     * Leaves out countdownSeconds entirely, so AutoDismissContent's own default applies instead of
     * the explicit null used by titleContent.
     */
    val titleThirdContent: @Composable () -> Unit = {
        AutoDismissContent(
            title = "Test Title",
            imageRes = AppDrawables.M3,
            onDismissButton = {},
        )
    }

    /**
     * This is the only entry that passes text, and, like testingContent, it turns countdownEnabled
     * off.
     */
    val longTextContent: @Composable () -> Unit = {
        AutoDismissContent(
            title = "Test With Text",
            text = "Some very very very very long test text that is absolutely going to have to wrap",
            imageRes = AppDrawables.M3,
            countdownSeconds = null,
            onDismissButton = {},
            countdownEnabled = false,
        )
    }

}
