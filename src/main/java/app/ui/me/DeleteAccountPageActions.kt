package app.ui.me

/**
 * Page lifecycle and navigation callbacks; the implementer decides what each does.
 */
interface DeleteAccountPageActions {
    fun onRefresh()
    fun onStart()
    fun onBack()
    fun onStop()
}
