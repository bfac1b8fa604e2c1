/*
 * Shows an auth or meeting-request page in a webview dialog and tags its URL with a webview=true
 * query parameter. After the base class clears the web cache, the dialog loads a URL built by the
 * profile ViewModel into the webview.
 */
package auth.webview

import android.net.Uri
import androidx.fragment.app.viewModels
import app.api.AppLogger
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment
import profile.ProfileViewModel

class AuthWebviewDialogFragment : WebviewDialogFragment() {
    override fun clearWebCache() {
        super.clearWebCache()
        val script = viewModel.buildRequest()
        AppLogger.info("Loading auth script")
        requireWebView().loadUrl(script)
    }

    val viewModel by viewModels<ProfileViewModel>()

    companion object {
        fun newInstance(url: String, isMeetingRequest: Boolean) = AuthWebviewDialogFragment().apply {
            // add a "webview" query parameter to the URL
            val url = Uri.parse(url).buildUpon().appendQueryParameter("webview", "true")
                .build().toString()
            arguments = ConfigurableFragment.createArguments(
                WebviewDialogFragment.Config(
                    url,
                    if (isMeetingRequest) AppResources.StringKeys.meeting_request_title else AppResources.StringKeys.auth_title,
                )
            )
        }
    }
}
