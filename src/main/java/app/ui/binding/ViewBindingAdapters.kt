/*
 * Binding adapters that map bound booleans, colors, resource ids and strings onto view state:
 * background tint and color, typeface weight, enabled state, visibility, error styling, font,
 * image and height. Most of the boolean adapters compare with the view's current state and write
 * only when it differs. The error adapter reads its colors and icon from ResourceProvider, and its
 * result also depends on whether the field has focus when binding runs.
 */
package app.ui.binding

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import app.text.ResourceProvider
import com.velmeria.myveeva.shared.AppResources.AppDrawables
import com.velmeria.myveeva.shared.AppResources.ColorIds
import kotlin.jvm.JvmStatic

@Suppress("unused")
object ViewBindingAdapters {
  @BindingAdapter("backgroundTint")
  @JvmStatic
  fun bindBackgroundTint(view: View, @ColorInt color: Int) {
    // ColorStateList.valueOf applies the one color to every state of the background.
    view.backgroundTintList = ColorStateList.valueOf(color)
  }

  @BindingAdapter("boldIf")
  @JvmStatic
  fun bindBoldIf(view: TextView, doBold: Boolean) {
    if (doBold && !view.typeface.isBold) {
      view.setTypeface(view.typeface, Typeface.BOLD)
    }
    if (!doBold && view.typeface.isBold) {
      // setTypeface with style NORMAL would apply the bold typeface unchanged, so a non-bold
      // variant of the same family is created first.
      view.setTypeface(Typeface.create(view.typeface, Typeface.NORMAL), Typeface.NORMAL)
    }
  }

  @BindingAdapter("enableIf")
  @JvmStatic
  fun bindEnableIf(view: View, doEnable: Boolean) {
    if (doEnable && !view.isEnabled) {
      view.isEnabled = true
    }
    if (!doEnable && view.isEnabled) {
      view.isEnabled = false
    }
  }

  @BindingAdapter("errorState")
  @JvmStatic
  fun bindErrorState(view: EditText, hasError: Boolean) {
    // The error icon is shown at the end of the field only while there is an error.
    val errorIcon = ResourceProvider.getDrawable(AppDrawables.errorIcon)
    // Error wins over focus: with hasError true, the error tint and end icon apply even while the
    // field is focused.
    if (hasError) {
      view.backgroundTintList = ResourceProvider.getColorStateList(ColorIds.error)
      view.setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null)
    } else if (view.hasFocus()) {
      view.backgroundTintList = ResourceProvider.getColorStateList(ColorIds.focused)
      view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    } else {
      view.backgroundTintList = ResourceProvider.getColorStateList(ColorIds.defaultText)
      view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
  }

  @BindingAdapter("invisibleIf")
  @JvmStatic
  fun bindInvisibleIf(view: View, doInvisible: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike visibleIf, which uses GONE.
    if (doInvisible && view.visibility != View.INVISIBLE) {
      view.visibility = View.INVISIBLE
    }
    if (!doInvisible && view.visibility != View.VISIBLE) {
      view.visibility = View.VISIBLE
    }
  }

  @BindingAdapter("setBackgroundColor")
  @JvmStatic
  fun bindBackgroundColor(view: View, @ColorInt color: Int) {
    view.setBackgroundColor(color)
  }

  @BindingAdapter("setBackgroundResource")
  @JvmStatic
  fun bindBackgroundResource(view: View, @DrawableRes drawable: Int) {
    view.setBackgroundResource(drawable)
  }

  @BindingAdapter("setFont")
  @JvmStatic
  fun bindFont(view: TextView, @FontRes fontRes: Int) {
    view.typeface = ResourcesCompat.getFont(view.context, fontRes)
  }

  @BindingAdapter("setImage")
  @JvmStatic
  fun bindImage(imageView: ImageView, @DrawableRes drawable: Int) {
    imageView.setImageResource(drawable)
  }

  @BindingAdapter("visibleIf")
  @JvmStatic
  fun bindVisibleIf(view: View, doShow: Boolean) {
    if (doShow && view.visibility != View.VISIBLE) {
      view.visibility = View.VISIBLE
    }
    if (!doShow && view.visibility != View.GONE) {
      view.visibility = View.GONE
    }
  }

  @BindingAdapter("visibleIfDefined")
  @JvmStatic
  fun bindVisibleIfDefined(view: View, string: String?) {
    // Null, empty and whitespace-only strings all count as undefined; for example "  " hides the
    // view.
    if (!string.isNullOrBlank() && view.visibility != View.VISIBLE) {
      view.visibility = View.VISIBLE
    }
    if (string.isNullOrBlank() && view.visibility != View.GONE) {
      view.visibility = View.GONE
    }
  }

  /**
   * Sets the height to 0, or back to `wrap_content` while the view is not gone.
   */
  @BindingAdapter("zeroHeightIf")
  @JvmStatic
  fun bindZeroHeightIf(view: View, doZeroHeight: Boolean) {
    if (doZeroHeight) {
      // Only the height changes; the view's visibility is left as it is.
      view.layoutParams.height = 0
    }
    // While the view is GONE the height stays as it was, for example still 0 from an earlier true.
    if (!doZeroHeight && view.visibility != View.GONE) {
      view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
  }
}
