/*
 * Orders chat messages by timestamp, newest first.
 */
package app.chat3

import messaging.ChatMessage

object ScoreDescendingComparator : Comparator<ChatMessage> {
    override fun compare(o1: ChatMessage, o2: ChatMessage): Int = compareValues(o2.timestamp, o1.timestamp)
}
