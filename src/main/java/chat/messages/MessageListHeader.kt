/*
 * Renders the message list header from a HeaderState. DEMO_USER shows a centered notice whose text
 * is chosen by isHcp, LOADING shows a circular progress indicator, and NONE draws nothing. The
 * three previews cover the demo notice for both isHcp values and the loading state, each wrapped
 * in PreviewTheme.
 */
package chat.messages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources
import app.text.ResourceProvider

/**
 * The two demo previews differ only in isHcp, so the two demo strings can be compared side by
 * side. NONE has no preview because it emits nothing.
 */
@Preview(name = "Demo user message as hcp", showBackground = true)
@Composable
private fun DemoUserMessageListHeaderAsHcp() {
    PreviewTheme {
        MessageListHeader(HeaderState.DEMO_USER, true)
    }
}

@Preview(name = "Demo user message as rep", showBackground = true)
@Composable
private fun DemoUserMessageListHeaderAsRep() {
    PreviewTheme {
        MessageListHeader(HeaderState.DEMO_USER, false)
    }
}

@Preview(name = "Loading Header", showBackground = true)
@Composable
private fun LoadingMessageListHeader() {
    PreviewTheme {
        MessageListHeader(HeaderState.LOADING, false)
    }
}

/**
 * Displays the header for the message list
 * @param state The current header state
 * @param isHcp The current user type
 */
@Composable
fun MessageListHeader(state: HeaderState, isHcp: Boolean) {
    // Both visible states use this one modifier, so the text and the spinner get the same 16dp
    // side and 20dp top and bottom insets.
    val modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)
    when (state) {
        HeaderState.DEMO_USER -> {
            // isHcp is read only in this branch, where it picks one of two string resources;
            // LOADING and NONE ignore it.
            Text(
                text = ResourceProvider.getString(
                    if (isHcp) {
                        AppResources.StringResources.demoUserMessageHcp
                    } else {
                        AppResources.StringResources.demoUserMessageRep
                    }
                ),
                modifier = modifier,
                color = colorResource(AppResources.ColorResources.headerTextColor),
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
                softWrap = true,
                style = MessagesTextStyles.regular()
            )
        }
        HeaderState.LOADING -> {
            // The Column applies the shared padding and centers the indicator horizontally within
            // its own width.
            Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(
                    color = colorResource(id = AppResources.ColorResources.loadingIndicatorColor)
                )
            }
        }
        // Nothing is emitted here, so the header takes up no space in the list.
        HeaderState.NONE -> {
            // noop
        }
    }
}
