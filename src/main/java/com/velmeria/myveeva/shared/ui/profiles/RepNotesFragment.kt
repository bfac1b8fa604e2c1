/*
 * Shows a full-screen dialog where notes about one rep are entered and edited. `onCreate` reads
 * the rep from the fragment arguments and hands it to `notesViewModel`. The layout binding then
 * takes that view model, with the fragment as its close listener. Once the view exists, the
 * fragment watches the save event and puts the cursor and keyboard in the notes field. The
 * caller's `onDismiss` callback runs both on close and on destroy.
 */
package com.velmeria.myveeva.shared.ui.profiles

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.lambdas.CloseListener
import app.lambdas.RepNotesFragmentBase
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import app.contacts.di.getParcelableCompat
import dagger.hilt.android.AndroidEntryPoint
import databinding.RepNotesBinding
import kotlinx.parcelize.Parcelize
import app.livedata.observeEvent
import app.api.LoggingService
import app.chat.MainViewModel
import app.ui.callbacks.DialogUtils
import app.di5.RepNotesViewModel
import app.ui.callbacks.showKeyboardFor

@AndroidEntryPoint
class RepNotesFragment : RepNotesFragmentBase(), CloseListener {
    lateinit var binding: RepNotesBinding

    val viewModel by activityViewModels<MainViewModel>()
    val notesViewModel by viewModels<RepNotesViewModel>()

    lateinit var fragmentConfig: Config
    var onDismiss: () -> Unit = {}

    init {
        // The style is set in `init` so that it applies before `onCreateDialog` builds the dialog;
        // `STYLE_NO_FRAME` removes the default frame and title.
        setStyle(DialogFragment.STYLE_NO_FRAME, AppResources.StyleIds.DialogFullScreen)
    }

    @Parcelize
    class Config(val rep: Person.Rep) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "FragmentConfig" key must match what createArguments writes; missing arguments throw here
        // instead of failing later.
        fragmentConfig = arguments?.getParcelableCompat("FragmentConfig", Config::class)!!
        notesViewModel.loadRep(fragmentConfig.rep)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.logInfo("Samples modal shown")
        binding = RepNotesBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            closeListener = this@RepNotesFragment
            viewModel = notesViewModel
        }
        DialogUtils.setupWindowInsets(binding.root)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // This keeps the keyboard open while the dialog is shown, and it pairs with
            // `focusNotesField`.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in `onStart` because only then does the dialog window exist with its content,
        // so it can be stretched to fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        focusNotesField()
    }

    fun observeState() {
        // Each save event adds one more observer on `contactsLoading` for the view's lifetime. The
        // dialog closes as soon as that value is false.
        notesViewModel.savedEvent.observeEvent(viewLifecycleOwner) {
            notesViewModel.contactsLoading.observe(viewLifecycleOwner) { succeeded ->
                if (!succeeded) onClose()
            }
        }
    }

    fun focusNotesField() {
        // The length is taken from the same value before `setText`, so the cursor lands at the end
        // of the text. A null input gives 0.
        val substring = notesViewModel.notesInput.value?.length ?: 0
        with(binding.notesEntryField) {
            requestFocus()
            setText(notesViewModel.notesInput.value)
            setSelection(substring)
            showKeyboardFor(requireContext(), this)
        }
    }

    /**
     * The binding calls this through `closeListener`. Its `onDismiss` call comes on top of the one
     * in `onDestroy`, so the callback can run twice for one close.
     */
    override fun onClose() {
        LoggingService.logInfo("Rep notes cancel button tapped")
        dismiss()
        onDismiss()
    }

    override fun onDestroy() {
        // This runs on every destroy, including one the system causes, so the caller is told even
        // without `onClose`.
        onDismiss()
        super.onDestroy()
    }

    companion object {
        /**
         * This is the tag for adding the dialog through a fragment manager.
         */
        const val TAG = "RepNotesDialog"

        fun newInstance(
            rep: Person.Rep,
            onDismiss: () -> Unit
        ): RepNotesFragment = RepNotesFragment().apply {
            // Not kept in the arguments, so onDismiss is the no-op default after the fragment is
            // recreated.
            this.onDismiss = onDismiss
            arguments = ConfigurableFragment.createArguments(Config(rep))
        }
    }
}
