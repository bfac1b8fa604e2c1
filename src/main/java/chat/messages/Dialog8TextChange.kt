/*
 * Callback on optional text whose invoke ignores its argument; one Instance is shared.
 */
package chat.messages

class Dialog8TextChange : (String?) -> Unit {
    override fun invoke(it: String?) {
    }

    companion object {
        val Instance: Dialog8TextChange = Dialog8TextChange()
    }
}
