package chat.messages

import com.velmeria.engage.framework.core.data.model.Person

/**
 * Preview lambda holder for MessageSendingSearchbarKt.
 */
internal object PersonSelectLambda {
    /**
     * Accepts a null person and does nothing; the preview selects no one.
     */
    val instance: (Person?) -> Unit = { }
}
