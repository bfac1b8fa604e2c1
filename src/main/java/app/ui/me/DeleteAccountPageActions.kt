/*
 * Declares four no-argument callbacks for a page host to implement.
 */
package app.ui.me

interface DeleteAccountPageActions {
    fun onRefresh()
    fun onManageNotificationsClicked()
    fun onBack()
    fun onTermsOfUseClicked()
}
