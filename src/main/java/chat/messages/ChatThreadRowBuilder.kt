/*
 * Adds one pill-bar item to a lazy list, choosing which buttons appear from the chat's content
 * flags and passing each button's click to its own callback.
 */
package chat.messages

import androidx.compose.foundation.lazy.LazyListScope
import app.catalog.ExperienceType
import app.chat3.ChatViewModel

internal class ChatThreadRowBuilder(
    private val experienceType: ExperienceType,
    private val contentInfo: ChatViewModel.ContentInfo,
    private val onFirstClick: () -> Unit,
    private val onSecondClick: () -> Unit,
    private val onThirdClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        populate(lazyRow)
    }

    fun populate(lazyRow: LazyListScope) {
        lazyRow.item {
            // The divider shows only when the third button has a label and at least one of the
            // first two buttons is shown; for example, canSendContent true with a null
            // sampleRequestLabel gives no divider.
            ChatPillBar(
                product = experienceType,
                showFirstButton = contentInfo.hasApprovedContent,
                onFirstClick = onFirstClick,
                showSecondButton = contentInfo.canSendContent,
                onSecondClick = onSecondClick,
                showDivider = (contentInfo.hasApprovedContent || contentInfo.canSendContent) && contentInfo.sampleRequestLabel != null,
                thirdButtonTextRes = contentInfo.sampleRequestLabel,
                onThirdClick = onThirdClick
            )
        }
    }
}
