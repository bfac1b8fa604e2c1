/*
 * Always builds an auth-titled AuthWebviewDialogFragment for the URL, never a meeting-request one.
 */
package auth.webview

import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment

class WebviewDialogFactoryImpl: WebviewDialogFactory {
    override fun createWebviewDialog(url: String): WebviewDialogFragment = AuthWebviewDialogFragment.newInstance(url, false)
}
