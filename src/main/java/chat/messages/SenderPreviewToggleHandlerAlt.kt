package chat.messages

import messaging.MessageReceipt

/** Toggle callback that ignores its arguments. */
fun onToggleChangedAlt(isExpanded: Boolean, source: String, details: MessageReceipt) {}
