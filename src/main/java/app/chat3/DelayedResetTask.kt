/*
 * Runs on the Timer's thread when scheduled and clears the view model's typing indicator.
 */
package app.chat3

import java.util.TimerTask

class DelayedResetTask(
    private val viewModel: ChatViewModel,
) : TimerTask() {
    override fun run() {
        viewModel.setTypingIndicator(false)
    }
}
