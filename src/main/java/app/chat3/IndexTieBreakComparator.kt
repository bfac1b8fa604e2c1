/*
 * Wraps another message comparator and breaks its ties by message index.
 */
package app.chat3

import messaging.ChatMessage

class IndexTieBreakComparator(private val baseComparator: Comparator<ChatMessage>) : Comparator<ChatMessage> {

    override fun compare(o1: ChatMessage, o2: ChatMessage) =
        baseComparator.compare(o1, o2).takeIf { it != 0 } ?: o2.index.compareTo(o1.index)
}
