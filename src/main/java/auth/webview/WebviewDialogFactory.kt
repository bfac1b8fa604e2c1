/*
 * Declares how a URL becomes a webview dialog, or null for none.
 */
package auth.webview

import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment

interface WebviewDialogFactory {
    fun createWebviewDialog(url: String): WebviewDialogFragment?
}
