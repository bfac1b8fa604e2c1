/*
 * Singleton callback taking a title, a message, a flag and two actions; neither action is ever
 * called.
 */
package chat.messages

object NoOpDialogAction : ((String, String, Boolean, () -> Unit, () -> Unit) -> Unit) {
    override fun invoke(title: String, message: String, flag: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) {
        // No operation
    }
}
