package chat.messages

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles

/**
 * Plain message text for a [MessageBubble]; a long press calls [onClick], which the bubble hands
 * in to open its press-and-hold menu.
 */
@Composable
fun MessageText(text: AnnotatedString, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Only a long press is handled; a plain tap does nothing. The pointerInput is keyed on
    // onClick, so a new callback restarts detection instead of leaving the first one bound.
    Text(
        text = text,
        modifier = modifier.pointerInput(onClick) { detectTapGestures(onLongPress = { onClick() }) },
        fontSize = 17.sp,
        style = MessagesTextStyles.regular()
    )
}
