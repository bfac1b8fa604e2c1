package chat.messages

import androidx.compose.ui.geometry.Offset

/**
 * Wraps a no-argument tap callback as an Offset handler that drops the position.
 */
class TapOffsetHandler(private val onTap: () -> Unit) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onTap()
    }
}
