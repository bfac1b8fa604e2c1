/*
 * Binding adapters that attach an item-selection listener to a Spinner and move its selection to a
 * bound index.
 */
package app.ui.binding

import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

@Suppress("unused")
object SpinnerBindingAdapters {
  @BindingAdapter("onSelection")
  @JvmStatic
  fun bindOnSelection(view: Spinner, listener: AdapterView.OnItemSelectedListener) {
      view.onItemSelectedListener = listener
  }

  @BindingAdapter("selectedIndex")
  @JvmStatic
  fun bindSelectedIndex(view: Spinner, index: Int) {
    // Calls setSelection only when the bound index differs from the current position.
    if (view.selectedItemPosition != index) {
      view.setSelection(index)
    }
  }
}
