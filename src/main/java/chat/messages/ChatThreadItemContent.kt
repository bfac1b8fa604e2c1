/*
 * Lays out a chat thread's header in one full-width column with its children centered
 * horizontally, built from the header state and content info given at construction.
 */
package chat.messages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chat3.ChatViewModel
import com.velmeria.engage.framework.core.data.model.Person

class ChatThreadItemContent(
    private val headerState: HeaderState,
    private val contentInfo: ChatViewModel.ContentInfo
) {
    @Composable
    fun renderItem(item: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The second argument is true only when contentInfo.me is a Person.HCP, and false for
            // any other kind of Person.
            MessageListHeader(
                headerState,
                contentInfo.me is Person.HCP
            )

        }
    }
}
