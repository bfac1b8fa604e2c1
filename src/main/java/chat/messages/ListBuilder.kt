/*
 * Fills a lazy list either with one row per chat message or with a single empty-state row. For
 * each message it derives a display style from the shared emphasis state, gives the header state
 * only to the selected message, and passes these values, the callbacks and a per-row boolean to
 * MessageWrapper. The emphasis state is read while each row composes, so changes to it restyle the
 * rows.
 */
package chat.messages

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.chat3.ChatViewModel
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.ChatMessage
import messaging.MessageStyle

/**
 * Holds only inputs and callbacks; addItems has to be called from a lazy list's content block.
 */
class ListBuilder(private val chatMessagesInfo: ChatViewModel.MessagesInfo,
                  private val label: String,
                  private val selectedMessageId: String,
                  private val headerState: HeaderState,
                  private val contentInfo: ChatViewModel.ContentInfo,
                  private val onMessageAction: (ChatMessage, String) -> Unit,
                  private val onPersonClick: (ChatMessage, Person) -> Unit,
                  private val onMessageEvent: (ChatMessage?, String, Boolean) -> Unit,
                  private val onPersonEvent: (Person, String, String?) -> Unit,
                  private val onTextEvent: (String, String, Boolean) -> Unit,
                  private val onBrandAction: (Brand, RegLink, Brand.ActionType, Boolean, ChatMessage) -> Unit,
                  private val onBrandEvent: (Brand, String, String) -> Unit,
                  private val onToggleEvent: (Boolean, String, ChatMessage) -> Unit,
                  private val emphasisState: MutableState<Pair<String, Boolean>?>,
                  private val commentEmphasisState: MutableState<Pair<ChatMessage, Boolean>>,
                  private val flagState: MutableState<Boolean>) {

    fun addItems(lazyListScope: LazyListScope) {
        // The empty state wins; if it is off and messages is null, nothing is added.
        if (!chatMessagesInfo.showEmptyState) {
            chatMessagesInfo.messages?.let { messages ->
                lazyListScope.items(
                    count = messages.size,
                    key = { index -> ItemIdSelector(index, messages[index]) },
                    contentType = { index -> messages[index].message.type }
                ) { index ->
                    val item = messages[index]
                    val emphasisStateValue = emphasisState.value
                    // With emphasis Pair("m1", false), message m1 is EMPHASIZED and every other
                    // row DEEMPHASIZED; with Pair("m1", true), m1 is COMMENT_EMPHASIZED; null
                    // leaves all rows NORMAL.
                    val style = when {
                        emphasisStateValue == null -> MessageStyle.NORMAL
                        emphasisStateValue == Pair(item.message.id, false) -> MessageStyle.EMPHASIZED
                        emphasisStateValue == Pair(item.message.id, true) -> MessageStyle.COMMENT_EMPHASIZED
                        else -> MessageStyle.DEEMPHASIZED
                    }
                    // Has the same value for every row, since it depends only on the current
                    // user's type.
                    val highlighted = contentInfo.me is Person.HCP

                    // Only the row whose id equals selectedMessageId gets headerState; all others
                    // get NONE.
                    val headerStateForItem = if (selectedMessageId == item.message.id) headerState else HeaderState.NONE

                    // Keyed on onTextEvent alone, so passing a new commentEmphasisState or
                    // flagState does not rebuild the handler.
                    val selectionHandler = remember(onTextEvent) {
                        SelectionHandler(
                            commentEmphasisState,
                            onTextEvent,
                            flagState
                        )
                    }

                    // The boolean is true when the sender is the current user or the message has
                    // an assignee, and the sender is not deleted.
                    MessageWrapper(
                        item,
                        style,
                        label,
                        headerStateForItem,
                        highlighted,
                        onMessageAction,
                        onPersonClick,
                        onMessageEvent,
                        onPersonEvent,
                        selectionHandler,
                        SelectionChangeListener(item, emphasisState),
                        ((item.message.sender.id == contentInfo.myId || item.message.assignee != null) && !item.message.sender.isDeleted),
                        onBrandAction,
                        onBrandEvent,
                        onToggleEvent
                    )
                }
            }
        }
        else {
            // The single row passes its item scope to ChatThreadItemContent's renderItem.
            lazyListScope.item {
                ChatThreadItemContent(headerState,
                                      contentInfo).renderItem(this)
            }
        }
    }
}
