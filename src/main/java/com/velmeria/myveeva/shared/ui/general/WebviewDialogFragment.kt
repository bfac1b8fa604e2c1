/*
 * Shows a full-screen dialog that hosts a WebView and loads a configured URL with JavaScript and
 * DOM storage enabled, caching off, and darkening when the system is in night mode. The URL and a
 * title string resource travel as a parcelled Config in the fragment arguments. onCreate unpacks
 * the Config and posts the title text to the view model, which the data-bound layout reads.
 * Requests whose path ends in "/timezones" are re-sent by hand over HttpURLConnection with the
 * device time zone added as a header, and the live response stream is handed back to the WebView.
 * Closing or destroying the dialog calls onAction on the parent fragment, or else on the activity,
 * when that host implements ActionCallback.
 */
package com.velmeria.myveeva.shared.ui.general

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.ui.ConfigurableFragment

import dagger.hilt.android.AndroidEntryPoint

import databinding.DialogWebviewBinding
import app.ui.dialog.ActionCallback
import app.ui.dialog.HiltDialogFragment
import app.ui.dialog.OnCloseListener
import app.contacts.di.getParcelableCompat
import app.text.ResourceProvider
import app.api.AppLogger
import app.ui.callbacks.DialogUtils
import app.screen.di.ChatViewModel

import kotlinx.parcelize.Parcelize

import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone

@AndroidEntryPoint
open class WebviewDialogFragment : HiltDialogFragment(), OnCloseListener {

    companion object {
        const val TAG = "WebviewDialog"

        /**
         * onCreate reads this Config back from the arguments under the key "FragmentConfig".
         */
        fun newInstance(url: String, @StringRes title: Int) =
            WebviewDialogFragment().apply {
                arguments = ConfigurableFragment.createArguments(Config(url, title))
            }

        /**
         * Returns the package name and version name joined by one space, or the fallback text when
         * no WebView package is reported.
         */
        fun getWebViewVersion(context: Context): String {
            val current = WebViewCompat.getCurrentWebViewPackage(context)
            return current?.let { "${it.packageName} ${it.versionName}" }
                ?: "unknown webview version"
        }
    }

    /**
     * Assigned in onCreateView, so requireWebView throws if it is called before the view exists.
     */
    private var webView: WebView? = null
    /**
     * Stays null until onCreate runs, and pageUrl forces it non-null, so reading pageUrl earlier,
     * or without a Config in the arguments, throws.
     */
    var config: Config? = null
    private val viewModel: ChatViewModel by viewModels()

    init {
        setStyle(STYLE_NO_FRAME, AppResources.StyleIds.webviewDialog)
    }

    /**
     * Open so a subclass can supply its own title or URL without relying on Config.
     */
    open val titleRes: Int?
        get() = config?.title

    open val pageUrl: String
        get() = config!!.url

    fun requireWebView(): WebView = webView!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = arguments?.getParcelableCompat("FragmentConfig", Config::class)
        titleRes?.let {
            // postValue delivers the value later on the main thread, so observers see the title
            // after this call returns.
            viewModel.text.postValue(ResourceProvider.getString(it))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureSettings(settings: WebSettings) {
        settings.let {
            it.javaScriptEnabled = true
            it.cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When titleRes is null, the message reads "null modal shown".
        AppLogger.logInfo("${titleRes?.let { ResourceProvider.getString(it) }} modal shown")

        val binding = DialogWebviewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            fragment = this@WebviewDialogFragment
            viewModel = this@WebviewDialogFragment.viewModel
        }

        DialogUtils.setupWindowInsets(binding.root)

        webView = binding.dialogWebview.apply {

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs on every finished page load, including redirects, so the flag is reset
                    // and the cache is cleared each time.
                    viewModel.enabled.postValue(false)
                    clearWebCache()
                }

                // WebView calls this off the UI thread, which is why the blocking HTTP call below
                // can run here. Returning super's null result lets WebView load the request
                // itself.
                override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebResourceRequest
                ): WebResourceResponse? = try {
                    val path = request.url.path
                    // Only the path is tested, so "/api/timezones?x=1" matches, while
                    // "/timezones/list" does not.
                    if (path?.endsWith("/timezones") == true) {

                        interceptRequest(
                            request,
                            mapOf("X-MyVelmeria-Timezone" to TimeZone.getDefault().id)
                        )
                    } else {
                        super.shouldInterceptRequest(view, request)
                    }
                } catch (e: Exception) {
                    AppLogger.logError("shouldInterceptRequest: $e")
                    super.shouldInterceptRequest(view, request)
                }
            }

            settings.domStorageEnabled = true

            // Masking uiMode isolates the night bits. Any value other than UI_MODE_NIGHT_YES
            // leaves the page undarkened.
            val nightModeFlags = this@WebviewDialogFragment.resources.configuration.uiMode and
                    android.content.res.Configuration.UI_MODE_NIGHT_MASK

            if (nightModeFlags == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
                applyDarkMode(this)
            }
        }

        webView?.loadUrl(pageUrl)

        webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView?.settings?.let { configureSettings(it) }

        return binding.root
    }

    /**
     * On Android 13 and later, only algorithmic darkening is requested. Earlier versions force
     * dark but prefer the page's own dark theme. Each call is guarded by a feature check, so an
     * unsupported WebView skips it silently.
     */
    private fun applyDarkMode(webView: WebView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, true)
            }
        } else {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(
                    webView.settings,
                    WebSettingsCompat.FORCE_DARK_ON
                )
            }
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettingsCompat.setForceDarkStrategy(
                    webView.settings,
                    WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING
                )
            }
        }
    }

    private fun interceptRequest(
        request: WebResourceRequest,
        headers: Map<String, String>
    ): WebResourceResponse {

        // A URL ending in "/timezones" has no file extension, so no MIME type is found and null is
        // passed as the response type.
        val ex = MimeTypeMap.getFileExtensionFromUrl(request.url.toString())
        val mine = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ex)

        // Open the HTTP connection using the intercepted URL and headers
        val urlConnection: HttpURLConnection = URL(request.url.toString()).openConnection()
                as HttpURLConnection
        urlConnection.requestMethod = request.method

        // Copy headers from the intercepted request
        for ((key, value) in request.requestHeaders) {
            urlConnection.setRequestProperty(key, value)
        }

        // Add custom headers
        for ((key, value) in headers) {
            // These are set after the copied headers, so they replace any same-named header sent
            // by the page.
            urlConnection.setRequestProperty(key, value)
        }

        urlConnection.doInput = true
        urlConnection.useCaches = false
        // Reading the header fields is what sends the request and waits for the response.
        val responseHeaders = flattenHeaders(urlConnection.headerFields)
        return WebResourceResponse(
            mine,
            urlConnection.contentEncoding,
            urlConnection.responseCode,
            urlConnection.responseMessage,
            responseHeaders,
            urlConnection.inputStream
        ) // Return the real response
    }

    /**
     * Joins repeated values with commas, so a key with values ["a=1", "b=2"] becomes "a=1,b=2".
     */
    private fun flattenHeaders(
        headers: Map<String, List<String>>
    ): Map<String, String> {
        val map = HashMap<String, String>()

        headers.entries.forEach { me ->
            val list = ArrayList<String>().apply {
                for (item in me.value)
                    add(item)
            }
            map[me.key] = TextUtils.join(",", list)
        }

        return map
    }

    /**
     * Open so subclasses can change the clearing; passing true also removes disk-cached files.
     */
    protected open fun clearWebCache() {
        webView?.clearCache(true)
    }

    /**
     * Dismissing also leads to onDestroy, which notifies the host again, so onAction can run twice
     * for one close.
     */
    override fun onClose() {
        dismiss()
        notifyHostClosed()
    }

    override fun onDestroy() {
        notifyHostClosed()
        super.onDestroy()
    }

    private fun notifyHostClosed() {
        // The parent fragment is preferred. If it exists but is not an ActionCallback, the
        // activity is not tried.
        val host: Any? = parentFragment ?: activity
        (host as? ActionCallback)?.onAction()
    }

    /**
     * The window exists only after super.onStart, so the full-screen size is applied here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Parcelable, so the Config survives in the arguments when the fragment is recreated.
     */
    @Parcelize
    class Config(
        val url: String,
        @StringRes val title: Int
    ) : Parcelable
}
