package app.ui.callbacks

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.graphics.component2
import androidx.core.graphics.component4
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.text.ExperimentalTextApi
import app.text.ResourceProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.myveeva.shared.R

@ExperimentalTextApi
class DialogUtils {
    companion object {
        fun invokeOnDismiss(onClose: () -> Unit, dialog: DialogInterface) {
            onClose()
        }

        fun invokeNegativeClick(onNegativeButtonClicked: () -> Unit, dialog: DialogInterface, which: Int) {
            // cancel() also fires any cancel listener before the callback runs.
            dialog.cancel()
            onNegativeButtonClicked()
        }

        fun invokePositiveClick(onPositiveButtonClicked: () -> Unit, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            onPositiveButtonClicked()
        }

        /**
         * Sets the top and bottom margins of [view] to the system bar insets.
         * @param view The view which needs the margins.
         * @param compat The window insets object.
         * @return Returns the consumed insets.
         */
        fun applyInsetMargins(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
            // Only the top and bottom system bar insets are applied; left and right are ignored.
            val systemBars = compat.getInsets(WindowInsetsCompat.Type.systemBars())
            val top = systemBars.top
            val bottom = systemBars.bottom
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = top
                bottomMargin = bottom
                // Reassigning the params triggers a new layout with the updated margins.
                view.layoutParams = this
            }
            // Returning CONSUMED stops the insets from reaching child views, so they are not
            // applied twice.
            return WindowInsetsCompat.CONSUMED
        }

        fun createLinkedMessageView(context: Context, message: String): TextView {
            val linkedMessage = SpannableString(message).apply {
                // The colour span covers the whole text, from 0 to its length.
                setSpan(ForegroundColorSpan(ResourceProvider.getColor(R.color.dialog_message_text)), 0, length, 0)
            }
            return TextView(context).apply {
                setPadding(dpToPx(16), dpToPx(16), dpToPx(16), 0)
                text = linkedMessage
                // Without this movement method the links added below would not respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                // Only email addresses become links; web addresses stay plain text.
                Linkify.addLinks(this, Linkify.EMAIL_ADDRESSES)
                setLinkTextColor(ResourceProvider.getColor(R.color.dialog_link_text))
            }
        }

        /**
         * Applies the insets for [rootView] by listing to them.
         * @param rootView The view for which the insets should be applied.
         */
        fun setupWindowInsets(rootView: View) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets -> applyInsetMargins(view, insets) }
        }

        /**
         * Sets the [bottomSheetBehavior] for the [context] up so that the bottomSheet shape is applied after it is fully expanded.
         * @param context The context where the sheet is shown.
         * @param bottomSheetBehavior The sheet to be configured.
         * @param peekHeight The initial size of the sheet.
         */
        fun setupBottomSheet(
                context: Context,
                bottomSheetBehavior: BottomSheetBehavior<FrameLayout>,
                peekHeight: Int
        ) = with(bottomSheetBehavior) {
            this.peekHeight = peekHeight
            // The listener shapes the sheet only when it reaches the expanded state.
            addBottomSheetCallback(BottomSheetStateListener(context))
        }

        fun showMessageDialog(
            context: Context,
            @StringRes titleId: Int? = null,
            title: String? = null,
            @StringRes closeId: Int? = R.string.close,
            @StringRes messageId: Int? = null,
            message: String? = null,
            linkifiedMessage: String? = null,
            allowDismissOnOutsideTap: Boolean = true,
            onClose: () -> Unit = {},
        ) {
            val builder = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
            // Only one message source is used, with priority linkifiedMessage, then messageId,
            // then message.
            when {
                linkifiedMessage != null -> builder.setView(createLinkedMessageView(context, linkifiedMessage))
                messageId != null -> builder.setMessage(messageId)
                message != null -> builder.setMessage(message)
            }
            // Without closeId there is no close button and cancelability keeps the builder
            // default, so allowDismissOnOutsideTap is ignored.
            if (closeId != null) builder
                    .setCancelable(allowDismissOnOutsideTap)
                    .setNegativeButton(closeId) { dialog, _ -> dialog.cancel() }
            // onClose runs on every dismissal, whether from the close button, an outside tap or
            // back.
            builder.setOnDismissListener { invokeOnDismiss(onClose, it) }
            when {
                titleId != null -> builder.setTitle(titleId)
                title != null -> builder.setTitle(title)
            }
            val dialog = builder.create()
            dialog.show()
        }

        fun showChoiceDialog(
            context: Context,
            @StringRes titleId: Int? = null,
            @StringRes messageId: Int? = null,
            @StringRes negativeId: Int = R.string.close,
            @StringRes positiveId: Int? = null,
            setCancelable: Boolean = true,
            onPositiveButtonClicked: () -> Unit = {},
            onNegativeButtonClicked: () -> Unit = {},
        ) {
            val builder = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
            if (titleId != null) builder.setTitle(titleId)
            if (messageId != null) builder.setMessage(messageId)
            builder.setCancelable(setCancelable)
            // The negative button is always shown; negativeId defaults to the close string.
            builder.setNegativeButton(negativeId) { dialog, which -> invokeNegativeClick(onNegativeButtonClicked, dialog, which) }
            // Without positiveId the dialog has just the negative button and
            // onPositiveButtonClicked is never called.
            if (positiveId != null) builder.setPositiveButton(positiveId) { dialog, which -> invokePositiveClick(onPositiveButtonClicked, dialog, which) }
            val dialog = builder.create()
            dialog.show()
        }

        /**
         * This class has callbacks for when the Popup is expanded.
         */
        private class BottomSheetStateListener(private val context: Context) : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Any state other than expanded is ignored.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        applyBottomSheetShape(context, bottomSheet)
                    }
                }
            }
        }
    }
}
