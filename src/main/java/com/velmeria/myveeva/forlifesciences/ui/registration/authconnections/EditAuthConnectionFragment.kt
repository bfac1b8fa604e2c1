/*
 * Edits an existing sign-in connection passed in the fragment arguments and saves the result as a
 * custom connection. onCreate reads the original into connection. The shared TextWatcher compares
 * both fields against it, so the done button is enabled only when the host or label differs, and
 * host edits redraw a bold full-URL hint. onConfirm gives the store both the new and the original
 * connection, reloads the OAuth configuration and flags the previous back stack entry before
 * popping this screen.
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
import app.registration.binding.EditAuthConnectionBinding
import app.auth.preview.AuthEnvironmentStore
import app.auth.preview.ConnectionEditorState
import app.auth.preview.EditAuthConnectionBaseFragment
import app.ui.callbacks.hideKeyboard
import app.ui.callbacks.showKeyboardFor

/**
 * Fragment used to edit an existing [AuthConnection]
 */
@AndroidEntryPoint
class EditAuthConnectionFragment : EditAuthConnectionBaseFragment(),
ConnectionEditorState, TextWatcher {
    private var binding: EditAuthConnectionBinding? = null
    /**
     * Throws if read before onCreateView assigns binding. Every text getter and callback that
     * touches the views goes through it.
     */
    val requireBinding: EditAuthConnectionBinding get() = binding!!
    private val hostText: String get() = requireBinding.hostEditText.text.toString()
    private val labelText: String get() = requireBinding.labelEditText.text.toString()
    /**
     * Set in onCreate and read by afterTextChanged and currentConnection, so neither may run
     * before onCreate.
     */
    lateinit var connection: AuthConnection

    private fun colorFor(isEnabled: Boolean): Int {
        return if (isEnabled) {
            ContextCompat.getColor(requireContext(), R.color.primary_button)
        } else {
            ContextCompat.getColor(requireContext(), R.color.label_secondary)
        }
    }

    override fun onConfirm() {
        // The host can be empty while the button is enabled, because clearing it counts as a
        // change. In that case this returns without saving or closing.
        if (TextUtils.isEmpty(hostText)) return

        val authConnectionStore = AuthEnvironmentStore(requireContext())
        val updatedConnection = AuthConnection(
            AuthDomain.CUSTOM, hostText, labelText)

        // Both values go to the store. The saved connection always has domain CUSTOM, whatever
        // domain the original had.
        authConnectionStore.updateConnection(updatedConnection, connection)
        oAuthConfig.loadConnections()
        // This is read before onDismiss pops the stack, while the previous entry is still the
        // screen that opened this one. That screen can then see DidEditNewConnection.
        val handle = findNavController().previousBackStackEntry?.savedStateHandle
        handle?.set("DidEditNewConnection", true)
        onDismiss()
    }

    override fun afterTextChanged(s: Editable?) {
        // Example: with original host acme and label Prod, typing Prod2 enables the button, and
        // deleting the 2 disables it again.
        val didHostChange = hostText != connection.host
        val didLabelChange = labelText != connection.label
        val enableAction = didHostChange || didLabelChange
        requireBinding.doneButton.setTextColor(colorFor(enableAction))
        requireBinding.doneButton.isEnabled = enableAction

        // Label edits skip the hint and only update the button.
        if (s == requireBinding.hostEditText.text) {
            // Add/Update the hint text to show the domain styling so it looks like
            // "https://" + user string + ".my.salesforce.com"
            val host = s.toString()
            formatHostText(host)
        }

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (s == hostText) {
            // Add/Update the hint text to show the domain styling so it looks like
            // "https://" + user string + ".my.salesforce.com"
            val host = s.toString()
            formatHostText(host)
        }
    }

    // Always exposes the connection being edited; assignments are ignored
    override var currentConnection: AuthConnection
        get() = connection
        set(value) {}

    override fun onDismiss() {
        hideKeyboard(requireContext(), requireBinding.root)
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callers must put a serializable AuthConnection under EDIT_CONNECTION_KEY, since the
        // value is cast directly to that type.
        connection = (arguments?.getSerializable(EDIT_CONNECTION_KEY) ?: false) as AuthConnection
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditAuthConnectionBinding.inflate(inflater, container, false)
        val view = requireBinding.root
        // Hands this fragment to the layout as its connection handler, through which it also has
        // currentConnection.
        requireBinding.authConnectionHandler = this
        requireBinding.hostEditText.addTextChangedListener(this)
        requireBinding.labelEditText.addTextChangedListener(this)
        // Stays disabled until an edit makes a field differ from connection.
        requireBinding.doneButton.isEnabled = false

        return view
    }

    override fun onResume() {
        super.onResume()
        requireBinding.hostEditText.requestFocus()
        // Runs on every resume, so returning to this screen refocuses the host field.
        showKeyboardFor(requireContext(), requireBinding.hostEditText)
    }

    /**
     * Hilt injects this when the fragment attaches, before onConfirm can use it.
     */
    @Inject
    lateinit var oAuthConfig: OAuthConfig

    private fun formatHostText(host: String) {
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

    companion object {
        /**
         * Bundle key that onCreate reads the connection from.
         */
        const val EDIT_CONNECTION_KEY = "edit conn"
    }
}
