/*
 * Draws one semi-bold resource label as a lazy list item, inset 16dp from the start and 8dp from
 * the top, in the primary text colour at 17sp.
 */
package chat.messages

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.ResourceProvider
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.myveeva.shared.AppResources

/**
 * As a LazyItemScope extension, it can only be called with a lazy list item scope as receiver,
 * such as inside LazyColumn item content.
 */
@Composable
fun LazyItemScope.MessageSendingDialogLambda2() {
    Text(
        text = ResourceProvider.getStringResource(
            AppResources.StringResources.label
        ),
        modifier = Modifier.padding(
            start = 16.dp,
            top = 8.dp
        ),
        color = colorResource(AppResources.ColorResources.primaryText),
        fontSize = 17.sp,
        style = MessagesTextStyles.semiBold()
    )
}
