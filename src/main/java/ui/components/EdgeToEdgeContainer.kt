package ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Applies safe-drawing insets to the outer Scaffold so the bars stay clear of system bars and
 * cutouts, then hands the body a Modifier already carrying the Scaffold's inner padding and full
 * size.
 */
@Composable
fun EdgeToEdgeContainer(
    modifier: Modifier = Modifier,
    primaryContent: @Composable () -> Unit = {},
    secondaryContent: @Composable () -> Unit = {},
    modifierContent: @Composable (Modifier) -> Unit = {}
) {
        // The caller must apply the Modifier given to modifierContent, or the content ignores the
        // bar padding.
        Scaffold(
            modifier = modifier.safeDrawingPadding(), // display cutouts â€” holes in the screen (like a cutout for a camera) or notches (like on some iPhones)
            topBar = primaryContent, // pass the top bar
            bottomBar = secondaryContent // pass the bottom bar
        ) { innerPadding ->
            modifierContent(
                Modifier
                    .padding(innerPadding) // Apply only the inner padding
                    .fillMaxSize())
        }
}
