/*
 * Data binding adapters for contact views: they set a Material button's icon and show or hide
 * views by contact type or by a flag, each writing directly to the view it is given.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BindingAdapter
import app.api.model.ContactType
import com.google.android.material.button.MaterialButton
import kotlin.jvm.JvmStatic

@Suppress("unused")
object ContactBindingAdapters {
  @BindingAdapter("icon")
  @JvmStatic
  fun bindIcon(view: MaterialButton, icon: Drawable) {
    // Skips the assignment when the same drawable is bound again, so a rerun of the binding does
    // not reset the icon.
    if (view.icon != icon)
      view.icon = icon
  }

  @BindingAdapter("showPhoneOrEmail")
  @JvmStatic
  fun bindShowPhoneOrEmail(view: View, type: ContactType) {
    // Only EMAIL and PHONE show the view; any other type uses GONE, so it takes no layout space.
    view.visibility = if (type == ContactType.EMAIL || type == ContactType.PHONE) View.VISIBLE else View.GONE
  }

  /**
   * Shows the send to option only when [isOum] is false.
   */
  @BindingAdapter(value = ["showSendToForRep"], requireAll = true)
  @JvmStatic
  fun bindShowSendToForRep(view: View, isOum: Boolean) {
    view.visibility = if (!isOum) View.VISIBLE else View.GONE
  }
}
