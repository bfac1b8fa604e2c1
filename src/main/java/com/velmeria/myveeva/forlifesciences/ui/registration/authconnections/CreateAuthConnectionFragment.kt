/*
 * Collects a host and optional label for a new custom sign-in connection, saves it and returns to
 * the previous screen. One TextWatcher serves both fields: every edit enables the done button only
 * while the host is non-empty, and host edits redraw a styled full-URL hint. onConfirm stores the
 * connection, reloads the injected OAuth configuration and flags the previous back stack entry,
 * then onDismiss pops this screen.
 */
package com.velmeria.myveeva.forlifesciences.ui.registration.authconnections

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.forlifesciences.data.auth.AuthConnection
import com.velmeria.myveeva.forlifesciences.data.auth.AuthDomain
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.integration.OAuthConfig
import app.registration.binding.CreateAuthConnectionBinding
import app.auth.preview.AuthEnvironmentStore
import app.auth.preview.ConnectionCallback
import app.auth.preview.CreateAuthConnectionBaseFragment
import app.ui.callbacks.hideKeyboard
import app.ui.callbacks.showKeyboardFor

@AndroidEntryPoint
class CreateAuthConnectionFragment : CreateAuthConnectionBaseFragment(),
    ConnectionCallback, TextWatcher {

    @Inject
    lateinit var oAuthConfig: OAuthConfig

    private var binding: CreateAuthConnectionBinding? = null
    /**
     * Throws if read before onCreateView assigns binding, and the text getters below share that
     * precondition.
     */
    val requireBinding: CreateAuthConnectionBinding get() = binding!!
    /**
     * Reads the live field text on each access rather than caching it.
     */
    val hostText: String get() = requireBinding.hostEditText.text.toString()
    private val labelText: String get() = requireBinding.labelEditText.text.toString()

    /**
     * Returns the done button's text color: the primary button color when enabled, the secondary
     * label color when disabled.
     */
    fun colorFor(isEnabled: Boolean): Int {
        return if (isEnabled) {
            ContextCompat.getColor(requireContext(), R.color.primary_button)
        } else {
            resources.getColor(R.color.label_secondary, null)
        }
    }

    override fun onConfirm() {
        // An empty host is not saved, which matches the button being disabled while the host field
        // is empty.
        if (TextUtils.isEmpty(hostText)) return

        AuthEnvironmentStore(requireContext()).addConnection(AuthConnection(AuthDomain.CUSTOM, hostText, labelText))
        oAuthConfig.loadConnections()
        // The flag is set before onDismiss pops this screen, while previousBackStackEntry is still
        // the screen that opened this one, so that screen can read DidCreateNewConnection.
        val handle = findNavController().previousBackStackEntry?.savedStateHandle
        handle?.set("DidCreateNewConnection", true)
        onDismiss()
    }

    override fun afterTextChanged(s: Editable?) {
        // Both fields share this watcher, so the button state is recomputed from the host
        // whichever field changed.
        val enableAction = !TextUtils.isEmpty(hostText)
        requireBinding.doneButton.setTextColor(colorFor(enableAction))
        requireBinding.doneButton.isEnabled = enableAction

        if (s == requireBinding.hostEditText.text) {
            // Add/Update the hint text to show the domain styling so it looks like
            // "https://" + user string + ".my.salesforce.com"
            val host = s.toString()
            formatHostText(host)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (s == hostText) {
            val host = s.toString()
            formatHostText(host)
        }
    }

    fun formatHostText(host: String) {
        // build the full URL hint with the entered host in bold
        val styledHostHint = SpannableStringBuilder()
        if (!host.startsWith("https://")) {
            styledHostHint.append("https://")
        }
        val boldStyleSpan = StyleSpan(Typeface.BOLD)
        val hostStart = styledHostHint.length
        styledHostHint.append(host)
        styledHostHint.setSpan(boldStyleSpan, hostStart, styledHostHint.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        if (!host.endsWith(".com")) {
            styledHostHint.append(".my.salesforce.com")
        }
        requireBinding.hostHint.setText(styledHostHint)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun onDismiss() {
        hideKeyboard(requireContext(), requireBinding.root)
        findNavController().popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateAuthConnectionBinding.inflate(inflater, container, false)
        val view = requireBinding.root
        requireBinding.handler = this
        requireBinding.hostEditText.addTextChangedListener(this)
        requireBinding.labelEditText.addTextChangedListener(this)
        // Starts disabled until a watcher callback sees a non-empty host.
        requireBinding.doneButton.isEnabled = false
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        requireBinding.hostEditText.requestFocus()
        showKeyboardFor(requireContext(), requireBinding.hostEditText)
    }
}
