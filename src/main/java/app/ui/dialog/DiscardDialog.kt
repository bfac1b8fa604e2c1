/*
 * Builds and shows a themed Material confirmation dialog for a fragment. Only the positive button
 * does more than close the dialog.
 */
package app.ui.dialog

import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.myveeva.shared.R
import app.ui.callbacks.hideKeyboard

/**
 * Shows a "discard changes?" confirmation dialog.
 *
 * On confirmation the [onDiscard] callback runs, the keyboard is hidden, and
 * back navigation is triggered.
 */
object DiscardDialog {

    fun showDiscardDialog(parentFragment: Fragment, onDiscard: () -> Unit) {
        val builder = MaterialAlertDialogBuilder(parentFragment.requireContext(), R.style.DiscardDialogTheme)
            .setMessage(R.string.discard_changes_message)
            .setCancelable(true)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .setPositiveButton(R.string.discard) { dialog, _ ->
                dialog.cancel()
                onDiscard()
                // The keyboard is hidden only when the fragment still has both a context and a
                // view. Otherwise this step is skipped.
                parentFragment.context?.also { parentFragment.view?.let { view -> hideKeyboard(it, view) } }
                // requireActivity throws if the fragment is no longer attached.
                parentFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        builder.create().apply {
            // The title is set on the created dialog rather than on the builder.
            setTitle(R.string.discard_changes_title)
        }.show()
    }
}
