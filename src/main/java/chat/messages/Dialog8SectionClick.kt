/*
 * Callback taking text plus two no-argument actions; invoke hands them to onSectionClick, which
 * neither runs either action nor returns anything.
 */
package chat.messages

class Dialog8SectionClick : (String, () -> Unit, () -> Unit) -> Unit {
    override fun invoke(text: String, firstAction: () -> Unit, secondAction: () -> Unit) {
        onSectionClick(text, firstAction, secondAction)
    }

    fun onSectionClick(text: String, firstAction: () -> Unit, secondAction: () -> Unit) {
    }

    companion object {
        val Instance: Dialog8SectionClick = Dialog8SectionClick()
    }
}
