package chat.messages

import androidx.compose.ui.geometry.Offset

/**
 * Adapts a no-argument press callback to an Offset handler, ignoring the offset.
 */
class PressOffsetHandler(private val onPress: () -> Unit) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onPress()
    }
}
