/*
 * Binding adapter that calls refresh on a Refreshable when the keyboard's Go action fires in an
 * EditText.
 */
package app.ui.binding

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.activity.Refreshable
import kotlin.jvm.JvmStatic

@Suppress("unused")
object EditorBindingAdapters {
  @BindingAdapter("onGo")
  @JvmStatic
  fun bindOnGo(view: EditText, listener: Refreshable?) = view.setOnEditorActionListener(
    if (listener == null) null
    else TextView.OnEditorActionListener onEditorAction@{ _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_GO) {
        // Passing a null listener removes any earlier handler.
        listener.refresh()
        // Returns true only for Go, so other actions keep the EditText's default handling.
        true
      } else false
    })
}
