/*
 * Provides an edit text whose background tint follows its focus, switching between the focused and
 * unfocused color resources.
 */
package app.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.text.ResourceProvider
import com.velmeria.myveeva.shared.R

/**
 * An edit text that updates focus tint for border upon giving/losing focus
 */
class TintedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    init {
        // This listener is set during construction, so any later setOnFocusChangeListener call
        // replaces it and stops the tinting.
        setOnFocusChangeListener { view, hasFocus -> applyFocusTint(view, hasFocus) }
    }

    companion object {
        private fun applyFocusTint(view: View, hasFocus: Boolean) {
            val colorKey = if (hasFocus) R.color.edit_text_focused else R.color.edit_text_unfocused
            // The tint goes on the view passed to the listener, which is this edit text.
            view.backgroundTintList = ResourceProvider.getColorStateList(colorKey)
        }
    }
}
